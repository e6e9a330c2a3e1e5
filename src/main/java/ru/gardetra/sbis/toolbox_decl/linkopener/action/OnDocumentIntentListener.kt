package ru.gardetra.sbis.toolbox_decl.linkopener.action

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/** Даёт интент документа по ссылке. */
fun interface OnDocumentIntentListener {

    /**
     * The context may be null, but an intent must still be returned.
     */
    fun getIntent(linkPreview: LinkPreview, context: Context?): Intent
}
