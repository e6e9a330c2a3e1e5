/*
 * Shows a certificate submission form in a web view screen. onCreate gives the base viewer its
 * view ids, back presses step through web history, and refresh reloads the page.
 */
package ru.gardetra.sbis.e_signatures.web_submission.presentation.web

import android.os.Bundle
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.webviewer.DocumentViewerFragment

/**
 * Fragment for showing certificate submission form in webView.
 */
class CertificateWebSubmissionFragment : DocumentViewerFragment<CertificateWebSubmissionWebView>() {

    override fun getLayoutRes(): Int = R.layout.esigns_certificate_web_submission_fragment

    /**
     * While the page has back history, back goes to the earlier page. With no history, it finishes
     * the whole activity and returns false.
     */
    override fun onBackPressed(): Boolean =
            if (mWebView?.canGoBack() == true) {
                super.onBackPressed()
            } else {
                requireActivity().finish()
                false
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        webViewId = R.id.esigns_submission_webview
        pageLoadingProgressId = R.id.esigns_submission_progressbar
        stubViewId = R.id.esigns_submission_stub
    }

    /**
     * Reload WebView.
     */
    internal fun refresh() {
        mWebView?.reload()
    }
}
