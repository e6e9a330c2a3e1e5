package ru.gardetra.sbis.certificate.request.repository

/**
 * Действие по получению контента заявления на генерацию / обновление сертификата.
 */
internal object RenewalStatementAdaptiveFileContentGetter : () -> String {

    /**
     * Read on an io thread, which first creates the controller if needed.
     */
    override fun invoke(): String {
        return CertificateRequestInteractorImpl.controller.getRenewalStatementAdaptiveFileContent()
    }

}
