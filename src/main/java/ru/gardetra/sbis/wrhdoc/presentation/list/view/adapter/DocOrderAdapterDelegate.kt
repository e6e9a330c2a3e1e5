/*
 * Cell for orders. ORDER_TYPES accepts both OUT_ORDER and IN_ORDER, so one layout serves both
 * directions, and the default cell takes neither.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.view.adapter

import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocOrderBinding
import ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState

/** Ячейка заказа (входящего и исходящего). */
internal class DocOrderAdapterDelegate(
    onClickDocument: (DocumentViewState) -> Unit,
    documentBinder: SwipeableLayoutBinder<DocumentViewState>,
    onClickActivePhase: ((Document) -> Unit)?
) : DocumentAdapterDelegate<WrhdocItemDocOrderBinding>(
    R.layout.wrhdoc_item_doc_order,
    ORDER_TYPES,
    onClickDocument,
    documentBinder,
    onClickActivePhase
) {
    /**
     * Swipe container the base bind passes to the SwipeableLayoutBinder.
     */
    override fun WrhdocItemDocOrderBinding.swipeableLayout() = wrhdocSwipeableLayout

    /**
     * Row whose tap sends the document to onClickActivePhase.
     */
    override fun WrhdocItemDocOrderBinding.phaseRow() = wrhdocPhaseRow.root
}
