/*
 * Opens a document link by asking the plugin's dependency for a viewer activity intent and
 * starting that intent from the given context.
 */
package ru.gardetra.sbis.docwebviewer

import android.app.Activity
import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature

/**
 * Просмотр документов по ссылке в веб-просмотрщике, который дала зависимость компонента.
 */
internal class DocWebViewerFeatureImpl : DocWebViewerFeature {

    override fun showDocumentLink(context: Context, title: String?, url: String, docUuid: String?) {
        val intent = createDocumentActivityIntent(context, docUuid, url, title)
        // A context that is not an Activity has no task to start into, so FLAG_ACTIVITY_NEW_TASK
        // is needed or startActivity throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Reorders the arguments for the dependency, which takes url and title before the id.
     */
    override fun createDocumentActivityIntent(context: Context, id: String?, url: String, title: String?): Intent =
        DocWebViewerPlugin.component.dependency.getDocumentViewerActivityIntent(context, url, title, id)
}
