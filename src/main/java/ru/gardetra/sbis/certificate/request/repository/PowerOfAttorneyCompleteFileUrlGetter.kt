/*
 * Returns the complete power of attorney file URL, which getPowerOfAttorneyCompleteFileUrl
 * delivers to callers.
 */
package ru.gardetra.sbis.certificate.request.repository

internal object PowerOfAttorneyCompleteFileUrlGetter : () -> String {

    override fun invoke(): String {
        return CertificateRequestInteractorImpl.controller.getPowerOfAttorneyCompleteFileUrl()
    }

}
