/*
 * Serves an app font in place of a page font whose file name matches, through the asset loader's
 * resources handler.
 */
package ru.gardetra.sbis.contractors_card.contractorinfo.content.requestintercepting

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.webkit.WebViewAssetLoader

/**
 * Подменяет шрифт страницы [fontFileName] ресурсом приложения [resourcePath] (например `font/roboto_regular.ttf`).
 */
class FontReplacingRequestInterceptor(
    private val fontFileName: String,
    private val resourcePath: String,
    private val handler: WebViewAssetLoader.ResourcesPathHandler
) : WebViewRequestInterceptor {

    /**
     * Only the last path segment is compared, so host, folders and query do not matter; any other
     * file returns null.
     */
    override fun proceedRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? =
        if (request.url.lastPathSegment == fontFileName) handler.handle(resourcePath) else null
}
