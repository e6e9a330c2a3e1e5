/*
 * Hosts the copying fragment as the activity's single fragment and turns the fragment's result
 * callbacks into an activity result for the caller. The companion factory writes the CopyingInfo
 * extra that createFragment reads back. Success returns RESULT_OK with the copying direction,
 * failure returns RESULT_CANCELED, and both paths close the activity with a fade-out.
 */
package ru.gardetra.sbis.certificate_copying.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.AloneFragmentContainerActivity
import ru.gardetra.sbis.certificate_copying.domain.CertificateCopyingResultListener
import ru.gardetra.sbis.certificate_copying_decl.CertificateCopyingIntentFactory
import ru.gardetra.sbis.certificate_copying_decl.data.CopyingInfo
import ru.gardetra.sbis.certificate_copying_decl.data.Direction
import ru.gardetra.sbis.design.R

/**
 * Activity для функционала копирования сертификатов.
 */
class CertificateCopyingActivity : AloneFragmentContainerActivity(), CertificateCopyingResultListener {

    override fun createFragment(): Fragment {
        // checkNotNull throws IllegalStateException when the intent has no CopyingInfo extra, that
        // is, when the intent was not built by the companion factory below.
        val copyingInfo = checkNotNull(intent.getParcelableExtra<CopyingInfo>("CERTIFICATE_COPYING_INFO"))
        return CertificateCopyingFragment.getCertificateCopyingFragment(copyingInfo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window background is replaced with a transparent drawable, so nothing but the
        // fragment's own views is drawn over the previous screen.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish so the closing uses no enter animation and a fade-out exit.
        overridePendingTransition(R.anim.nothing, R.anim.fade_out)
    }

    override fun onCopyingFinished(copyingDirection: Direction) {
        // The result is the launch intent with the direction added, so the caller also gets back
        // the original CERTIFICATE_COPYING_INFO extra.
        setResult(Activity.RESULT_OK, intent.putExtra("CERTIFICATE_COPYING_DIRECTION", copyingDirection))
        finish()
    }

    override fun onCopyingFailed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object : CertificateCopyingIntentFactory {
        override fun createCertificateCopyingActivityIntent(context: Context, copyingInfo: CopyingInfo): Intent {
            return Intent(context, CertificateCopyingActivity::class.java).apply {
                // The key must match the one createFragment reads, or the activity fails on start.
                putExtra("CERTIFICATE_COPYING_INFO", copyingInfo)
            }
        }
    }

}
