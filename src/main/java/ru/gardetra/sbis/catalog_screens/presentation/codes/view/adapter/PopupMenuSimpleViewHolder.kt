/*
 * Holds one popup menu row. The secondary constructor inflates the row layout into the parent.
 * bind() then sets the text, weight and divider for a PopupBarcodeType and routes taps on the row
 * to the click callback.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes.view.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.presentation.codes.model.PopupBarcodeType

/**
 * ViewHolder для элемента списка popup-меню.
 *
 * @param itemView       Вью для элемента списка.
 * @param onItemClick    Слушатель нажатий для элемента.
 */
internal class PopupMenuSimpleViewHolder(
    itemView: View,
    private val onItemClick: PopupBarcodeTypeClickListener,
) : RecyclerView.ViewHolder(itemView) {

    private val nameView: TextView = itemView.findViewById(R.id.simple_item_name)
    private val bottomDivider: View = itemView.findViewById(R.id.simple_item_bottom_divider)

    constructor(parent: ViewGroup, onItemClick: PopupBarcodeTypeClickListener) : this(
        LayoutInflater.from(parent.context).inflate(R.layout.catalog_screens_popup_menu_simple_item, parent, false),
        onItemClick
    )

    /** Связать данные с ViewHolder'а. */
    fun bind(dataModel: PopupBarcodeType, showDivider: Boolean) {
        // Title entries are drawn bold so they stand apart from selectable types.
        nameView.typeface = if (dataModel.isTitle) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // The label comes from the model's string resource, read through the view's context.
        nameView.text = nameView.context.getString(dataModel.stringResId)
        // GONE rather than INVISIBLE, so the last row takes no space for the hidden divider.
        bottomDivider.visibility = if (showDivider) View.VISIBLE else View.GONE
        // The click listener is replaced on each bind, so a recycled row always reports the model
        // it currently shows.
        itemView.setOnClickListener { handleItemClick(dataModel) }
    }

    private fun handleItemClick(dataModel: PopupBarcodeType) {
        onItemClick.invoke(dataModel)
    }
}
