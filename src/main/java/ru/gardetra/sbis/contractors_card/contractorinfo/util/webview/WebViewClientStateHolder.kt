/*
 * Keeps the latest page load event from WebView callbacks and answers whether it matches a URL
 * prefix and an event type. onPageStarted sets Started, onReceivedError sets Error, and
 * onPageFinished sets Finished only when no matching Error is stored. This keeps a failed load
 * reported as an error after it finishes.
 */
package ru.gardetra.sbis.contractors_card.contractorinfo.util.webview

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * [WebViewClient], хранящий событие контента.
 *
 * @see WebClientState
 */
internal class WebViewClientStateHolder : WebViewClient(), WebClientStateProvider {

    //region WebClientStateProvider implementation

    override var state: WebClientState? = null
        private set

    /**
     * For example, with a stored Finished("a/b?x=1"), checkState("a/b", Finished) is true,
     * checkState("a/b", Started) is false, and a null state gives false.
     */
    override fun checkState(url: String, target: Class<out WebClientState>): Boolean {
        val currentState = state
        return currentState?.let {
            // Текущая ссылка события должна начинаться с запрошенной.
            target.isInstance(currentState) && currentState.url.startsWith(url)
        } ?: false
    }
    //endregion

    //region WebViewClient overrides

    override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        state = WebClientState.Started(url = url)
    }

    override fun onPageFinished(view: WebView?, url: String) {
        super.onPageFinished(view, url)
        // The stored Error is kept when its URL starts with this finished URL.
        if (!checkState(url, WebClientState.Error::class.java)) {
            state = WebClientState.Finished(url = url)
        }
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        state = WebClientState.Error(errorCode = errorCode, description = description, url = failingUrl)
    }
    //endregion
}
