package ru.gardetra.sbis.renewal_request.generated

/**
 * Callback для реализации методов UI для сценария автоматизированной подготовки заявления на перевыпуск сертификата ключа проверки электронной подписи.
 *
 * <p>
 * Вызывается для изменения состояния экрана/UI.
 */
@Suppress("KDocUnresolvedReference", "KDocMissingDocumentation")
abstract class RenewalRequestUi {
    /**
     * Вызывается, когда сертификат установлен.
     */
    abstract fun certificateInstalled()

    /**
     * Вызывается для показа комментария с ответственным лицом.
     */
    abstract fun showCommentWithResponsiblePerson()

    /**
     * Вызывается при возникновении ошибки с сообщением.
     */
    abstract fun showPetitionError(message: String)

    /**
     * Вызывается для запроса ИНН.
     */
    abstract fun requestInn()

    /**
     * Вызывается при готовности к генерации сертификата.
     */
    abstract fun readyToGenerateCertificate()

    /**
     * Вызывается, когда заявление на перевыпуск прикреплено.
     */
    abstract fun renewalStatementAttached()

    /**
     * Вызывается при отсутствии лицензии.
     */
    abstract fun noLicense()

    /**
     * Вызывается при предложении оплаты клиенту.
     */
    abstract fun offerToPay()

    /**
     * Вызывается для перехода в веб-приложение.
     */
    abstract fun goToWebApplication(url: String, data: String)

    /**
     * Вызывается при подписании доверенности.
     */
    abstract fun signPowerOfAttorney()

    /**
     * Вызывается при подписании заявления.
     */
    abstract fun signRenewalStatement()

    /**
     * Вызывается при подписании справочного листа.
     */
    abstract fun signReferenceList()

    /**
     * Вызывается при требовании немедленной оплаты.
     */
    abstract fun demandForImmediatePayment()

    /**
     * The empty companion lets extension functions be declared on RenewalRequestUi.Companion.
     * Every callback returns Unit, so replies such as an entered INN go back through
     * RenewalRequestController, for example tryAcceptInn.
     */
    companion object
}
