package ru.gardetra.sbis.certificate.request.repository

/**
 * Действие по подтверждению отправки ссылки по почте.
 */
internal object SendLinkByEmailAction : () -> Unit {

    /**
     * Invoked through runOnIoObserveMain, so the controller call runs off the main thread.
     */
    override fun invoke() {
        CertificateRequestInteractorImpl.controller.sendLinkByEmail()
    }

}
