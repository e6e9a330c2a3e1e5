package ru.gardetra.sbis.version_checker.contract

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик встроенного веб-просмотра страниц.
 */
interface WebViewerFeatureProvider : Feature {

    fun getWebViewerFeature(): WebViewerFeature

    /** Встроенный веб-просмотр. */
    interface WebViewerFeature {

        /** Экран страницы [url] без панели инструментов. */
        fun getDocumentViewerActivityIntentNoToolbar(context: Context, url: String): Intent
    }
}
