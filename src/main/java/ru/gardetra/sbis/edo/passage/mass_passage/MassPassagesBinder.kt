/*
 * Connects the mass-passage view to its MVI store by passing actions, events and state through
 * unchanged, since the view and the store use the same three types.
 */
package ru.gardetra.sbis.edo.passage.mass_passage

import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.edo.common.mvi.MviStore
import ru.gardetra.sbis.edo.common.mvi.StateProviderRegistry
import ru.gardetra.sbis.edo.common.mvi.base.MviBinder

@Reusable
internal class MassPassagesBinder @Inject constructor(
    stateProviderRegistry: StateProviderRegistry<MassPassagesState>,
    store: MviStore<MassPassagesState, MassPassagesAction, MassPassagesEvent>
) : MviBinder<MassPassagesState, MassPassagesAction, MassPassagesEvent, MassPassagesState, MassPassagesEvent, MassPassagesAction>(
    stateProviderRegistry,
    store
) {

    /**
     * Each MassPassagesAction the screen sends reaches the store with no mapping or filtering.
     */
    override suspend fun viewEventsToStoreActions(viewActions: Flow<MassPassagesAction>): Flow<MassPassagesAction> {
        return viewActions
    }

    /**
     * Store events such as ShowError and ConfigSinglePassageView reach the view as they are.
     */
    override suspend fun storeEventsToViewAction(viewEvents: Flow<MassPassagesEvent>): Flow<MassPassagesEvent> {
        return viewEvents
    }

    /**
     * The view gets the store's own StateFlow, so it reads the store's current state directly.
     */
    override suspend fun storeStateToViewState(storeState: StateFlow<MassPassagesState>): StateFlow<MassPassagesState> {
        return storeState
    }

}
