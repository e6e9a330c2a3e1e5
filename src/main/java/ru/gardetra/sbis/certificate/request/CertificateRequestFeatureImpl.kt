/*
 * Implements the certificate request feature. start returns the intent that opens the request
 * screen. reject stops the current request through the repository, but only when the stored
 * request id matches the one given.
 */
package ru.gardetra.sbis.certificate.request

import android.content.Context
import android.content.Intent
import java.util.UUID
import ru.gardetra.sbis.certificate.request.decl.CertificateRequestFeature
import ru.gardetra.sbis.certificate.request.ui.CertificateRequestActivity
import timber.log.Timber

/**
 * Реализация [CertificateRequestFeature]: экран подачи заявки и прекращение сценария заявки.
 */
internal class CertificateRequestFeatureImpl : CertificateRequestFeature {

    override fun start(context: Context, imprint: String): Intent =
        CertificateRequestActivity.start(context, imprint)

    /**
     * Looks up the repository in the plugin's DI component each time it is called.
     */
    override fun reject(requestUuid: UUID) {
        val repository = CertificateRequestPlugin.diComponent.repository
        // When the stored id differs, stop is not called; any error is logged and otherwise
        // ignored.
        repository.getPetitionUuid()
            .filter { it == requestUuid }
            .flatMapSingleElement { repository.stop() }
            .subscribe({}, Timber::e)
    }
}
