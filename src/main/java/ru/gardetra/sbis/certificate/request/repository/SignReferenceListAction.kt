package ru.gardetra.sbis.certificate.request.repository

/**
 * Действие по постановки подписи на справку.
 */
internal object SignReferenceListAction : () -> Unit {

    /**
     * Invoked through runOnIoObserveMain, so signing runs on an io thread.
     */
    override fun invoke() {
        CertificateRequestInteractorImpl.controller.signReferenceList()
    }

}
