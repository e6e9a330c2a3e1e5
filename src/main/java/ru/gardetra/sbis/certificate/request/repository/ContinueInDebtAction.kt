package ru.gardetra.sbis.certificate.request.repository

/**
 * Действие по вызову продолжения сценария с пропуском задолженности.
 */
internal object ContinueInDebtAction : () -> Unit {

    /**
     * Invoked only through runOnIoObserveMain here, so it runs off the main thread.
     */
    override fun invoke() {
        CertificateRequestInteractorImpl.controller.continueInDebt()
    }

}
