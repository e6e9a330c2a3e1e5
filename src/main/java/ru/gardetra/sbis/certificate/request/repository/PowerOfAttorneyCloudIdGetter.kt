/*
 * Returns the power of attorney cloud id, for getPowerOfAttorneyCloudId to emit.
 */
package ru.gardetra.sbis.certificate.request.repository

internal object PowerOfAttorneyCloudIdGetter : () -> Long {

    override fun invoke(): Long {
        return CertificateRequestInteractorImpl.controller.getPowerOfAttorneyCloudId()
    }

}
