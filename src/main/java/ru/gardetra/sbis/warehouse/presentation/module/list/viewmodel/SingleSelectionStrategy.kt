/*
 * Implements SelectionStrategy so that marking or changing a selection first clears the whole
 * store and then marks only the given item.
 */
package ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel

import java.util.UUID

import ru.gardetra.sbis.warehouse.presentation.module.list.contract.WarehouseStoreProvider

internal class SingleSelectionStrategy(private val store: WarehouseStoreProvider.Store) : SelectionStrategy {
    override val isDiscardResultNow: Boolean
        get() = true

    override fun markAsSelected(warehouseBaseBtn: Long, uuid: UUID?) {
        // resetAll must run before markAsSelect, or the newly marked item would be cleared as
        // well.
        store.resetAll()
        store.markAsSelect(warehouseBaseBtn, uuid)
    }

    /**
     * Unlike the multi-selection toggle, choosing an item that is already selected keeps it
     * selected.
     */
    override fun onChangeSelection(warehouseBaseBtn: Long, uuid: UUID?) {
        store.resetAll()
        store.markAsSelect(warehouseBaseBtn, uuid)
    }

    override fun onResetSelection(uuid: UUID?) {
        store.reset(uuid)
    }

    override fun removeSelection(warehouseBaseBtn: Long) {
        store.removeSelection(warehouseBaseBtn)
    }
}
