/*
 * Binds a Phase to its row through data binding. The three function parameters are called on every
 * bind, so each row gets the current lifecycle owner and the marked-phase and search-text LiveData
 * at bind time rather than at construction.
 */
package ru.gardetra.sbis.wrhdoc.presentation.operation.view.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import java.util.UUID
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.phase.Phase
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemOperationPhaseBinding

/**
 * Делегат ячейки этапа: название с подсветкой поиска и отметка выбранного этапа.
 */
internal class OperationPhaseAdapterDelegate(
    private val lifecycleOwner: () -> LifecycleOwner,
    private val markedPhase: () -> LiveData<UUID?>,
    private val searchText: () -> LiveData<String>,
    itemClick: (Phase) -> Unit
) : DataBindingAdapterDelegate<Phase, WrhdocItemOperationPhaseBinding>(
    layoutRes = R.layout.wrhdoc_item_operation_phase,
    itemClick = itemClick
) {
    override fun onBindViewHolder(
        item: Phase,
        holder: BaseBindingAdapterDelegate.DataBindingHolder<WrhdocItemOperationPhaseBinding>
    ) {
        super.onBindViewHolder(item, holder)
        with(holder.binding) {
            // The binding needs a lifecycle owner to observe the LiveData passed below.
            lifecycleOwner = this@OperationPhaseAdapterDelegate.lifecycleOwner()
            viewModel = item
            setMarkedPhaseUUID(markedPhase())
            setSearchText(searchText())
            // Applies the new values immediately, so a recycled row does not briefly show the
            // previous phase.
            executePendingBindings()
        }
    }
}
