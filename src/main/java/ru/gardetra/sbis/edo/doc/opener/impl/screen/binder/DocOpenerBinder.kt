/*
 * Connects the document opener store to its view by turning each DocOpenerState into a
 * DocOpenerVS. Both event channels are empty flows, so the view sends no actions to the store and
 * receives no one-off events. Only state travels, from the store's StateFlow through
 * mapStateToViewState into a StateFlow collected in mainScope.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.screen.binder

import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.gardetra.sbis.edo.common.mvi.MviStore
import ru.gardetra.sbis.edo.common.mvi.StateProviderRegistry
import ru.gardetra.sbis.edo.common.mvi.base.MviBinder
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.DocOpenerStoreAction
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerState
import ru.gardetra.sbis.edo.doc.opener.impl.screen.view.DocOpenerVS

/**
 * Реализация [MviBinder] для экрана открытия документов.
 *
 * @see DocOpenerVS
 */
@Reusable
internal class DocOpenerBinder @Inject constructor(
    stateProviderRegistry: StateProviderRegistry<DocOpenerState>,
    store: MviStore<DocOpenerState, DocOpenerStoreAction, Unit>) :
    MviBinder<DocOpenerState, DocOpenerStoreAction, Unit, DocOpenerVS, Unit, Unit>(stateProviderRegistry, store) {

    /**
     * The store event type is Unit, and no store events are forwarded to the view.
     */
    override suspend fun storeEventsToViewAction(events: Flow<Unit>): Flow<Unit> = emptyFlow()

    /**
     * View events are ignored, so the only way to change this screen's state is through the
     * store's own logic.
     */
    override suspend fun viewEventsToStoreActions(events: Flow<Unit>): Flow<DocOpenerStoreAction> = emptyFlow()

    /**
     * The suspending stateIn starts collection in mainScope and waits for the first mapped value,
     * so the returned flow already holds the current view state, and mapping stops only when
     * mainScope is cancelled.
     */
    override suspend fun storeStateToViewState(state: StateFlow<DocOpenerState>): StateFlow<DocOpenerVS> =
        state.map { state -> mapStateToViewState(state) }.stateIn(mainScope)

    companion object {

        private fun mapStateToViewState(state: DocOpenerState): DocOpenerVS {
            // The when has no else branch, so a new DocOpenerState subtype fails compilation until
            // it gets a view state here. Both definition stages map to the same Loading screen.
            return when (state) {
                is DocOpenerState.DefiningDocType -> DocOpenerVS.Loading
                is DocOpenerState.DefiningDocCard -> DocOpenerVS.Loading
                is DocOpenerState.Card -> DocOpenerVS.Card {
                    // The lambda defers fragment creation until the view invokes it, and each
                    // invocation calls newDocCardFragment with the stored config.
                    state.factory.newDocCardFragment(state.config)
                }
                is DocOpenerState.Stub -> DocOpenerVS.Stub(state.stubViewCase)
            }
        }
    }
}
