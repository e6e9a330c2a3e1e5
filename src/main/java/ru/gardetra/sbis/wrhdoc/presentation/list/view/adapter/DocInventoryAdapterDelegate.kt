/*
 * Cell for inventory documents. INVENTORY_TYPES limits it to DocumentType.INVENTORY, and since
 * that type is in SPECIAL_TYPES, the default cell never takes it.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.view.adapter

import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocInventoryBinding
import ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState

/** Ячейка документа инвентаризации. */
internal class DocInventoryAdapterDelegate(
    onClickDocument: (DocumentViewState) -> Unit,
    documentBinder: SwipeableLayoutBinder<DocumentViewState>,
    onClickActivePhase: ((Document) -> Unit)?
) : DocumentAdapterDelegate<WrhdocItemDocInventoryBinding>(
    R.layout.wrhdoc_item_doc_inventory,
    INVENTORY_TYPES,
    onClickDocument,
    documentBinder,
    onClickActivePhase
) {
    /**
     * Swipe container the base bind passes to the SwipeableLayoutBinder.
     */
    override fun WrhdocItemDocInventoryBinding.swipeableLayout() = wrhdocSwipeableLayout

    /**
     * Row whose tap sends the document to onClickActivePhase.
     */
    override fun WrhdocItemDocInventoryBinding.phaseRow() = wrhdocPhaseRow.root
}
