/*
 * Cell for documents whose type has no cell of its own. It passes null as types, so the base
 * delegate accepts any type outside SPECIAL_TYPES, and it uses the wrhdoc_item_doc layout.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.view.adapter

import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocBinding
import ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState

/** Ячейка документа прочих типов. */
internal class DocDefaultAdapterDelegate(
    onClickDocument: (DocumentViewState) -> Unit,
    documentBinder: SwipeableLayoutBinder<DocumentViewState>,
    onClickActivePhase: ((Document) -> Unit)?
) : DocumentAdapterDelegate<WrhdocItemDocBinding>(
    R.layout.wrhdoc_item_doc,
    null,
    onClickDocument,
    documentBinder,
    onClickActivePhase
) {
    /**
     * Both hooks point the base class at this layout's swipe container and active-phase row, which
     * the base bind wires up.
     */
    override fun WrhdocItemDocBinding.swipeableLayout() = wrhdocSwipeableLayout

    override fun WrhdocItemDocBinding.phaseRow() = wrhdocPhaseRow.root
}
