package ru.gardetra.sbis.e_signatures.web_submission.presentation.web

import android.content.Context
import android.util.AttributeSet
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.webviewer.DocumentWebView

/**
 * WebView веб-заявки на сертификат: страницы заявки открываются в нём, внешние ссылки - в других приложениях.
 */
class CertificateWebSubmissionWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DocumentWebView(context, attrs, defStyleAttr) {

    override fun createWebViewClient(): DocumentWebViewClient = SubmissionWebViewClient(context)

    private inner class SubmissionWebViewClient(context: Context) : DocumentWebViewClient(context) {

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            request.url.toString().isExternalUrl() && super.shouldOverrideUrlLoading(view, request)
    }
}

/**
 * Checks that the string is a valid URL that does not belong to SBIS.
 */
internal fun String.isExternalUrl(): Boolean =
        URLUtil.isValidUrl(this) && !UrlUtils.isSBISUrl(this)
