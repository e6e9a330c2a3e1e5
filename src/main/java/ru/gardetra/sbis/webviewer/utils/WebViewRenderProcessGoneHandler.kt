package ru.gardetra.sbis.webviewer.utils

import android.os.Build
import android.webkit.RenderProcessGoneDetail
import ru.gardetra.sbis.webviewer.WebViewRendererDeathListener

/**
 * Обработчик убийства
 */
class WebViewRenderProcessGoneHandler {

    /**
     * Обработчик смерти рендерера
     */
    var rendererDeathListener: WebViewRendererDeathListener? = null

    /**
     * Обработчик смерти рендерера для WebView. True, чтобы приложение не падало, и нам передался listener хукнутый в [rendererDeathListener]
     */
    fun onWebViewRenderProcessGone(detail: RenderProcessGoneDetail): Boolean {
        val listener = rendererDeathListener
        // Only a renderer killed without crashing on API 26+ with a listener set is handled.
        // Otherwise false lets the platform treat the loss as unhandled.
        if (listener != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !detail.didCrash()) {
            listener.onWebViewRendererKilled()
            // Cleared so that one listener is notified at most once.
            rendererDeathListener = null
            return true
        }

        return false
    }

}
