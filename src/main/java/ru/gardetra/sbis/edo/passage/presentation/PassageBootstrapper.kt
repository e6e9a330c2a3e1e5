package ru.gardetra.sbis.edo.passage.presentation

import io.reactivex.Observable
import javax.inject.Inject
import ru.gardetra.sbis.edo.passage.base.Action
import ru.gardetra.sbis.edo.passage.base.bootstrap.BootstrapData
import ru.gardetra.sbis.edo.passage.base.bootstrap.Bootstrapper
import ru.gardetra.sbis.edo.passage.presentation.action.PassageStoreAction
import ru.gardetra.sbis.edo.passage.presentation.state.PassageDataFilling
import ru.gardetra.sbis.edo.passage.presentation.state.PassageProcessStatus
import ru.gardetra.sbis.edo.passage.presentation.state.PassageState
import ru.gardetra.sbis.edo.passage.presentation.state.safeRequireSelectedPassage

/**
 * Bootstrapper хранилища маршрута.
 *
 * @param initialState начальное состояние хранилища.
 *
 * @property initialState начальное состояние хранилища, по которому определяются стартовые действия.
 */
internal class PassageBootstrapper @Inject constructor(
    private val initialState: PassageState
) : Bootstrapper<PassageState, Action> {

    /**
     * Start actions are derived only from the restored initial state; the state itself is returned
     * as given, except that an external-source filling that cannot be resumed is no longer marked
     * as in progress.
     */
    override fun bootstrap(): BootstrapData<PassageState, Action> {
        val state = initialState
        var bootstrapState: PassageState = state
        val actions = mutableListOf<Action>()
        // Finished yields no start actions, so the store starts idle in that case.
        when (state) {
            is PassageState.LoadingPassages -> actions.add(PassageStoreAction.Execute)
            is PassageState.PassageProcess -> {
                with(state.dataFilling) {
                    // An external-source filling still in progress is resumed by requesting data
                    // again, but only when a selected passage can be resolved.
                    if (this is PassageDataFilling.ByExternalSource && isInProcess) {
                        state.safeRequireSelectedPassage()?.let {
                            actions.add(PassageStoreAction.RequestDataFromExternalSource(it))
                        } ?: run {
                            bootstrapState = state.copy(
                                dataFilling = (state.dataFilling as PassageDataFilling.ByExternalSource).copy(
                                    isInProcess = false
                                )
                            )
                        }
                    } else if (state.selectedPassage != null && state.status == PassageProcessStatus.EXECUTION) {
                        // Execution restarts only when a passage is selected and the status is
                        // EXECUTION.
                        actions.add(PassageStoreAction.ExecuteSelectedPassage)
                    }
                }
            }
            is PassageState.Cancelling -> actions.add(PassageStoreAction.CancelExecution)
            is PassageState.Finished -> Unit
        }
        // Actions are emitted in list order, and each branch adds at most one.
        return BootstrapData(
            state = bootstrapState,
            actions = Observable.fromIterable(actions)
        )
    }
}
