/*
 * Binds regulations that are not branches. isForViewType sends branch items to
 * OperationRegulationFolderAdapterDelegate, whose check is the exact negation, so each Regulation
 * matches one of the two delegates. The lifecycle owner, marked-regulations map and search text
 * are fetched from their lambdas on every bind.
 */
package ru.gardetra.sbis.wrhdoc.presentation.operation.view.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import java.util.UUID
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemOperationRegulationBinding

/**
 * Делегат ячейки регламента (не папки): название с подсветкой поиска и отметка выбора.
 */
internal class OperationRegulationAdapterDelegate(
    private val lifecycleOwner: () -> LifecycleOwner,
    private val markedRegulations: () -> LiveData<Map<UUID, UUID?>>,
    private val searchText: () -> LiveData<String>,
    itemClick: (Regulation) -> Unit
) : DataBindingAdapterDelegate<Regulation, WrhdocItemOperationRegulationBinding>(
    layoutRes = R.layout.wrhdoc_item_operation_regulation,
    itemClick = itemClick,
    isForViewType = { item -> !item.isBranch }
) {
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(
        item: Regulation,
        holder: BaseBindingAdapterDelegate.DataBindingHolder<WrhdocItemOperationRegulationBinding>
    ) {
        super.onBindViewHolder(item, holder)
        with(holder.binding) {
            lifecycleOwner = this@OperationRegulationAdapterDelegate.lifecycleOwner()
            viewModel = item
            // The map values are declared nullable but the binding takes non-null ones; generics
            // are erased, so this cast runs no check, and the suppression above covers it.
            setMarkedRegulations(markedRegulations() as LiveData<Map<UUID, UUID>>)
            setSearchText(searchText())
            executePendingBindings()
        }
    }
}
