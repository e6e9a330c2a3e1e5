/*
 * Turns the passage feature's current screen state and an incoming action into the next state,
 * without side effects beyond mutating the executors of the selected passage's phases. reduce
 * sorts each action into one of three families: UI actions, store actions and interactor actions.
 * Each family is then handled by a per-action helper that usually checks the state variant first:
 * LoadingPassages, PassageProcess, Cancelling or Finished. Most changes happen inside
 * PassageProcess through copy, toggling status, selectedPassage, executorsSelection and
 * dataFilling. Combinations that do not fit go to unexpectedAction, which hands a descriptive
 * message and the current state to illegalState.
 */
package ru.gardetra.sbis.edo.passage.presentation.state

import android.content.Context
import ru.gardetra.sbis.certificate_activation.CertificateActivationResult
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.passage.base.Action
import ru.gardetra.sbis.edo.passage.base.illegalState
import ru.gardetra.sbis.edo.passage.base.state.StateReducer
import ru.gardetra.sbis.edo.passage.decl.data.PassageData
import ru.gardetra.sbis.edo.passage.decl.data.PassageDataProvider
import ru.gardetra.sbis.edo.passage.domain.PassageDataFillingAvailability
import ru.gardetra.sbis.edo.passage.domain.PassageInteractorAction
import ru.gardetra.sbis.edo.passage.domain.isSinglePassageToMultiPhase
import ru.gardetra.sbis.edo.passage.domain.isSinglePassageToSinglePhase
import ru.gardetra.sbis.edo.passage.domain.safeRequireNextPhase
import ru.gardetra.sbis.edo.passage.presentation.PassageConfigInternal
import ru.gardetra.sbis.edo.passage.presentation.action.PassageStoreAction
import ru.gardetra.sbis.edo.passage.presentation.action.PassageUiAction
import ru.gardetra.sbis.edo.passage.presentation.state.PassageProcessStatus.CERTIFICATE_ACTIVATION
import ru.gardetra.sbis.edo.passage.presentation.state.PassageProcessStatus.CERTIFICATE_SELECT
import ru.gardetra.sbis.edo.passage.presentation.state.PassageProcessStatus.EXECUTION
import ru.gardetra.sbis.edo.passage.presentation.state.PassageProcessStatus.MYDSS_OPERATION_CONFIRMATION
import ru.gardetra.sbis.edo.passage.presentation.state.PassageState.Cancelling
import ru.gardetra.sbis.edo.passage.presentation.state.PassageState.Finished
import ru.gardetra.sbis.edo.passage.presentation.state.PassageState.LoadingPassages
import ru.gardetra.sbis.edo.passage.presentation.state.PassageState.PassageProcess
import ru.gardetra.sbis.regulation.generated.Passage
import ru.gardetra.sbis.regulation.generated.Phase
import javax.inject.Inject

/**
 * Редьюсер состояний фичи, берёт состояние, действие и возвращает новое состояние действующее на основе действия
 */
internal class PassageStateReducer @Inject constructor(
    context: Context,
    private val config: PassageConfigInternal
) : StateReducer<PassageState, Action> {

    /**
     * Dispatches by action family; an Action outside the three handled families is reported
     * through illegalState together with the unchanged state.
     */
    override fun reduce(state: PassageState, action: Action): PassageState = when (action) {
        is PassageUiAction -> reduceUiAction(state, action)
        is PassageStoreAction -> reduceStoreAction(state, action)
        is PassageInteractorAction -> reduceInteractorAction(state, action)
        else -> illegalState("Unexpected action $action", state)
    }

    /**
     * Reports of execution ending, whether completed or cancelled, and
     * FillNecessaryAdditionalFields all move straight to Finished, whatever the current state.
     */
    private fun reduceInteractorAction(state: PassageState, action: PassageInteractorAction): PassageState =
        when (action) {
            is PassageInteractorAction.ShowInformation -> reduceShowInformation(state, config, action)
            is PassageInteractorAction.Execution -> reduceExecution(state, action)
            is PassageInteractorAction.ExecutionCompleted,
            is PassageInteractorAction.ExecutionCancelled -> Finished
            is PassageInteractorAction.ExecutionFailed -> reduceExecutionFailed(state, action)
            is PassageInteractorAction.ExecutionUnexpectedFailed -> reduceExecutionUnexpectedFailed(state, action)
            is PassageInteractorAction.ShowMyDssConfirmationScreen -> reduceShowMyDssConfirmation(state, action)
            is PassageInteractorAction.ShowSigningInfoScreen -> reduceShowSigningInfo(state, action)
            is PassageInteractorAction.ActivateCertificate -> reduceActivateCertificate(state, config, action)
            is PassageInteractorAction.FillNecessaryAdditionalFields -> Finished
        }

    /**
     * The incoming state is not consulted, so any previous state is replaced by a fresh
     * PassageProcess built entirely from the action.
     */
    private fun reduceShowInformation(state: PassageState,
                                      config: PassageConfigInternal,
                                      action: PassageInteractorAction.ShowInformation): PassageState {
        // Для одной фазы выбор исполнителей не открывается, для нескольких фаз - сразу открывается
        val selectedPassage: Passage?
        val executorSelection: PhaseExecutorsSelection.ForMultiPhase?
        if (action.passages.isSinglePassageToSinglePhase) {
            // One passage with one phase: that passage is preselected and no executor list is
            // shown.
            selectedPassage = action.passages.first()
            executorSelection = null
        } else if (action.passages.isSinglePassageToMultiPhase) {
            // One passage with several phases: the passage is preselected and the multi-phase
            // executor selection opens at once, with no current phase chosen yet.
            executorSelection = PhaseExecutorsSelection.ForMultiPhase(action.passages.first())
            selectedPassage = action.passages.first()
        } else {
            // Any other passage set starts with nothing selected and no executor selection,
            // leaving the choice to a later OnPassageItemClicked.
            executorSelection = null
            selectedPassage = null
        }

        // A null comment from the interactor becomes an empty string, so PassageData always
        // receives a non-null comment.
        val dataFilling = createDataFilling(config, action.comment.orEmpty(), action.dataFillingAvailability)

        val passages = action.passages

        return PassageState.PassageProcess(
            passages = passages,
            dataFilling = dataFilling,
            executorsSelection = executorSelection,
            description = action.description,
            selectedPassage = selectedPassage
        )
    }

    /**
     * While passages are still loading the state is kept as is; inside a process only the status
     * flips to EXECUTION, and passages, selection and data filling are kept.
     */
    private fun reduceExecution(state: PassageState, action: PassageInteractorAction.Execution) = when (state) {
        is LoadingPassages -> state
        is PassageProcess -> state.copy(status = EXECUTION)
        is Cancelling,
        is Finished -> unexpectedAction(state, action)
    }

    /**
     * A failure before any process exists ends the flow. Inside a process, clearing status drops
     * the EXECUTION mark but keeps passages, selection and comment intact.
     */
    private fun reduceExecutionFailed(state: PassageState, action: PassageInteractorAction.ExecutionFailed) =
        when (state) {
            is LoadingPassages -> Finished
            is PassageProcess -> state.copy(status = null)
            is Cancelling,
            is Finished -> unexpectedAction(state, action)
        }

    /**
     * Handled the same way as ExecutionFailed: Finished from loading, status cleared inside a
     * process, and Cancelling or Finished treated as unexpected.
     */
    private fun reduceExecutionUnexpectedFailed(state: PassageState, action: PassageInteractorAction.ExecutionUnexpectedFailed) =
        when (state) {
            is LoadingPassages -> Finished
            is PassageProcess -> state.copy(status = null)
            is Cancelling,
            is Finished -> unexpectedAction(state, action)
        }

    /**
     * Back only has an effect while the multi-phase executor selection is open; it closes that
     * selection and keeps the selected passage. In every other case the state is returned
     * unchanged.
     */
    private fun reduceBackPressed(state: PassageState, action: PassageUiAction.OnBackPressed) = when {
        state.isExecuteSelectionForMultiPhase -> {
            // The cast assumes isExecuteSelectionForMultiPhase can only be true for a
            // PassageProcess; a different variant with the flag set would fail here with a
            // ClassCastException.
            state as PassageProcess
            state.copy(executorsSelection = null)
        }
        else -> state
    }

    /**
     * The certificate-select cancel, accept, close, pause and resume actions leave the state
     * untouched in this reducer.
     */
    private fun reduceUiAction(state: PassageState, action: PassageUiAction): PassageState = when (action) {
        is PassageUiAction.OnCommentChanged -> reduceCommentChanged(state, action)
        is PassageUiAction.OnPassageItemClicked -> reducePassageItemClicked(state, action)
        is PassageUiAction.OnPhaseItemClicked -> reducePhaseItemClicked(state, action)
        is PassageUiAction.OnSelectCertificateSuccess -> reduceSelectCertificateSuccess(state, action)
        is PassageUiAction.OnSelectCertificateCancel -> state
        is PassageUiAction.OnActivateCertificateResult -> reduceActivateCertificateResult(state, action)
        is PassageUiAction.OnBackPressed -> reduceBackPressed(state, action)
        is PassageUiAction.OnAcceptClick -> state
        is PassageUiAction.OnUiClosed -> state
        is PassageUiAction.OnPause -> state
        is PassageUiAction.OnResume -> state
    }

    /**
     * ExecuteSelectedPassage does not change state here; the other store actions each have a
     * dedicated helper.
     */
    private fun reduceStoreAction(state: PassageState, action: PassageStoreAction): PassageState = when (action) {
        is PassageStoreAction.Execute -> reduceExecute(state, action)
        is PassageStoreAction.CancelExecution -> reduceCancelExecution(state, action)
        is PassageStoreAction.CancelDssOperation -> reduceCancelDssOperation(state, action)
        is PassageStoreAction.SelectExecutorForMultiPhase -> reduceSelectExecutorForMultiPhase(state, action)
        is PassageStoreAction.SelectExecutorForSinglePhase -> reduceSelectExecutorForSinglePhase(state, action)
        is PassageStoreAction.OnExecutorSelectionSuccess -> reduceExecutorSelectionSuccess(state, action)
        is PassageStoreAction.OnExecutorSelectionCancel -> reduceExecutorSelectionCancel(state, action)
        is PassageStoreAction.ExecuteSelectedPassage -> state
        is PassageStoreAction.RequestDataFromExternalSource -> reduceRequestDataFromExternalSource(state, action)
        is PassageStoreAction.OnDataFromExtSourceReceived -> reduceDataFromExtSourceReceived(state, action)
        is PassageStoreAction.OnRequestDataFromExtSourceCancel -> reduceRequestDataFromExtSourceCancel(state, action)
    }

    /**
     * A chosen certificate clears the status, which ends the CERTIFICATE_SELECT step, and stores
     * the certificate on the process.
     */
    private fun reduceSelectCertificateSuccess(state: PassageState, action: PassageUiAction.OnSelectCertificateSuccess): PassageState =
        if (state is PassageProcess) {
            state.copy(
                status = null,
                selectedCertificate = action.certificate
            )
        } else {
            unexpectedAction(state, action)
        }

    /**
     * Editing the comment is only valid when the data is filled by default. External-source and
     * unchangeable fillings treat a comment change as unexpected.
     */
    private fun reduceCommentChanged(state: PassageState, action: PassageUiAction.OnCommentChanged): PassageState =
        if (state is PassageProcess) {
            when (state.dataFilling) {
                is PassageDataFilling.ByDefault -> {
                    val data = state.dataFilling.data
                    // When the text is unchanged the identical state object is returned rather
                    // than an equal copy.
                    if (data.comment != action.comment) {
                        val newDataFilling = state.dataFilling.copy(data = data.copy(comment = action.comment))
                        state.copy(dataFilling = newDataFilling)
                    } else {
                        state
                    }
                }
                is PassageDataFilling.ByExternalSource,
                is PassageDataFilling.Unchangeable -> {
                    unexpectedAction(state, action)
                }
            }
        } else {
            unexpectedAction(state, action)
        }

    private fun reducePassageItemClicked(state: PassageState, action: PassageUiAction.OnPassageItemClicked): PassageState {
        if (state is PassageProcess) {
            // The clicked item's uuid is resolved against the state's passages, and that passage
            // replaces any previous selection.
            val passage = state.safeRequirePassage(action.passageItemVm.uuid)
            return state.copy(selectedPassage = passage)
        } else {
            return unexpectedAction(state, action)
        }
    }

    /**
     * Records which phase the user tapped. Later, OnExecutorSelectionSuccess fills executors for
     * the phase with this uuid.
     */
    private fun reducePhaseItemClicked(state: PassageState, action: PassageUiAction.OnPhaseItemClicked): PassageState {
        if (state is PassageProcess) {
            return state.executorsSelection.let {
                if (it is PhaseExecutorsSelection.ForMultiPhase) {
                    state.copy(
                        executorsSelection = it.copy(
                            currentPhaseUuid = action.itemVm.uuid
                        )
                    )
                } else {
                    // A phase click while the selection is single-phase or closed is unexpected;
                    // the message includes the actual executorsSelection value.
                    unexpectedAction(state, action, "Unexpected executorsSelection $it")
                }
            }
        } else {
            return unexpectedAction(state, action)
        }
    }

    private fun reduceSelectExecutorForMultiPhase(
        state: PassageState,
        action: PassageStoreAction.SelectExecutorForMultiPhase
    ): PassageState = if (state is PassageProcess) {
        // Opens the multi-phase selection for the given passage and starts with no current phase,
        // replacing any selection already open.
        state.copy(executorsSelection = PhaseExecutorsSelection.ForMultiPhase(action.passage))
    } else {
        unexpectedAction(state, action)
    }

    private fun reduceSelectExecutorForSinglePhase(
        state: PassageState,
        action: PassageStoreAction.SelectExecutorForSinglePhase
    ): PassageState = if (state is PassageProcess) {
        // Opens the single-phase selection for the given passage; unlike the multi-phase form
        // there is no per-phase uuid to track.
        state.copy(executorsSelection = PhaseExecutorsSelection.ForSinglePhase(action.passage))
    } else {
        unexpectedAction(state, action)
    }

    /**
     * Writes the chosen executors into a phase of the selected passage. That requires a
     * PassageProcess, a non-null selectedPassage and an open executor selection.
     */
    private fun reduceExecutorSelectionSuccess(
        state: PassageState,
        action: PassageStoreAction.OnExecutorSelectionSuccess
    ): PassageState {
        if (state !is PassageProcess) {
            return unexpectedAction(state, action)
        }
        val selectedPassage = state.selectedPassage
        if (selectedPassage == null) {
            return unexpectedAction(state, action, "Selected passage was null")
        }

        val executorsSelection = state.executorsSelection

        return when (executorsSelection) {
            is PhaseExecutorsSelection.ForSinglePhase -> {
                // Single-phase case: the first phase of the passage receives the executors. A
                // passage without phases goes to illegalState.
                selectedPassage.toPhases.firstOrNull()?.fillPhaseExecutors(action.executors)
                        ?: illegalState("Empty phases list")
                // The phase object is changed in place, so replacePassage only swaps the same
                // passage into a new list. The selection is then closed.
                state.copy(
                    passages = state.passages.replacePassage(selectedPassage),
                    executorsSelection = null
                )
            }
            is PhaseExecutorsSelection.ForMultiPhase -> {
                // Multi-phase case: the phase is looked up by the uuid set in
                // reducePhaseItemClicked. If that uuid is null, phase is null and the elvis branch
                // reports it.
                val phase = executorsSelection.currentPhaseUuid?.let {
                    selectedPassage.safeRequireNextPhase(it)
                }
                phase?.fillPhaseExecutors(action.executors)
                        ?: illegalState("Current phase uuid was null")
                // The multi-phase selection stays open with the same currentPhaseUuid. For
                // example, with phases A and B and B tapped, success fills B and the list of
                // phases remains on screen.
                state.copy(
                    passages = state.passages.replacePassage(selectedPassage)
                )
            }
            null -> unexpectedAction(state, action, "PhaseExecutorsSelection was null")
        }
    }

    /**
     * Cancelling executor selection closes everything in the single-phase case but only steps back
     * a level in the multi-phase case.
     */
    private fun reduceExecutorSelectionCancel(
        state: PassageState,
        action: PassageStoreAction.OnExecutorSelectionCancel
    ): PassageState {
        if (state !is PassageProcess) {
            return unexpectedAction(state, action)
        }
        val executorsSelection = state.executorsSelection

        return when (executorsSelection) {
            is PhaseExecutorsSelection.ForSinglePhase -> {
                // Single-phase: both the selection and the selected passage are dropped, so the
                // user picks a passage again.
                state.copy(
                    executorsSelection = null,
                    selectedPassage = null
                )
            }
            is PhaseExecutorsSelection.ForMultiPhase -> {
                // Multi-phase: only the current phase is unset, keeping the passage's phase list
                // open for another choice.
                state.copy(
                    executorsSelection = executorsSelection.copy(
                        currentPhaseUuid = null
                    )
                )
            }
            null -> unexpectedAction(state, action, "PhaseExecutorsSelection was null")
        }
    }

    /**
     * Mutates the phase directly. A multi-executor phase takes a new ArrayList holding all given
     * executors; any other phase takes only the first one, so an empty list throws
     * NoSuchElementException there.
     */
    private fun Phase.fillPhaseExecutors(executors: List<DocFace>) {
        this.executors = if (multiExecutor) ArrayList(executors) else arrayListOf(executors.first())
    }

    /**
     * Cancelling is accepted from any state except Finished, including Cancelling itself, which
     * simply stays Cancelling.
     */
    private fun reduceCancelExecution(
        state: PassageState,
        action: PassageStoreAction.CancelExecution
    ): PassageState = when (state) {
        is Finished -> state
        else -> Cancelling
    }

    /**
     * Has the same transitions as reduceExecution, but is triggered by the store rather than
     * reported by the interactor.
     */
    private fun reduceExecute(
        state: PassageState,
        action: PassageStoreAction.Execute
    ) = when (state) {
        is LoadingPassages -> state
        is PassageProcess -> state.copy(status = EXECUTION)
        is Cancelling,
        is Finished -> unexpectedAction(state, action)
    }

    /**
     * Abandoning the DSS operation clears the confirmation status and the selected passage
     * together. Any other state variant counts as unexpected.
     */
    private fun reduceCancelDssOperation(
        state: PassageState,
        action: PassageStoreAction.CancelDssOperation
    ) = when (state) {
        is PassageProcess -> state.copy(
            status = null,
            selectedPassage = null
        )
        else -> unexpectedAction(state, action)
    }

    /**
     * Certificate activation can start before passages load. In that case a process is created
     * with no passages, an empty unchangeable comment and status CERTIFICATE_ACTIVATION.
     */
    private fun reduceActivateCertificate(state: PassageState,
                                                  config: PassageConfigInternal,
                                                  action: PassageInteractorAction.ActivateCertificate) = when (state) {
        is LoadingPassages -> PassageProcess(
            passages = mutableListOf(),
            dataFilling = createDataFilling(config, "", PassageDataFillingAvailability.Unavailable),
            status = CERTIFICATE_ACTIVATION
        )
        is PassageProcess -> state.copy(status = CERTIFICATE_ACTIVATION)
        is Cancelling,
        is Finished -> unexpectedAction(state, action)
    }

    /**
     * The outcome of activation decides how much is reset; both branches require a PassageProcess.
     */
    private fun reduceActivateCertificateResult(state: PassageState, action: PassageUiAction.OnActivateCertificateResult) =
        when (action.result) {
            is CertificateActivationResult.Success -> {
                // Success only clears the activation status, so the selected passage stays
                // available.
                if (state is PassageProcess) {
                    state.copy(
                        status = null
                    )
                } else {
                    unexpectedAction(state, action)
                }
            }
            is CertificateActivationResult.Cancel -> {
                // Cancel also drops the selected passage, in the same way as cancelling a DSS
                // operation.
                if (state is PassageProcess) {
                    state.copy(
                        status = null,
                        selectedPassage = null
                    )
                } else {
                    unexpectedAction(state, action)
                }
            }
        }

    /**
     * Uses the class-level config, unlike the helpers that take config as a parameter.
     */
    private fun reduceShowSigningInfo(state: PassageState,
                                              action: PassageInteractorAction.ShowSigningInfoScreen): PassageState =
        if (state is LoadingPassages) {
            // Coming from loading, the action's passage becomes the selected passage of an
            // otherwise empty process with unavailable data filling.
            PassageProcess(
                passages = mutableListOf(),
                dataFilling = createDataFilling(config, "", PassageDataFillingAvailability.Unavailable),
                status = CERTIFICATE_SELECT,
                selectedPassage = action.passage
            )
        } else if (state is PassageProcess) {
            // Inside an existing process only the status changes; the action's passage is ignored
            // and the current selection is kept.
            state.copy(
                status = CERTIFICATE_SELECT
            )
        } else {
            unexpectedAction(state, action)
        }

    /**
     * Showing the DSS confirmation screen is only valid once a process exists; loading, cancelling
     * and finished states are unexpected.
     */
    private fun reduceShowMyDssConfirmation(state: PassageState,
                                            action: PassageInteractorAction.ShowMyDssConfirmationScreen) =
        if (state is PassageProcess) {
            state.copy(
                status = MYDSS_OPERATION_CONFIRMATION
            )
        } else {
            unexpectedAction(state, action)
        }

    /**
     * Builds a message of the form "Unexpected state S on action A. extra"; when no extra is given
     * the message ends with a full stop and a space.
     */
    private fun unexpectedAction(state: PassageState, action: Action, extra: String = ""): PassageState =
        illegalState("Unexpected state $state on action $action. $extra", state)

    /**
     * Unavailable availability always gives Unchangeable. Available is split by the configured
     * data provider, and only the default provider keeps the attach-files flag. For example,
     * Available with isCanAttachFiles = true under Default gives ByDefault(PassageData(comment),
     * isCanAttachFiles = true).
     */
    private fun createDataFilling(config: PassageConfigInternal,
                                  comment: String,
                                  availability: PassageDataFillingAvailability): PassageDataFilling =
        when (availability) {
            PassageDataFillingAvailability.Unavailable ->
                PassageDataFilling.Unchangeable(
                    data = PassageData(comment)
                )
            is PassageDataFillingAvailability.Available -> {
                when (config.dataProvider) {
                    is PassageDataProvider.ExternalSource ->
                        PassageDataFilling.ByExternalSource(
                            data = PassageData(comment)
                        )
                    is PassageDataProvider.Default ->
                        PassageDataFilling.ByDefault(
                            data = PassageData(comment),
                            isCanAttachFiles = availability.isCanAttachFiles
                        )
                }
            }
        }

    /**
     * Returns a new list in which the element with the same id is replaced by the given passage.
     * With no matching id the copy equals the original.
     */
    private fun List<Passage>.replacePassage(passage: Passage): MutableList<Passage> {
        val result = toMutableList()
        // The index is taken from the receiver, which has the same order as result, so it is valid
        // for both.
        var idx = indexOfFirst { it.id == passage.id }
        if (idx >= 0) {
            result[idx] = passage
        }
        return result
    }

    /**
     * Only the received comment is carried into the new filling. Its other fields take the
     * ByExternalSource constructor's defaults, so isInProcess is not copied from the previous
     * filling.
     */
    private fun reduceDataFromExtSourceReceived(state: PassageState, action: PassageStoreAction.OnDataFromExtSourceReceived) =
        updateExternalDataFilling(state, action) {
            PassageDataFilling.ByExternalSource(data = it.data.copy(comment = action.data.comment))
        }

    /**
     * Marks the external request as running while keeping the current data.
     */
    private fun reduceRequestDataFromExternalSource(state: PassageState, action: PassageStoreAction.RequestDataFromExternalSource) =
        updateExternalDataFilling(state, action) {
            it.copy(isInProcess = true)
        }

    /**
     * Cancelling the external request resets the filling to a default ByExternalSource, dropping
     * its data, and also clears the selected passage.
     */
    private fun reduceRequestDataFromExtSourceCancel(state: PassageState, action: PassageStoreAction.OnRequestDataFromExtSourceCancel) =
        updateExternalDataFilling(state, action, clearSelectedPassage = true) {
            PassageDataFilling.ByExternalSource()
        }

    /**
     * Shared guard for the external-source actions. It applies function only when the process uses
     * ByExternalSource filling, and otherwise reports an unexpected action.
     */
    private fun updateExternalDataFilling(state: PassageState,
                                          action: Action,
                                          clearSelectedPassage: Boolean = false,
                                          function: (PassageDataFilling.ByExternalSource) -> PassageDataFilling.ByExternalSource): PassageState =
        if (state is PassageProcess) {
            when (state.dataFilling) {
                is PassageDataFilling.ByExternalSource -> {
                    state.copy(
                        dataFilling = function(state.dataFilling),
                        selectedPassage = if (!clearSelectedPassage) {
                            // By default the selection is kept; only the cancel path passes
                            // clearSelectedPassage = true.
                            state.selectedPassage
                        } else {
                            null
                        }
                    )
                }
                is PassageDataFilling.Unchangeable,
                is PassageDataFilling.ByDefault -> unexpectedAction(state, action)
            }
        } else {
            // Any state other than PassageProcess has no data filling to update.
            unexpectedAction(state, action)
        }
}
