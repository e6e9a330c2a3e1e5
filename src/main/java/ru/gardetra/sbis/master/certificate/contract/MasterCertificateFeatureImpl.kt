/*
 * One class serves both the certificate-master provider contract and the intent-provider contract.
 * It forwards intent creation for the generation screen and the installation screen to static
 * builders on MasterCertificateActivity, passing the request UUID through unchanged.
 */
package ru.gardetra.sbis.master.certificate.contract

import android.content.Context
import android.content.Intent
import java.util.UUID
import ru.gardetra.sbis.edo_decl.tasks.certificate.MasterCertificateIntentProvider
import ru.gardetra.sbis.master.certificate.decl.MasterCertificateProvider
import ru.gardetra.sbis.master.certificate.ui.MasterCertificateActivity

/**
 * Фича мастера сертификатов: интенты экранов генерации и установки сертификата по заявке.
 */
internal class MasterCertificateFeatureImpl : MasterCertificateProvider, MasterCertificateIntentProvider {

    /**
     * Forwards to the activity's generate-intent builder with the same context and request UUID.
     */
    override fun geGenerateIntent(context: Context, requestUuid: UUID): Intent =
        MasterCertificateActivity.getGenerateIntent(context, requestUuid)

    /**
     * Forwards to the activity's install-intent builder, the counterpart of the generate path.
     */
    override fun getInstallIntent(context: Context, requestUuid: UUID): Intent =
        MasterCertificateActivity.getInstallIntent(context, requestUuid)
}
