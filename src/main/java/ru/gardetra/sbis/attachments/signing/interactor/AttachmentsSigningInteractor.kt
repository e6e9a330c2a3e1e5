package ru.gardetra.sbis.attachments.signing.interactor

import io.reactivex.Observable
import io.reactivex.Single

import ru.gardetra.sbis.attachments.signature.generated.UiSignListener
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.CertificateOperation
import ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventEvent

/**
 * Интерактор для работы с подписью файлов.
 */
internal interface AttachmentsSigningInteractor {

    /**
     * Выполнить подписание вложений.
     *
     * @param blObjectName                 Идентификатор связи БЛ.
     * @param attachmentCloudRedactionIds  Идентификаторы вложений.
     * @param certificate                  Сертификат.
     * @param controllerSignProcessListener Обработчик стадии подписей вложений.
     * @return Результат подписания.
     */
    fun signAttachments(
        blObjectName: String,
        attachmentCloudRedactionIds: List<String>,
        certificate: Certificate?,
        controllerSignProcessListener: UiSignListener
    ): Single<Boolean>

    /**
     * Отменить операцию с сертификатом DSS.
     *
     * @param operation Операция с сертификатами.
     * @return Результат отмены.
     */
    fun cancelDssCertificateOperation(operation: CertificateOperation): Single<Boolean>

    /**
     * Получить эвент из [CryptographyApi].
     *
     * @return Событие от [CryptographyApi].
     */
    fun onCryptographyEvent(): Observable<OnCryptographyApiEventEvent>
}
