/*
 * Single-method contract that opens the document a parsed link points to.
 */
package ru.gardetra.sbis.toolbox_decl.linkopener.action

import android.content.Context
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/** Открывает документ по ссылке. */
fun interface OnDocumentOpenListener {

    fun onOpen(linkPreview: LinkPreview, context: Context?)
}
