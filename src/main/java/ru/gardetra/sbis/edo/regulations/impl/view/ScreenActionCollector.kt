/*
 * Forwards each ScreenAction from the view model to the fragment's handler. A selected regulation
 * is passed to onRegulationSelected together with the fragment itself.
 */
package ru.gardetra.sbis.edo.regulations.impl.view

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.ScreenAction

/**
 * Коллектор действий из [ScreenAction].
 */
internal class ScreenActionCollector(private val fragment: RegulationSelectionFragment) : FlowCollector<ScreenAction> {

    override suspend fun emit(value: ScreenAction) {
        handleAction(value)
    }

    private fun handleAction(action: ScreenAction) = when (action) {
        is ScreenAction.OnRegulationSelected -> {
            fragment.handler.onRegulationSelected(fragment, action.selectedRegulation)
        }
    }

}
