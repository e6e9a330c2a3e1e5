/*
 * Binds list entries whose isBranch is false to the regulation row layout, so this delegate and
 * the folder delegate together cover every Regulation. Rows match by id and are unchanged when the
 * items are equal, and each bound row also gets the RegulationsViewState returned by the supplied
 * function.
 */
package ru.gardetra.sbis.wrhdoc.presentation.regulation.view.adapter

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemRegulationBinding
import ru.gardetra.sbis.wrhdoc.presentation.regulation.viewModel.RegulationsViewState

/** Делегат адаптера для элемента списка в виде нормативного документа.*/
internal class RegulationItemAdapterDelegate(
    private val viewStateDelegate: () -> RegulationsViewState,
    itemClick: (Regulation) -> Unit
) : DataBindingAdapterDelegate<Regulation, WrhdocItemRegulationBinding>(
    layoutRes = R.layout.wrhdoc_item_regulation,
    bindingVariableId = BR.viewModel,
    itemClick = itemClick,
    isForViewType = { item -> !item.isBranch },
    areContentsTheSame = { first, second -> first == second },
    areItemsTheSame = { first, second -> first.id == second.id }
) {
    // Called for each bind, so each row picks up whatever view state the function returns at that
    // moment.
    override fun onBindViewHolder(
        item: Regulation,
        holder: BaseBindingAdapterDelegate.DataBindingHolder<WrhdocItemRegulationBinding>
    ) {
        super.onBindViewHolder(item, holder)
        // Assigned after the base binding, on the same binding object.
        holder.binding.viewState = viewStateDelegate.invoke()
    }
}
