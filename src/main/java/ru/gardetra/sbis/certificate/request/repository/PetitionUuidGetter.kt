/*
 * Returns the petition UUID from the controller, for getPetitionUuid to emit.
 */
package ru.gardetra.sbis.certificate.request.repository

import java.util.UUID

internal object PetitionUuidGetter : () -> UUID {

    override fun invoke(): UUID {
        return CertificateRequestInteractorImpl.controller.getPetitionUuid()
    }

}
