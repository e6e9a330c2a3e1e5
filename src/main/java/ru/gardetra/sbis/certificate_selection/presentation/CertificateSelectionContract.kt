/*
 * Launches the certificate list screen with the caller's Bundle as its arguments and turns that
 * screen's result back into a Certificate. The list activity puts the chosen certificate under its
 * result tag before it finishes, and any other outcome maps to null.
 */
package ru.gardetra.sbis.certificate_selection.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import ru.gardetra.sbis.certificate_selection.presentation.list.CertificateSelectionListActivity
import ru.gardetra.sbis.cryptography.generated.Certificate

/**
 * Контракт получения выбранного сертификата.
 *
 */
class CertificateSelectionContract : ActivityResultContract<Bundle, Certificate?>() {

    override fun createIntent(context: Context, input: Bundle): Intent =
        CertificateSelectionListActivity.newIntent(context, input)

    override fun parseResult(resultCode: Int, result: Intent?): Certificate? {
        // Only RESULT_OK reads the extra written by the list activity's onCertificateSelected; any
        // other result code gives null.
        val certificate = if (resultCode == Activity.RESULT_OK) {
            result?.extras?.getParcelable<Certificate>(CertificateSelectionListActivity.CERTIFICATE_SELECTION_RESULT_TAG)!!
        } else null

        return certificate
    }
}
