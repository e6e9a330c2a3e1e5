/*
 * Cell for release acts. RELEASE_ACT_TYPES limits it to DocumentType.RELEASE_ACT, and since that
 * type is in SPECIAL_TYPES, the default cell never takes it.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.view.adapter

import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocReleaseActBinding
import ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState

/** Ячейка акта выпуска продукции. */
internal class DocReleaseActAdapterDelegate(
    onClickDocument: (DocumentViewState) -> Unit,
    documentBinder: SwipeableLayoutBinder<DocumentViewState>,
    onClickActivePhase: ((Document) -> Unit)?
) : DocumentAdapterDelegate<WrhdocItemDocReleaseActBinding>(
    R.layout.wrhdoc_item_doc_release_act,
    RELEASE_ACT_TYPES,
    onClickDocument,
    documentBinder,
    onClickActivePhase
) {
    /**
     * Swipe container the base bind passes to the SwipeableLayoutBinder.
     */
    override fun WrhdocItemDocReleaseActBinding.swipeableLayout() = wrhdocSwipeableLayout

    /**
     * Row whose tap sends the document to onClickActivePhase.
     */
    override fun WrhdocItemDocReleaseActBinding.phaseRow() = wrhdocPhaseRow.root
}
