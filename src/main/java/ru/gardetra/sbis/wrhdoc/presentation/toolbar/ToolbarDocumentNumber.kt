/*
 * Operations for a document-number part of a toolbar: its text, its visibility and a click
 * listener. Both the text and the listener may be null.
 */
package ru.gardetra.sbis.wrhdoc.presentation.toolbar

import android.view.View

interface ToolbarDocumentNumber<T: View>: AwareInitializableToolbarView<T> {

    fun setDocumentNumber(documentNumber: CharSequence?)
    fun setDocumentNumberVisible(visible: Boolean)
    fun setDocumentNumberClickListener(clickListener: View.OnClickListener?)
}
