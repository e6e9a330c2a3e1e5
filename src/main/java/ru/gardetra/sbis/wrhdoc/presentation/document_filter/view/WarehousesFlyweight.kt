/*
 * Forwards the filter's apply and reset events to a wrapped warehouse-selection action handler.
 * Because wrapped is accessed with ?., both calls do nothing when it is null.
 */
package ru.gardetra.sbis.wrhdoc.presentation.document_filter.view

import ru.gardetra.sbis.catalog_decl.warehouse.WarehousesSelectionHostContract

/**
 * Безвесная обёртка над обработчиком действий выбора складов.
 */
internal class WarehousesFlyweight(wrapped: WarehousesSelectionHostContract.ActionHandler) :
    AbstractDocumentFilterInterfaceFlyweight<WarehousesSelectionHostContract.ActionHandler>(wrapped) {

    override fun onApply() {
        wrapped?.onApply()
    }

    override fun onReset() {
        wrapped?.onReset()
    }
}
