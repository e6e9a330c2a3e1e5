/*
 * Combines several interceptors so that the web view can use a single one.
 */
package ru.gardetra.sbis.contractors_card.contractorinfo.content.requestintercepting

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

/**
 * Перехватчик из нескольких: ответ первого из [interceptors], который ответил.
 */
class WebViewCompositeRequestInterceptor(
    private vararg val interceptors: WebViewRequestInterceptor
) : WebViewRequestInterceptor {

    /**
     * Order decides: the first non-null answer wins, and later interceptors are not asked. If
     * there are no interceptors, or all return null, null is returned.
     */
    override fun proceedRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? =
        interceptors.firstNotNullOfOrNull { it.proceedRequest(view, request) }
}
