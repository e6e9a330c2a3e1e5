/*
 * Binds regulations that are branches (folders); other entries go to
 * OperationRegulationAdapterDelegate, which matches the opposite isBranch value. Unlike that
 * delegate it gets no marked-selection LiveData, only the lifecycle owner and search text, both
 * read from their lambdas at each bind.
 */
package ru.gardetra.sbis.wrhdoc.presentation.operation.view.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemOperationRegulationFolderBinding

/**
 * Делегат ячейки папки регламентов: название с подсветкой поиска и стрелка перехода внутрь.
 */
internal class OperationRegulationFolderAdapterDelegate(
    private val lifecycleOwner: () -> LifecycleOwner,
    private val searchText: () -> LiveData<String>,
    itemClick: (Regulation) -> Unit
) : DataBindingAdapterDelegate<Regulation, WrhdocItemOperationRegulationFolderBinding>(
    layoutRes = R.layout.wrhdoc_item_operation_regulation_folder,
    itemClick = itemClick,
    isForViewType = { item -> item.isBranch }
) {
    override fun onBindViewHolder(
        item: Regulation,
        holder: BaseBindingAdapterDelegate.DataBindingHolder<WrhdocItemOperationRegulationFolderBinding>
    ) {
        super.onBindViewHolder(item, holder)
        with(holder.binding) {
            // Needed for the binding to observe the search-text LiveData.
            lifecycleOwner = this@OperationRegulationFolderAdapterDelegate.lifecycleOwner()
            viewModel = item
            setSearchText(searchText())
            // Forces the bound values into the views now, before the recycled row is drawn.
            executePendingBindings()
        }
    }
}
