/*
 * Shows the add-screen rows through delegates and replaces the list by computing a DiffUtil diff
 * between the previous and new items, so that only the changed rows are notified.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.base_components.adapter.vmadapter.DiffCallBack
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DelegationAdapter

/**
 * Адаптер для отображения списка товаров на "Добавить экран".
 */
class DocNomenclatureAdapter : DelegationAdapter() {

    fun reload(newItems: List<Any>) {
        val oldItems = items
        setItems(newItems)
        // Contents match only when the items also match. Moves are not detected, so a reordered
        // row appears as a removal plus an insertion.
        DiffUtil.calculateDiff(DiffCallBack(
            oldItems,
            items,
            { left, right -> delegatesManager.checkAreItemsTheSame(left, right) },
            { left, right ->
                delegatesManager.checkAreItemsTheSame(left, right)
                    && delegatesManager.checkAreContentsTheSame(left, right)
            }
        ), false)
            .dispatchUpdatesTo(this)
    }
}
