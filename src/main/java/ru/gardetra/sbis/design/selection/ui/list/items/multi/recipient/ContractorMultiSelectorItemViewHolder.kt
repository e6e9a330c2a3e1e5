/*
 * Multi-select variant of the contractor row. A tap on the selection-icon area goes to the click
 * delegate's add handler, and each bind copies the model's selected flag onto the item view.
 */
package ru.gardetra.sbis.design.selection.ui.list.items.multi.recipient

import android.view.View

import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.list.items.single.recipient.ContractorSingleSelectorItemViewHolder
import ru.gardetra.sbis.design.selection.ui.list.listener.SelectionClickDelegate
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.ContractorSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.view.PersonSelectorItemView

internal class ContractorMultiSelectorItemViewHolder(
    itemView: PersonSelectorItemView,
    clickDelegate: SelectionClickDelegate<SelectorItemModel>
) : ContractorSingleSelectorItemViewHolder(itemView) {

    init {
        // The id here differs from the one DefaultMultiSelectorViewHolder uses, so
        // PersonSelectorItemView has to contain a view with this id.
        itemView.findViewById<View>(R.id.selection_icon_click_area).setOnClickListener {
            clickDelegate.onAddButtonClicked(data)
        }
    }

    override fun bind(data: ContractorSelectorItemModel) {
        super.bind(data)
        // Set on every bind after the base bind, so a recycled row shows the selected state of its
        // current model.
        itemView.isSelected = data.meta.isSelected
    }
}
