/*
 * Shows one base unit choice in a popup list: it inflates the selection row layout, shows a mark
 * when the model is selected and shows the model's label. Clicking the row passes the bound model
 * to the callback supplied by the adapter.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.viewmodel.BaseUnitsNomenclaturePopupVm

internal class UnitsPopupViewHolder(
    itemView: View,
    private val onItemClick: (BaseUnitsNomenclaturePopupVm) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val selectionMark: View = itemView.findViewById(R.id.selection_mark)

    private val selectionItemName: TextView = itemView.findViewById(R.id.selection_item_name)

    /**
     * Inflates with attachToRoot false, so the RecyclerView attaches the row itself.
     */
    constructor (
        parent: ViewGroup,
        onItemClick: (BaseUnitsNomenclaturePopupVm) -> Unit
    ) : this(
        itemView = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.catalog_screens_popup_menu_selection_item, parent, false),
        onItemClick = onItemClick
    )

    fun bind(model: BaseUnitsNomenclaturePopupVm) {
        // INVISIBLE keeps the mark's space in the layout even when it is hidden.
        selectionMark.visibility = if (model.isSelected) View.VISIBLE else View.INVISIBLE
        selectionItemName.text = model.stringName
        // The listener is replaced on each bind, so a recycled row reports the model it was last
        // bound to.
        itemView.setOnClickListener { onItemClick(model) }
    }
}
