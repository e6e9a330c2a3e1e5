package ru.gardetra.sbis.contractors_card.contractorinfo.content.requestintercepting

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

/**
 * Перехватчик запросов web view.
 */
interface WebViewRequestInterceptor {

    /** Ответ на [request] вместо сети; null - запрос идёт в сеть. */
    fun proceedRequest(view: WebView, request: WebResourceRequest): WebResourceResponse?
}
