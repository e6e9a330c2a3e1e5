/*
 * Shows a list of PopupBarcodeType entries in a popup. Each holder gets the shared onItemClick
 * callback, and every item except the last shows a bottom divider.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes.view.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.catalog_screens.presentation.codes.model.PopupBarcodeType

/**
 * Адаптер для списка в popup меню выбора типа кода.
 */
internal class PopupMenuAdapter(
    var items: List<PopupBarcodeType> = emptyList(),
) : RecyclerView.Adapter<PopupMenuSimpleViewHolder>() {

    var onItemClick: PopupBarcodeTypeClickListener? = null

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PopupMenuSimpleViewHolder, position: Int) {
        holder.bind(items[position], position != items.lastIndex)
    }

    /**
     * onItemClick must be assigned before the first holder is created, or the !! throws a
     * NullPointerException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PopupMenuSimpleViewHolder(
        parent,
        onItemClick!!
    )
}
