/*
 * Full-screen activity that hosts a web certificate application page. The companion builds the
 * launch intent with the page URL as an extra, and createFragment reads that extra back and hands
 * it to the container fragment. Opening slides in from the bottom, closing slides out toward the
 * top, and swipe-to-go-back is turned off.
 */
package ru.gardetra.sbis.e_signatures.web_submission.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.base_components.AloneFragmentContainerActivity
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.e_signatures_decl.web_submission.CertificateWebSubmissionIntentFactory

class CertificateWebSubmissionActivity : AloneFragmentContainerActivity() {

    companion object : CertificateWebSubmissionIntentFactory {

        // ключ для передачи в параметрах интента урла веб-заявки
        const val ARG_WEB_SUBMISSION_URL = "WEB_SUBMISSION_URL"

        override fun newIntent(context: Context, url: String) = Intent(context, CertificateWebSubmissionActivity::class.java).apply {
            putExtra(ARG_WEB_SUBMISSION_URL, url)
            // The new-task flag lets this intent be started from a context that is not an
            // activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    override fun createFragment(): Fragment =
        CertificateWebSubmissionContainerFragment.newInstance(intent.getStringExtra(ARG_WEB_SUBMISSION_URL) ?: "")

    override fun swipeBackEnabled() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(
            R.anim.slide_in_from_bottom_animation,
            R.anim.nothing
        )
        super.onCreate(savedInstanceState)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.nothing,
            R.anim.slide_out_from_top_animation
        )
    }
}
