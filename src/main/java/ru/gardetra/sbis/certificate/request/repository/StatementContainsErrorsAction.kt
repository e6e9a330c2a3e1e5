package ru.gardetra.sbis.certificate.request.repository

/**
 * Действие по сообщению о наличии опечаток в тексте заявления.
 */
internal object StatementContainsErrorsAction : () -> Unit {

    /**
     * Invoked through runOnIoObserveMain, so the controller call runs off the main thread.
     */
    override fun invoke() {
        CertificateRequestInteractorImpl.controller.statementContainsErrors()
    }

}
