/*
 * Displays a SelectedTextItem as a text label with a close icon whose taps call the item's
 * onClick. The layout is inflated unattached, and its root must be a SelectedItemView for the cast
 * to succeed.
 */
package ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Px
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedTextItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.base.SelectedItemViewHolder
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.view.SelectedItemView

/**
 * Вью элемента с текстом. Включает текст и иконку закрытия.
 */
internal class SelectedItemTextViewHolder(
        parentView: ViewGroup,
        @Px maxWidth: Int
) : SelectedItemViewHolder<SelectedTextItem>(maxWidth,
        LayoutInflater.from(parentView.context).inflate(R.layout.selection_selected_text_item, parentView, false) as SelectedItemView) {

    private val title: TextView = itemView.findViewById(R.id.title)
    private val closeIcon: View = itemView.findViewById(R.id.close_icon)

    /**
     * The listener is rebound on each bind; since onCloseClick reads item when tapped, a recycled
     * holder invokes the newly bound item's action.
     */
    override fun bind() {
        title.text = item.text
        closeIcon.setOnClickListener(::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        item.onClick.invoke()
    }
}
