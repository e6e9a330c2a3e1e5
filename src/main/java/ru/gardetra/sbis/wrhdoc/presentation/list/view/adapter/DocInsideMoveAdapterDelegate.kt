/*
 * Cell for internal-move documents. INSIDE_MOVE_TYPES limits it to DocumentType.INSIDE_MOVE, and
 * since that type is in SPECIAL_TYPES, the default cell never takes it.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.view.adapter

import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocInsideMoveBinding
import ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState

/** Ячейка документа внутреннего перемещения. */
internal class DocInsideMoveAdapterDelegate(
    onClickDocument: (DocumentViewState) -> Unit,
    documentBinder: SwipeableLayoutBinder<DocumentViewState>,
    onClickActivePhase: ((Document) -> Unit)?
) : DocumentAdapterDelegate<WrhdocItemDocInsideMoveBinding>(
    R.layout.wrhdoc_item_doc_inside_move,
    INSIDE_MOVE_TYPES,
    onClickDocument,
    documentBinder,
    onClickActivePhase
) {
    /**
     * Swipe container the base bind passes to the SwipeableLayoutBinder.
     */
    override fun WrhdocItemDocInsideMoveBinding.swipeableLayout() = wrhdocSwipeableLayout

    /**
     * Row whose tap sends the document to onClickActivePhase.
     */
    override fun WrhdocItemDocInsideMoveBinding.phaseRow() = wrhdocPhaseRow.root
}
