package ru.gardetra.sbis.certificate.request.repository

/**
 * Действие по постановки подписи на заявление на генерацию / обновление сертификата.
 */
internal object SignRenewalStatementAction : () -> Unit {

    /**
     * Invoked through runOnIoObserveMain, so signing runs on an io thread.
     */
    override fun invoke() {
        CertificateRequestInteractorImpl.controller.signRenewalStatement()
    }

}
