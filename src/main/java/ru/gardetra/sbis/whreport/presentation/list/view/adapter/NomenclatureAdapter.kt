/*
 * Replaces the adapter's whole item list, then redraws every row with no per-item diff.
 */
package ru.gardetra.sbis.whreport.presentation.list.view.adapter

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DelegationAdapter

/**
 * Список номенклатуры отчета.
 */
class NomenclatureAdapter : DelegationAdapter() {
    fun reload(newItems: List<Any>) {
        setItems(newItems)
        notifyDataSetChanged()
    }
}
