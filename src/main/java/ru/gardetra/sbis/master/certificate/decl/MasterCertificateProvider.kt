/*
 * Declares how other sections get Intents that open the certificate master to generate or install
 * a given request.
 */
package ru.gardetra.sbis.master.certificate.decl

import android.content.Context
import android.content.Intent
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Api мастера сертификатов для связи с другими разделами. */
interface MasterCertificateProvider : Feature {

    fun geGenerateIntent(context: Context, requestUuid: UUID): Intent?

    fun getInstallIntent(context: Context, requestUuid: UUID): Intent?
}
