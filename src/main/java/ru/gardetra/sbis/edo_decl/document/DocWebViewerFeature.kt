package ru.gardetra.sbis.edo_decl.document

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Просмотр документа по ссылке во встроенном веб-просмотрщике.
 */
interface DocWebViewerFeature : Feature {

    /** Открыть документ по ссылке [url] с заголовком [title]. */
    fun showDocumentLink(context: Context, title: String?, url: String, docUuid: String? = null)

    /** Интент экрана документа [id] по ссылке [url]; null, если его нельзя открыть. */
    fun createDocumentActivityIntent(context: Context, id: String?, url: String, title: String?): Intent?
}
