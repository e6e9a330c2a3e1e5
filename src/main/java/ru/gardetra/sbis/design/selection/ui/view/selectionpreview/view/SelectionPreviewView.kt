/*
 * Shows preview data as one line of comma-joined titles, followed by a "+N" suffix for selected
 * items that are not listed.
 */
package ru.gardetra.sbis.design.selection.ui.view.selectionpreview.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import ru.gardetra.sbis.design.selection.ui.view.selectionpreview.model.SelectionPreviewData

/**
 * Превью выбора: заголовки выбранных элементов через запятую и число остальных.
 */
class SelectionPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /** Показать [data]. */
    fun showData(data: SelectionPreviewData) {
        val rest = data.totalCount - data.titles.size
        // For example, titles [A, B] with totalCount 5 give "A, B +3"; a rest of 0 or less adds
        // nothing.
        text = data.titles.joinToString(", ") + if (rest > 0) " +$rest" else ""
    }
}
