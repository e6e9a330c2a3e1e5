/*
 * Creates and binds contractor rows for multi-selection lists. Creation builds a
 * PersonSelectorItemView in code with the multi-item theme attribute and person style. The shared
 * click delegate is handed to each new holder. Binding passes the model straight to the holder.
 */
package ru.gardetra.sbis.design.selection.ui.list.items.multi.recipient

import android.view.ViewGroup

import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.list.listener.SelectionClickDelegate
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.ContractorSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.view.PersonSelectorItemView
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

internal class ContractorMultiSelectorViewHolderHelper(
    private val clickDelegate: SelectionClickDelegate<SelectorItemModel>
) : ViewHolderHelper<ContractorSelectorItemModel, ContractorMultiSelectorItemViewHolder> {

    /**
     * Binding adds nothing beyond the holder's own bind, which also sets the selected flag.
     */
    override fun bindToViewHolder(
        data: ContractorSelectorItemModel,
        viewHolder: ContractorMultiSelectorItemViewHolder
    ) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): ContractorMultiSelectorItemViewHolder {
        // The view is built in code rather than inflated; defStyleAttr and personViewStyle pick
        // the multi-select look.
        val view = PersonSelectorItemView(
            parentView.context,
            defStyleAttr = R.attr.Selector_personMultiItemTheme,
            personViewStyle = R.style.SelectionRecipientItemTheme_Multi_Person
        )
        // Every holder this helper creates shares the same clickDelegate instance.
        return ContractorMultiSelectorItemViewHolder(view, clickDelegate)
    }
}
