/*
 * Builds launch intents for DocumentViewerActivity. Both methods delegate to its createIntent
 * factory and differ only in the noToolbar flag and in which arguments they forward.
 */
package ru.gardetra.sbis.webviewer

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.webviewer.contract.WebViewerFeature

/**
 * Веб-просмотрщик: экран [DocumentViewerActivity].
 */
internal class WebViewerFeatureImpl : WebViewerFeature {

    /**
     * Keeps the toolbar and forwards title and docUuid unchanged; either may be null.
     */
    override fun getDocumentViewerActivityIntent(context: Context, url: String, title: String?, docUuid: String?): Intent =
        DocumentViewerActivity.createIntent(context, url, title, docUuid, noToolbar = false)

    /**
     * Passes null for title and docUuid and sets noToolbar to true.
     */
    override fun getDocumentViewerActivityIntentNoToolbar(context: Context, url: String): Intent =
        DocumentViewerActivity.createIntent(context, url, null, null, noToolbar = true)
}
