/*
 * Asks the controller to generate the certificate. generateCertificate runs it on io.
 */
package ru.gardetra.sbis.certificate.request.repository

/**
 * Действие по генерации сертификата.
 */
internal object GenerateCertificateAction : () -> Unit {

    override fun invoke() {
        CertificateRequestInteractorImpl.controller.generateCertificate()
    }

}
