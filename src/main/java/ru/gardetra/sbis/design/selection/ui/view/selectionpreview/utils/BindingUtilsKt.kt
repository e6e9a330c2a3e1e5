/*
 * Data binding adapters: one attaches an optional lambda as a view's click handler, and the other
 * passes preview data straight to SelectionPreviewView for display.
 */
package ru.gardetra.sbis.design.selection.ui.view.selectionpreview.utils

import android.view.View
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.selection.ui.view.selectionpreview.model.SelectionPreviewData
import ru.gardetra.sbis.design.selection.ui.view.selectionpreview.view.SelectionPreviewView

/**
 * BindingAdapters для конкретной биндинг-вью SelectionPreviewView
 */

@BindingAdapter(value = ["onClick"])
internal fun View.setActionOnClick(onClick: (() -> Unit)?) {
    setOnClickListener(onClick?.let { listener -> View.OnClickListener { listener.invoke() } })
    // This line is needed because setting a null listener does not undo the clickability left by
    // an earlier non-null binding.
    isClickable = onClick != null
}

@BindingAdapter("selectionPreviewData")
internal fun showSelectionPreviewData(view: SelectionPreviewView, data: SelectionPreviewData) {
    view.showData(data)
}
