/*
 * Hosts the certificate list fragment and returns the chosen certificate to the caller. newIntent
 * parks the arguments in IntentBundleBuffer under a fresh UUID, and createFragment hands that key
 * to the fragment. When the fragment reports a selection, the activity sets an OK result carrying
 * the certificate and finishes.
 */
package ru.gardetra.sbis.certificate_selection.presentation.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.base_components.AloneFragmentContainerActivity
import ru.gardetra.sbis.certificate_selection.presentation.CertificateSelectionResultListener
import ru.gardetra.sbis.common.util.IntentBundleBuffer
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.design.R

/**
 * Контейнер экрана для отображения списка сертификатов.
 *
 */
internal class CertificateSelectionListActivity : AloneFragmentContainerActivity(),
    CertificateSelectionResultListener {

    companion object {
        const val CERTIFICATE_SELECTION_RESULT_TAG = "CERTIFICATE_SELECTION_RESULT_TAG"
        const val CERTIFICATES_ARG = "CERTIFICATES_ARG"
        const val CERTIFICATES_PROVIDER_ARG = "CERTIFICATES_PROVIDER_ARG"

        fun newIntent(context: Context, extras: Bundle): Intent {
            val intent = Intent(context, CertificateSelectionListActivity::class.java)
            val key = UUID.randomUUID()
            // Аргументы передаются через буфер, в Intent кладётся только ключ
            IntentBundleBuffer.push(key, extras)
            intent.putExtra("INTENT_BUNDLE_KEY", key)
            // An activity started from the application context rather than from an Activity has no
            // task to join, so it needs FLAG_ACTIVITY_NEW_TASK.
            if (context === context.applicationContext) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            return intent
        }
    }

    override fun createFragment(): Fragment {
        // This is the key written by newIntent; the cast throws if the extra is absent.
        val intentBundleKey = intent.getSerializableExtra("INTENT_BUNDLE_KEY") as UUID
        return CertificateSelectionListFragment.newInstance(intentBundleKey)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.nothing, R.anim.right_out)
    }

    override fun swipeBackEnabled(): Boolean {
        return true
    }

    override fun onCertificateSelected(certificate: Certificate) {
        // The extra name must match CERTIFICATE_SELECTION_RESULT_TAG, which
        // CertificateSelectionContract.parseResult reads.
        setResult(Activity.RESULT_OK, Intent().putExtra(CERTIFICATE_SELECTION_RESULT_TAG, certificate))
        finish()
    }
}
