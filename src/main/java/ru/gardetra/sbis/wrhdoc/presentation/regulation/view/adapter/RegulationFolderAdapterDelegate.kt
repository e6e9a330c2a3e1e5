/*
 * Binds list entries whose isBranch is true to the folder row layout, with each item set as the
 * viewModel binding variable. Rows match by id and count as unchanged when the items are equal.
 * After the base binding, the current RegulationsViewState is also set on the row.
 */
package ru.gardetra.sbis.wrhdoc.presentation.regulation.view.adapter

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemRegulationFolderBinding
import ru.gardetra.sbis.wrhdoc.presentation.regulation.viewModel.RegulationsViewState

/** Делегат адаптера для элемента списка в виде папки.*/
internal class RegulationFolderAdapterDelegate(
    private val viewStateDelegate: () -> RegulationsViewState,
    itemClick: (Regulation) -> Unit
) : DataBindingAdapterDelegate<Regulation, WrhdocItemRegulationFolderBinding>(
    layoutRes = R.layout.wrhdoc_item_regulation_folder,
    bindingVariableId = BR.viewModel,
    itemClick = itemClick,
    isForViewType = { item -> item.isBranch },
    areContentsTheSame = { first, second -> first == second },
    areItemsTheSame = { first, second -> first.id == second.id }
) {
    // Runs on every bind, so viewStateDelegate is called each time instead of its result being
    // captured once.
    override fun onBindViewHolder(
        item: Regulation,
        holder: BaseBindingAdapterDelegate.DataBindingHolder<WrhdocItemRegulationFolderBinding>
    ) {
        super.onBindViewHolder(item, holder)
        // Sets the view state as a second variable on the same binding the base call filled with
        // the item.
        holder.binding.viewState = viewStateDelegate.invoke()
    }
}
