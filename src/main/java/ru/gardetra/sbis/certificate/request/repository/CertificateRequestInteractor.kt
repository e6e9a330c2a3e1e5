package ru.gardetra.sbis.certificate.request.repository

import io.reactivex.Maybe
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.certificate.request.data.ResponsiblePersonData

/**
 * Интерактор для работы с заявками на сертификат.
 */
internal interface CertificateRequestInteractor {

    /**
     * Получить идентификатор заявки.
     */
    fun getPetitionUuid(): Single<UUID>

    /**
     * Продолжить в долг.
     */
    fun continueInDebt(): Single<Unit>

    /**
     * Принять ИНН.
     */
    fun tryAcceptInn(value: String): Single<Unit>

    /**
     * Получить облачный идентификатор доверенности.
     */
    fun getPowerOfAttorneyCloudId(): Single<Long>

    /**
     * Получить ссылку на просмотр доверенности.
     */
    fun getPowerOfAttorneyCompleteFileUrl(): Single<String>

    /**
     * Привязать подписанную доверенность.
     */
    fun linkSignedPowerOfAttorney(): Single<Unit>

    /**
     * Информация об ответственном лице (пусто, если его нет).
     */
    fun getResponsiblePerson(): Maybe<ResponsiblePersonData>

    /**
     * Подписать заявление.
     */
    fun signRenewalStatement(): Single<Unit>

    /**
     * Получить ссылку на полный файл заявления, если оно уже подписано.
     */
    fun getRenewalStatementCompleteFileUrl(): Single<String>

    /**
     * Получить данные для реализации адаптивного отображения заявления.
     */
    fun getRenewalStatementAdaptiveFileContent(): Single<String>

    /**
     * Подписать опись документов.
     */
    fun signReferenceList(): Single<Unit>

    /**
     * Получить ссылку на полный файл ведомости отправленных документов, если он уже подписан.
     */
    fun getReferenceListCompleteFileUrl(): Single<String>

    /**
     * Получить данные для реализации адаптивного отображения ведомости отправленных документов.
     */
    fun getReferenceListAdaptiveFileContent(): Single<String>

    /**
     * Запустить генерацию сертификата.
     */
    fun generateCertificate(): Single<Unit>

    /**
     * Отправить ссылку скачивания сертификата на почту.
     */
    fun sendLinkByEmail(): Single<Unit>

    /**
     * Получить ссылку на сайт СБИС для продления сертификата.
     */
    fun getRenewalUrl(): Single<String>

    /**
     * Получить ссылку на сайт СБИС для оплаты счета.
     */
    fun getAgreementUrl(): Single<String>

    /**
     * Если в заявлении содержатся ошибки.
     */
    fun statementContainsErrors(): Single<Unit>

    /**
     * Выделить ошибку СБИС из произошедшей ошибки.
     */
    fun printAndParseError(error: Throwable?): CertificateRequestError?

    /** Запустить работу интерактора. */
    fun start(petitionUuid: String, stateChanger: StateChanger): Single<Unit>

    /** Прекратить работу интерактора. */
    fun stop(): Single<Unit>
}
