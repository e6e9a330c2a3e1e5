/*
 * Runs a delegation adapter with one delegate for unit rows, which forwards row clicks and delete
 * clicks to the two callbacks passed in. reload replaces the item list and sends change
 * notifications computed by DiffUtil instead of refreshing the whole list.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.list.view.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.base_components.adapter.vmadapter.DiffCallBack
import ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel.UnitsNomenclatureViewState
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DelegationAdapter

/**
 * Адаптер списка единиц
 */
internal class UnitsNomenclatureAdapter(
    onClickListener: (UnitsNomenclatureViewState) -> Unit,
    onDeleteClickListener: (UnitsNomenclatureViewState) -> Unit
) : DelegationAdapter() {

    init {
        addDelegate(
            UnitsNomenclatureItemAdapterDelegate(
                onClickItem = onClickListener,
                onClickRemoveItem = onDeleteClickListener
            )
        )
    }

    /**
     * Identity and content checks go through delegatesManager, so each item is compared by its own
     * delegate's comparators.
     */
    fun reload(items: List<Any>) {
        // Built before setItems, so oldItems holds the list that is shown now.
        val callback = DiffCallBack(
            oldItems = getItems(),
            newItems = items,
            areItemsTheSame = { oldItem, newItem -> delegatesManager.checkAreItemsTheSame(oldItem, newItem) },
            areContentsTheSame = { oldItem, newItem -> delegatesManager.checkAreContentsTheSame(oldItem, newItem) },
        )
        setItems(items)
        // detectMoves is false, so a reordered item is reported as a removal plus an insertion
        // rather than as a move.
        DiffUtil.calculateDiff(callback, false).dispatchUpdatesTo(this)
    }

}
