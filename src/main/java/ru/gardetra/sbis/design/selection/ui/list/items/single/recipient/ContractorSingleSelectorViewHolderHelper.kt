/*
 * Creates and binds contractor cells for single selection, reusing the person item view.
 */
package ru.gardetra.sbis.design.selection.ui.list.items.single.recipient

import android.view.ViewGroup
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.model.recipient.ContractorSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.view.PersonSelectorItemView
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * [ViewHolderHelper] для [ContractorSelectorItemModel] в режиме одиночного выбора.
 */
internal class ContractorSingleSelectorViewHolderHelper :
    ViewHolderHelper<ContractorSelectorItemModel, ContractorSingleSelectorItemViewHolder> {

    /**
     * The contractor cell is a PersonSelectorItemView styled with the single-selection person
     * theme. It is built in code, not inflated.
     */
    override fun createViewHolder(parentView: ViewGroup) = ContractorSingleSelectorItemViewHolder(
        PersonSelectorItemView(parentView.context, personViewStyle = R.style.SelectionRecipientItemTheme_Single_Person)
    )

    /**
     * Typed on the contractor model, so binding needs no cast.
     */
    override fun bindToViewHolder(data: ContractorSelectorItemModel, viewHolder: ContractorSingleSelectorItemViewHolder) =
        viewHolder.bind(data)
}
