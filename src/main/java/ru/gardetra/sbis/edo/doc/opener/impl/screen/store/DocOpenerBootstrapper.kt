/*
 * Chooses the store's first state from the open-document request, and the start actions for a
 * given state. A URL request begins in DefiningDocType, whose action looks up the document type. A
 * model request already carries the type, so it begins in DefiningDocCard, whose action searches
 * for a card. The restorer is passed to the base class.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.screen.store

import dagger.Reusable
import javax.inject.Inject
import ru.gardetra.sbis.edo.common.mvi.StateRestorer
import ru.gardetra.sbis.edo.common.mvi.base.BaseMviBootstrapper
import ru.gardetra.sbis.edo.doc.opener.decl.OpenDocByModelRequest
import ru.gardetra.sbis.edo.doc.opener.decl.OpenDocByUrlRequest
import ru.gardetra.sbis.edo.doc.opener.decl.OpenDocRequest
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerState

/**
 * Инициализатор, который запускает стартовое экшона.
 *
 * @property docRequest [OpenDocRequest]
 *
 * @param stateRestorer восстановитель состояния при пересоздании.
 */
@Reusable
internal class DocOpenerBootstrapper @Inject constructor(
    stateRestorer: StateRestorer<DocOpenerState>,
    private val docRequest: OpenDocRequest
) : BaseMviBootstrapper<DocOpenerState, DocOpenerStoreAction>(stateRestorer) {

    override fun actions(state: DocOpenerState): List<DocOpenerStoreAction> {
        return when (state) {
            is DocOpenerState.DefiningDocType -> listOf(
                DocOpenerStoreAction.GetDocType(state.docUrl, state.docTitle, state.moduleKey)
            )
            is DocOpenerState.DefiningDocCard -> listOf(
                DocOpenerStoreAction.SearchAppliedDocCard(state.docModel, state.moduleKey)
            )
            else -> emptyList()
        }
    }

    /**
     * This when is an expression with no else branch, so it compiles only while it covers every
     * request subtype; a new subtype needs a branch here.
     */
    override fun initialState(): DocOpenerState = when (docRequest) {
        is OpenDocByUrlRequest -> DocOpenerState.DefiningDocType(docRequest.docUrl, docRequest.docTitle, docRequest.moduleKey)
        is OpenDocByModelRequest -> DocOpenerState.DefiningDocCard(docRequest.docModel, docRequest.moduleKey)
    }
}
