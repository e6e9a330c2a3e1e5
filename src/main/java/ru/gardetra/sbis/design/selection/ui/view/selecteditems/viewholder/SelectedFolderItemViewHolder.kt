/*
 * Shows a SelectedFolderItem as its name plus a close icon inside an inflated SelectedItemView.
 * Taps on the icon call the item's onClick. The cast requires the layout root to be a
 * SelectedItemView.
 */
package ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Px
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedFolderItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.base.SelectedItemViewHolder
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.view.SelectedItemView

/**
 * Вью элемента выбранной папки.
 */
internal class SelectedFolderItemViewHolder(
        parentView: ViewGroup,
        @Px maxWidth: Int
) : SelectedItemViewHolder<SelectedFolderItem>(maxWidth,
        LayoutInflater.from(parentView.context).inflate(R.layout.selection_selected_folder_item, parentView, false) as SelectedItemView) {

    private val title: TextView = itemView.findViewById(R.id.title)

    private val folder: TextView = itemView.findViewById(R.id.folder)

    private val closeIcon: View = itemView.findViewById(R.id.close_icon)

    /**
     * Only the name is bound here, and the listener is set on every bind because holders are
     * reused.
     */
    override fun bind() {
        title.text = item.name
        closeIcon.setOnClickListener(::onCloseClick)
    }

    /**
     * The item is read at click time, so the currently bound item's action runs.
     */
    private fun onCloseClick(view: View) {
        item.onClick.invoke()
    }
}
