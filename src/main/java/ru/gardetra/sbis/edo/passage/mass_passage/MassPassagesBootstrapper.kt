/*
 * Starts the mass-passage store in InitialLoading and queues SetupListener as its first action.
 */
package ru.gardetra.sbis.edo.passage.mass_passage

import dagger.Reusable
import javax.inject.Inject
import ru.gardetra.sbis.edo.common.mvi.StateRestorer
import ru.gardetra.sbis.edo.common.mvi.base.BaseMviBootstrapper

@Reusable
internal class MassPassagesBootstrapper @Inject constructor(
    stateRestorer: StateRestorer<MassPassagesState>
) : BaseMviBootstrapper<MassPassagesState, MassPassagesAction>(stateRestorer) {

    override fun initialState(): MassPassagesState = MassPassagesState.InitialLoading

    /**
     * The state argument is not read, so SetupListener is queued whatever state is passed in.
     */
    override fun actions(state: MassPassagesState): List<MassPassagesAction> = listOf(
        MassPassagesAction.SetupListener
    )
}
