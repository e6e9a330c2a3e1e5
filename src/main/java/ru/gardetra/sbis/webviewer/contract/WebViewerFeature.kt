package ru.gardetra.sbis.webviewer.contract

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Встроенный веб-просмотрщик документов.
 */
interface WebViewerFeature : Feature {

    /** Интент экрана просмотра страницы [url] с заголовком [title] в шапке. */
    fun getDocumentViewerActivityIntent(context: Context, url: String, title: String?, docUuid: String? = null): Intent

    /** Интент экрана просмотра страницы [url] без шапки. */
    fun getDocumentViewerActivityIntentNoToolbar(context: Context, url: String): Intent
}
