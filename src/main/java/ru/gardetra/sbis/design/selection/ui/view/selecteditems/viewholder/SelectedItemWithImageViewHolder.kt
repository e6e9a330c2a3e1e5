/*
 * Shows a SelectedItemWithImage as an image loaded from its URL, a text label and a close icon
 * that calls the item's onClick. bind sets all three on each call, and recycle clears the image
 * after the base recycle. The layout root must be a SelectedItemView for the cast to succeed.
 */
package ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Px
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedItemWithImage
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.base.SelectedItemViewHolder
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.view.SelectedItemView
import ru.gardetra.sbis.fresco_view.SuperEllipseDraweeView

/**
 * Вью элемента с изображением и текстом.
 */
internal class SelectedItemWithImageViewHolder(
        parentView: ViewGroup,
        @Px maxWidth: Int
) : SelectedItemViewHolder<SelectedItemWithImage>(maxWidth,
        LayoutInflater.from(parentView.context).inflate(R.layout.selection_selected_item_with_image, parentView, false) as SelectedItemView) {

    private val title: TextView = itemView.findViewById(R.id.title)
    private val image: SuperEllipseDraweeView = itemView.findViewById(R.id.image)
    private val closeIcon: View = itemView.findViewById(R.id.close_icon)

    override fun bind() {
        image.setImageURI(item.imageUrl)
        title.text = item.text
        closeIcon.setOnClickListener(::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        item.onClick.invoke()
    }

    /**
     * The base recycle runs first, and then the image is cleared, so a reused holder starts
     * without the previous item's picture.
     */
    override fun recycle() {
        super.recycle()
        // The cast to String? picks the string overload of setImageURI, because a bare null would
        // be ambiguous between the overloads.
        image.setImageURI(null as String?)
    }
}
