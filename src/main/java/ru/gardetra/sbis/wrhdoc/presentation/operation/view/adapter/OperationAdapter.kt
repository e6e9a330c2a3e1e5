/*
 * Replaces the adapter's item list and notifies the RecyclerView only about changed positions,
 * using the delegates manager to judge item identity and content.
 */
package ru.gardetra.sbis.wrhdoc.presentation.operation.view.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.base_components.adapter.vmadapter.DiffCallBack
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DelegationAdapter

class OperationAdapter : DelegationAdapter() {

    fun reload(items: List<Any>) {
        val oldItems = getItems()
        setItems(items)
        val diff = DiffCallBack(oldItems, items,
                areItemsTheSame = { old, new -> delegatesManager.checkAreItemsTheSame(old, new) },
                areContentsTheSame = { old, new -> delegatesManager.checkAreContentsTheSame(old, new) })
                .let {
                    // Passing false skips move detection, so a reordered item is reported as a
                    // removal plus an insertion.
                    DiffUtil.calculateDiff(
                            it, false
                    )
                }
        diff.dispatchUpdatesTo(this)
    }
}
