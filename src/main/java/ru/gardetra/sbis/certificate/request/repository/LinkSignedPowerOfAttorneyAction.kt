/*
 * Asks the controller to link the signed power of attorney. linkSignedPowerOfAttorney runs it on
 * the io thread.
 */
package ru.gardetra.sbis.certificate.request.repository

/**
 * Действие по привязке подписанной доверенности.
 */
internal object LinkSignedPowerOfAttorneyAction : () -> Unit {

    override fun invoke() {
        CertificateRequestInteractorImpl.controller.linkSignedPowerOfAttorney()
    }

}
