package ru.gardetra.sbis.wrhdoc.presentation.regulation.view.adapter

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DelegationAdapter

/** Адаптер для списка нормативной документации.*/
class RegulationListAdapter : DelegationAdapter() {

    /** Обновляет список данных. */
    fun reload(items: List<Any>) {
        setItems(items)
        // Every row is redrawn, so rows whose items did not change still rebind the current view
        // state.
        notifyDataSetChanged()
    }
}
