/*
 * Implements SelectionStrategy for a mode where several items can be selected at once. Each call
 * goes directly to the shared store and never clears other selections.
 */
package ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel

import java.util.UUID

import ru.gardetra.sbis.warehouse.presentation.module.list.contract.WarehouseStoreProvider

internal class MultiSelectionStrategy(private val store: WarehouseStoreProvider.Store) : SelectionStrategy {
    /**
     * Returns false, while the single-selection strategy returns true.
     */
    override val isDiscardResultNow: Boolean
        get() = false

    override fun markAsSelected(warehouseBaseBtn: Long, uuid: UUID?) {
        store.markAsSelect(warehouseBaseBtn, uuid)
    }

    override fun onChangeSelection(warehouseBaseBtn: Long, uuid: UUID?) {
        // Toggles the item: if the store already has it checked, it is unselected; otherwise it is
        // added next to the existing selections.
        if (store.isChecked(warehouseBaseBtn)) {
            removeSelection(warehouseBaseBtn)
        } else {
            markAsSelected(warehouseBaseBtn, uuid)
        }
    }

    override fun onResetSelection(uuid: UUID?) {
        store.reset(uuid)
    }

    override fun removeSelection(warehouseBaseBtn: Long) {
        store.removeSelection(warehouseBaseBtn)
    }
}
