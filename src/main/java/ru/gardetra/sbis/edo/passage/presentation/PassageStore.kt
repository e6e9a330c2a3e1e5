/*
 * Runs the passage-processing flow as a unidirectional store. Every input is turned into an Action
 * and passed to newAction: UI clicks, executor-selection results, interactor results, bootstrap
 * actions and external data callbacks. Actions are observed on the main thread and reduced by the
 * StateReducer, and the new state is pushed into a BehaviorSubject. Only after that does
 * handleAction run side effects, given both the old and the new state. Side effects either emit
 * one-shot UI events, send PassageInteractorRequest values to the interactor (whose answers come
 * back as actions), or report the final outcome to the optional PassageResultConsumer.
 */
package ru.gardetra.sbis.edo.passage.presentation

import dagger.Reusable

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.certificate_activation.ActivationItem
import ru.gardetra.sbis.certificate_activation.ActivationItem.CertificateOperationActivationItem
import ru.gardetra.sbis.certificate_activation.CertificateActivationResult
import ru.gardetra.sbis.certificate_activation.confirmation.ConfirmationDialogCallbacks
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.cryptography.generated.CertificateOperation
import ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventCallback
import ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventEvent
import ru.gardetra.sbis.design.SbisMobileIcon.Icon.smi_WiFiNone
import ru.gardetra.sbis.design.SbisMobileIcon.Icon.smi_alert
import ru.gardetra.sbis.design.SbisMobileIcon.Icon.smi_information
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.common.mvi.StateProviderRegistry
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionConfig
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionType
import ru.gardetra.sbis.edo.faces.selection.decl.event.EdoFacesSelectionEventsProvider
import ru.gardetra.sbis.edo.passage.logSinglePassage
import ru.gardetra.sbis.edo.passage.base.Action
import ru.gardetra.sbis.edo.passage.base.illegalState
import ru.gardetra.sbis.edo.passage.base.bootstrap.Bootstrapper
import ru.gardetra.sbis.edo.passage.base.event.Event
import ru.gardetra.sbis.edo.passage.base.state.StateReducer
import ru.gardetra.sbis.edo.passage.component.PassageResultConsumer
import ru.gardetra.sbis.edo.passage.decl.PassageFailReason
import ru.gardetra.sbis.edo.passage.decl.PassageFailReason.EmptyNecessaryAdditionalFields
import ru.gardetra.sbis.edo.passage.decl.data.PassageData
import ru.gardetra.sbis.edo.passage.decl.data.PassageDataProvider.Default
import ru.gardetra.sbis.edo.passage.decl.data.PassageDataProvider.ExternalSource
import ru.gardetra.sbis.edo.passage.decl.data.external_source.PassageDataExternalSource
import ru.gardetra.sbis.edo.passage.domain.getNoExecutors
import ru.gardetra.sbis.edo.passage.domain.getUniqueExecutors
import ru.gardetra.sbis.edo.passage.domain.safeRequireNextPhase
import ru.gardetra.sbis.edo.passage.domain.PassageErrorType
import ru.gardetra.sbis.edo.passage.domain.PassageErrorType.ERROR
import ru.gardetra.sbis.edo.passage.domain.PassageErrorType.ERROR_NOT_INTERNET
import ru.gardetra.sbis.edo.passage.domain.PassageErrorType.WARNING
import ru.gardetra.sbis.edo.passage.domain.PassageInteractor
import ru.gardetra.sbis.edo.passage.domain.PassageInteractorAction
import ru.gardetra.sbis.edo.passage.domain.PassageInteractorAction.ActivateCertificate
import ru.gardetra.sbis.edo.passage.domain.PassageInteractorAction.Execution
import ru.gardetra.sbis.edo.passage.domain.PassageInteractorAction.ExecutionCancelled
import ru.gardetra.sbis.edo.passage.domain.PassageInteractorAction.ExecutionCompleted
import ru.gardetra.sbis.edo.passage.domain.PassageInteractorAction.ExecutionFailed
import ru.gardetra.sbis.edo.passage.domain.PassageInteractorAction.ExecutionUnexpectedFailed
import ru.gardetra.sbis.edo.passage.domain.PassageInteractorAction.FillNecessaryAdditionalFields
import ru.gardetra.sbis.edo.passage.domain.PassageInteractorAction.ShowInformation
import ru.gardetra.sbis.edo.passage.domain.PassageInteractorAction.ShowMyDssConfirmationScreen
import ru.gardetra.sbis.edo.passage.domain.PassageInteractorAction.ShowSigningInfoScreen
import ru.gardetra.sbis.edo.passage.domain.PassageInteractorRequest
import ru.gardetra.sbis.edo.passage.domain.PassageInteractorRequest.CancellationItem
import ru.gardetra.sbis.edo.passage.message_panel.SavedPassageDataProvider
import ru.gardetra.sbis.edo.passage.presentation.action.PassageStoreAction
import ru.gardetra.sbis.edo.passage.presentation.action.PassageStoreAction.CancelDssOperation
import ru.gardetra.sbis.edo.passage.presentation.action.PassageStoreAction.CancelExecution
import ru.gardetra.sbis.edo.passage.presentation.action.PassageStoreAction.Execute
import ru.gardetra.sbis.edo.passage.presentation.action.PassageStoreAction.ExecuteSelectedPassage
import ru.gardetra.sbis.edo.passage.presentation.action.PassageStoreAction.OnDataFromExtSourceReceived
import ru.gardetra.sbis.edo.passage.presentation.action.PassageStoreAction.OnExecutorSelectionCancel
import ru.gardetra.sbis.edo.passage.presentation.action.PassageStoreAction.OnExecutorSelectionSuccess
import ru.gardetra.sbis.edo.passage.presentation.action.PassageStoreAction.OnRequestDataFromExtSourceCancel
import ru.gardetra.sbis.edo.passage.presentation.action.PassageStoreAction.RequestDataFromExternalSource
import ru.gardetra.sbis.edo.passage.presentation.action.PassageStoreAction.SelectExecutorForMultiPhase
import ru.gardetra.sbis.edo.passage.presentation.action.PassageStoreAction.SelectExecutorForSinglePhase
import ru.gardetra.sbis.edo.passage.presentation.action.PassageUiAction
import ru.gardetra.sbis.edo.passage.presentation.action.PassageUiAction.OnAcceptClick
import ru.gardetra.sbis.edo.passage.presentation.action.PassageUiAction.OnActivateCertificateResult
import ru.gardetra.sbis.edo.passage.presentation.action.PassageUiAction.OnBackPressed
import ru.gardetra.sbis.edo.passage.presentation.action.PassageUiAction.OnCommentChanged
import ru.gardetra.sbis.edo.passage.presentation.action.PassageUiAction.OnPassageItemClicked
import ru.gardetra.sbis.edo.passage.presentation.action.PassageUiAction.OnPause
import ru.gardetra.sbis.edo.passage.presentation.action.PassageUiAction.OnPhaseItemClicked
import ru.gardetra.sbis.edo.passage.presentation.action.PassageUiAction.OnResume
import ru.gardetra.sbis.edo.passage.presentation.action.PassageUiAction.OnSelectCertificateCancel
import ru.gardetra.sbis.edo.passage.presentation.action.PassageUiAction.OnSelectCertificateSuccess
import ru.gardetra.sbis.edo.passage.presentation.action.PassageUiAction.OnUiClosed
import ru.gardetra.sbis.edo.passage.presentation.action.toStoreAction
import ru.gardetra.sbis.edo.passage.presentation.state.PassageState
import ru.gardetra.sbis.edo.passage.presentation.state.PassageUiState
import ru.gardetra.sbis.edo.passage.presentation.state.PassageUiStateMapper
import ru.gardetra.sbis.edo.passage.presentation.state.PhaseExecutorsSelection.ForMultiPhase
import ru.gardetra.sbis.edo.passage.presentation.state.isDataFromExternalSourceRequested
import ru.gardetra.sbis.edo.passage.presentation.state.isExecuteSelectionForMultiPhase
import ru.gardetra.sbis.edo.passage.presentation.state.isFirstPassageNeedComment
import ru.gardetra.sbis.edo.passage.presentation.state.isMyDssConfirmationRequired
import ru.gardetra.sbis.edo.passage.presentation.state.isSinglePassageToMultiPhase
import ru.gardetra.sbis.edo.passage.presentation.state.isSinglePassageToSinglePhase
import ru.gardetra.sbis.edo.passage.presentation.state.safeRequireSelectedPassage
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.regulation.generated.Passage
import ru.gardetra.sbis.regulation.generated.Phase

import timber.log.Timber

/**
 * Стор модуля обработки прохождений.
 * Получает события от пользователя и пытается изменить состояние через редьюсер.
 * Формирует события для отображения в UI.
 */
@Reusable
internal class PassageStore @Inject constructor(
    bootstrapper: Bootstrapper<PassageState, Action>,
    private val stateReducer: StateReducer<PassageState, Action>,
    interactor: PassageInteractor,
    private val config: PassageConfigInternal,
    private val uiStateMapper: PassageUiStateMapper,
    private val resultConsumer: PassageResultConsumer?,
    facesSelectionEventsProvider: EdoFacesSelectionEventsProvider,
    private val resourceProvider: ResourceProvider,
    stateProviderRegistry: StateProviderRegistry<PassageState>,
) : ConfirmationDialogCallbacks, SavedPassageDataProvider {

    /**
     * Single funnel for all actions. It is subscribed with observeOn(mainThread), so reduceAction
     * runs one action at a time on the main thread, even when newAction is called from callbacks
     * on other threads.
     */
    private val actionSubject = PublishSubject.create<Action>()
    /**
     * Requests for the interactor. interactor.bind turns this stream into PassageInteractorAction
     * values, and those return through newAction into the reducer.
     */
    private val requestSubject = PublishSubject.create<PassageInteractorRequest>()

    /**
     * One-shot UI events. Being a PublishSubject, it delivers events only to current subscribers,
     * so an event emitted while the UI isn't subscribed is not replayed.
     */
    private val eventSubject = PublishSubject.create<Event>()
    /**
     * Assigned in init from the bootstrapped state. Because it is created with a default value,
     * the state getter's !! always finds a value.
     */
    private val stateSubject: BehaviorSubject<PassageState>

    /**
     * Set by subscribeCryptographyEvents, disabled on OnPause and re-enabled on OnResume. It is
     * disabled and cleared in dispose, so later pause and resume calls do nothing.
     */
    private var cryptographySubscription: Subscription? = null

    private val disposables = CompositeDisposable()

    /**
     * Текущее состояние.
     */
    val state: PassageState
        get() = stateSubject.value!!

    /**
     * Стрим событий.
     */
    val events: Observable<Event>
        get() = eventSubject

    /**
     * Стрим состояний.
     */
    val states: Observable<PassageUiState>
        get() = stateSubject
            .subscribeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged { old, state -> old === state }
            .map(uiStateMapper::map)

    private var pendingDisposable: Disposable? = null
    /**
     * Guards against a second external data request while one is in flight. requestExternalData
     * sets it, and it is cleared by both the onComplete path (onExternalDataReceived) and the
     * onCancel path (resetDataRequested).
     */
    private var dataRequested: Boolean = false

    /**
     * Returns the data-filling data of a PassageProcess state. Any other state yields a new empty
     * PassageData instead of null.
     */
    override val savedPassageData: PassageData
        get() = extractPassageData(state) ?: PassageData()

    /**
     * The state subject is created before any stream is subscribed, so reduceAction, which reads
     * state, always has a value to start from.
     */
    init {
        logSinglePassage("PassageStore init")
        // Passes a reference to the state getter rather than the current value, so each call
        // through it reads the latest state.
        stateProviderRegistry.register(::state)
        val data = bootstrapper.bootstrap()
        stateSubject = BehaviorSubject.createDefault(data.state)
        // Five subscriptions are registered. Faces-selection events, interactor results, bootstrap
        // actions and cryptography events all feed into the store, and only the action stream
        // drives reduction; all five are disposed together in dispose.
        disposables.addAll(
            facesSelectionEventsProvider.events
                .map { it.toStoreAction() }
                .subscribe(::newAction),
            actionSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::reduceAction),
            interactor.bind(requestSubject).subscribe(::newAction),
            data.actions.subscribe(::newAction),
            interactor.onCryptographyEvent().subscribe(::subscribeCryptographyEvents)
        )
    }

    /**
     * Если отменили выбор исполнителей для единственного прохождения в единственный этап - отменяем всё прохождение.
     * @param state - текущее состояние
     */
    private fun cancelSinglePhaseExecution(state: PassageState) {
        // Only a single passage into a single phase is cancelled. In other setups, closing the
        // selection leaves the process open so the user can choose again.
        if (state.isSinglePassageToSinglePhase) {
            newAction(CancelExecution)
        }
    }

    /**
     * После выбора исполнителей пытаемся выполнить прохождение, кроме режима выбора для нескольких этапов.
     * @param currentState - состояние до обработки действия
     * @param state - состояние после обработки действия
     */
    private fun onExecutorSelected(currentState: PassageState, state: PassageState) {
        // If the new state isn't a PassageProcess, the value returned by illegalState is used; the
        // null check below then skips execution.
        val process = (state as? PassageState.PassageProcess)
            ?: illegalState("Expected ${PassageState.PassageProcess::class.java}, but found $state", null)
        // In ForMultiPhase mode the user picks executors phase by phase, so execution waits for an
        // explicit accept. In every other mode it is attempted right away with the pre-reduction
        // state.
        if (process != null && process.executorsSelection !is ForMultiPhase) {
            tryExecute(currentState)
        }
    }

    /**
     * Обработка нажатия пользователя на фазу.
     * @param state - PassageState текущее состояние
     * @param reglParentPhaseId - UUID идентификатор этапа
     */
    private fun onPhaseClicked(state: PassageState, reglParentPhaseId: UUID) {
        // The check runs against the state after OnPhaseItemClicked was reduced.
        val processState = (state as? PassageState.PassageProcess)
            ?: illegalState("Expected ${PassageState.PassageProcess::class.java}, but found $state", null)
        processState?.run {
            // With no selected passage the click is ignored.
            val selectedPassage = processState.safeRequireSelectedPassage() ?: return
            // Looks up the phase after the clicked one by its UUID. If none is found, no selection
            // screen is shown.
            selectedPassage.safeRequireNextPhase(reglParentPhaseId)?.let {
                showExecutorSelection(selectedPassage, it)
            }
        }
    }

    /**
     * Сброс флага получения данных по прохождению.
     */
    private fun resetDataRequested() {
        dataRequested = false
    }

    /**
     * Обработчик отмены выбора сертификата.
     *
     * Выход в зависимости от состояния процесса.
     */
    private fun onCertificateSelectCancel() {
        // Reads the live store state, which already reflects the reduced
        // OnSelectCertificateCancel, rather than a state handed in by the handler.
        val state = this.state
        if (state is PassageState.LoadingPassages) {
            newAction(CancelExecution)
        } else if (state is PassageState.PassageProcess) {
            // A batch with several passages keeps running after the certificate choice is
            // cancelled. Only zero or one passage cancels the whole process.
            if (state.passages.size <= 1) {
                // Отменяем процесс только если он не пакетный
                newAction(CancelExecution)
            }
        } else if (state == PassageState.Cancelling || state == PassageState.Finished) {
            // Cancelling and Finished need no action. Any other state also falls through without
            // dispatching anything.
            return
        }
    }

    /**
     * Автоматически начинаем прохождение, если это единственное прохождение в единственный этап
     * и комментарий к нему не нужен.
     * @param currentState - PassageState текущее состояние
     */
    private fun proceedIfNoCommentNeeded(currentState: PassageState) {
        // Both conditions must hold. For example, a single passage to a single phase that needs a
        // comment waits for the user instead of starting execution.
        if (currentState.isSinglePassageToSinglePhase && !currentState.isFirstPassageNeedComment) {
            tryExecute(currentState)
        }
    }

    /**
     * Отображение экрана с информацией о подписании.
     *
     * @param showSigningInfoScreen - информация о подписантах для отображения в цепочке подписания.
     */
    private fun onShowSigningInfo(showSigningInfoScreen: ShowSigningInfoScreen) {
        // Reads the live state instead of taking it from the handler.
        val currentState = state
        val processState = (currentState as? PassageState.PassageProcess)
            ?: illegalState("Expected ${PassageState.PassageProcess::class.java}, but found $currentState", null)
        // The signing-info screen is shown only when a passage has been selected. Otherwise
        // illegalState reports the inconsistency and no event is emitted.
        if (processState?.selectedPassage != null) {
            emitEvent(
                PassageUiEvent.ShowSigningInfoScreen(
                    showSigningInfoScreen.certificatesProvider,
                    showSigningInfoScreen.attachmentLocalIds
                )
            )
        } else {
            illegalState("SelectedPassage is null")
        }
    }

    /**
     * Runs after the new state has been published. Actions outside the three known families are
     * only logged.
     */
    private fun handleAction(oldState: PassageState, newState: PassageState, action: Action) {
        when (action) {
            is PassageUiAction -> handleUiAction(oldState, newState, action)
            is PassageStoreAction -> handleStoreAction(oldState, newState, action)
            is PassageInteractorAction -> handleInteractorAction(oldState, newState, action)
            else -> Timber.d("Unhandled action $action")
        }
    }

    private fun handleInteractorAction(oldState: PassageState, newState: PassageState, action: PassageInteractorAction) {
        // ExecutionFailed and ExecutionUnexpectedFailed pass oldState, so handleExecutionError can
        // tell whether the failure happened while passages were still loading. ExecutionCompleted
        // also uses oldState to read the passage and comment that were sent.
        when (action) {
            is Execution -> {
                /** nothing to do */
            }
            is ShowInformation -> proceedIfNoCommentNeeded(newState)
            is ActivateCertificate -> showCertificateActivation(action.activationItem)
            is ShowMyDssConfirmationScreen -> showMyDssConfirmation(action.operation)
            is FillNecessaryAdditionalFields -> notifyFieldsMissing(action.fieldsIds)
            is ExecutionFailed -> handleExecutionError(oldState, action.errorMessage, action.errorType)
            is ExecutionUnexpectedFailed -> handleExecutionError(oldState)
            is ExecutionCancelled -> notifyCancelled()
            is ExecutionCompleted -> notifyCompleted(oldState)
            is ShowSigningInfoScreen -> onShowSigningInfo(action)
        }
    }

    private fun handleStoreAction(oldState: PassageState, newState: PassageState, action: PassageStoreAction) {
        // CancelExecution passes oldState, so the Cancelling/Finished guard in cancelExecution
        // checks the state that existed before this cancel was reduced. OnExecutorSelectionCancel
        // and ExecuteSelectedPassage use newState.
        when (action) {
            is Execute -> startExecution()
            is RequestDataFromExternalSource -> requestExternalData(action.passage)
            is OnRequestDataFromExtSourceCancel -> resetDataRequested()
            is SelectExecutorForSinglePhase -> selectSinglePhaseExecutor(action.passage)
            is SelectExecutorForMultiPhase -> {
                /** nothing to do */
            }
            is OnExecutorSelectionCancel -> cancelSinglePhaseExecution(newState)
            is OnExecutorSelectionSuccess -> onExecutorSelected(oldState, newState)
            is ExecuteSelectedPassage -> sendPassageSelected(newState)
            is CancelDssOperation -> cancelDssOperation(action.operation)
            is CancelExecution -> cancelExecution(oldState)
            is OnDataFromExtSourceReceived -> onExternalDataReceived(oldState)
        }
    }

    private fun handleUiAction(oldState: PassageState, newState: PassageState, action: PassageUiAction) {
        // OnResume re-enables cryptography events and, when the reduced state still requires MyDSS
        // confirmation, re-runs tryExecute. OnUiClosed always dispatches CancelExecution, which is
        // a no-op once the process is cancelling or finished.
        when (action) {
            is OnPassageItemClicked -> tryExecute(oldState)
            is OnPhaseItemClicked -> onPhaseClicked(newState, action.itemVm.uuid)
            is OnBackPressed -> onBackPressed(oldState)
            is OnCommentChanged -> { /* nothing to do */ }
            is OnUiClosed -> newAction(CancelExecution)
            is OnActivateCertificateResult -> onCertificateActivated(oldState, action.result)
            is OnAcceptClick -> tryExecute(oldState)
            is OnPause -> cryptographySubscription?.disable()
            is OnResume -> {
                cryptographySubscription?.enable()
                // Checks the reduced state, so a confirmation still pending after returning to the
                // screen is re-checked through tryExecute.
                if (newState.isMyDssConfirmationRequired) {
                    tryExecute(oldState)
                }
            }
            is OnSelectCertificateSuccess -> tryExecute(oldState)
            is OnSelectCertificateCancel -> onCertificateSelectCancel()
        }
    }

    /**
     * Запрос данных к комментарию
     *
     * @param passage данные по прохождению
     */
    private fun requestExternalData(passage: Passage) {
        // A duplicate request is reported through illegalState and dropped, and the in-flight
        // request is left untouched.
        if (dataRequested) {
            illegalState("Comment already requested")
            return
        }

        val dataProvider = config.dataProvider
        // A source exists only for the ExternalSource provider. For any other provider, source is
        // null and the else branch reports the unexpected configuration.
        val source = (dataProvider as? ExternalSource)?.source
        if (source != null) {
            // The flag is set before getData, so a second request arriving before any callback is
            // rejected.
            dataRequested = true
            source.getData(
                passage.toDeclPassage(),
                object : PassageDataExternalSource.Callback {
                    // The received data goes through the reducer as an action.
                    // onExternalDataReceived then clears the flag and retries execution.
                    override fun onComplete(passageData: PassageData) {
                        newAction(OnDataFromExtSourceReceived(passageData))
                    }

                    // Cancellation only clears the flag through OnRequestDataFromExtSourceCancel.
                    // Execution is not retried.
                    override fun onCancel() {
                        newAction(OnRequestDataFromExtSourceCancel)
                    }
                }
            )
        } else {
            illegalState("Unexpected extra data source ${config.dataProvider}")
        }
    }

    /**
     * Отображение экрана выбора исполнителя.
     *
     * @param passage данные по прохождению
     * @param phase   данные по этапу прохождения
     */
    private fun showExecutorSelection(passage: Passage, phase: Phase) {
        // Builds the selection for one phase of one passage. It passes the negation of
        // phase.multiExecutor and the phase's executors as returned by getUniqueExecutors.
        val selectionConfig = EdoFacesSelectionConfig(
            EdoFacesSelectionType.PassageExecutors(
                phase.reglId,
                passage.uuid
            ),
            !phase.multiExecutor,
            phase.getUniqueExecutors()
        )
        emitEvent(PassageUiEvent.ShowExecutorSelectionScreen(selectionConfig))
    }

    /**
     * Выбор исполнителей для прохождения в одну фазу.
     *
     * @param passage данные по прохождению
     */
    private fun selectSinglePhaseExecutor(passage: Passage) {
        // Only the first phase is used for single-phase selection. An empty phase list is reported
        // through illegalState, and no screen is shown.
        val firstPhase = passage.toPhases.firstOrNull()
        if (firstPhase == null) {
            illegalState("Empty phases list")
        } else {
            showExecutorSelection(passage, firstPhase)
        }
    }

    /**
     * Отображение нотификации пользователю.
     *
     * @param message - сообщение для отображения
     * @param type - тип ошибки. Определяет вид нотификации
     */
    private fun showErrorNotification(
        message: String = resourceProvider.getString(R.string.common_unknown_error),
        type: PassageErrorType = ERROR
    ) {
        // WARNING gets the warning style; ERROR and ERROR_NOT_INTERNET both get the error style.
        // The icon is chosen per type, so ERROR_NOT_INTERNET shows the WiFiNone icon with error
        // styling. The when expression has no else, so these three constants cover
        // PassageErrorType.
        emitEvent(PassageUiEvent.ShowPopupNotification(
                message,
                if (type == WARNING) SbisPopupNotificationStyle.WARNING else SbisPopupNotificationStyle.ERROR,
                when (type) {
                    ERROR_NOT_INTERNET -> smi_WiFiNone.character.toString()
                    ERROR -> smi_alert.character.toString()
                    WARNING -> smi_information.character.toString()
                }
        ))
    }

    /**
     * Отображение информационного сообщения пользователю.
     *
     * @param message - сообщение для отображения
     */
    private fun showInfoNotification(message: String) {
        emitEvent(PassageUiEvent.ShowPopupNotification(
                message,
                SbisPopupNotificationStyle.INFORMATION,
                smi_information.character.toString()
        ))
    }

    /**
     * Отображение экрана подтверждения операции MyDSS.
     *
     * @param operation операция с сертификатом
     */
    private fun showMyDssConfirmation(operation: CertificateOperation) {
        emitEvent(PassageUiEvent.ShowMyDssConfirmationScreen(operation))
    }

    /**
     * Запрос на запуск выполнения прохождения.
     */
    private fun startExecution() {
        // Used by tryExecute when no passage is selected yet, which lets the interactor start the
        // flow from the beginning.
        requestSubject.onNext(PassageInteractorRequest.StartExecution)
    }

    /**
     * The !! throws if the regulation passage has no uuid. The title is copied as is.
     */
    private fun Passage.toDeclPassage(): ru.gardetra.sbis.edo.passage.decl.Passage {
        return ru.gardetra.sbis.edo.passage.decl.Passage(
            this.uuid!!,
            this.title
        )
    }

    /**
     * Завершение работы стора. Очистка подписок и ресурсов.
     */
    fun dispose() {
        // Disposing the stream subscriptions first stops further reduction. After that, newAction
        // still pushes into actionSubject, but nothing processes it.
        logSinglePassage("PassageStore dispose")
        disposables.dispose()
        pendingDisposable?.dispose()
        cryptographySubscription?.disable()
        cryptographySubscription = null
    }

    /**
     * Отображение диалогового окна активации сертификата.
     */
    private fun showCertificateActivation(activationItem: ActivationItem) {
        emitEvent(PassageUiEvent.ShowCertificateActivationDialog(activationItem))
    }

    /**
     * Отмена операции MyDSS.
     *
     * @param operation операция с сертификатом
     */
    private fun cancelDssOperation(operation: CertificateOperation) {
        requestSubject.onNext(PassageInteractorRequest.Cancel(CancellationItem.DssOperation(operation)))
    }

    /**
     * Отмена всего прохождения.
     */
    private fun cancelExecution(state: PassageState) {
        // The guard uses the state before this cancel was reduced, so a repeated cancel during
        // Cancelling or Finished sends no second request. A missing comment is sent as an empty
        // string.
        if (state !is PassageState.Cancelling && state !is PassageState.Finished) {
            requestSubject.onNext(PassageInteractorRequest.Cancel(CancellationItem.TaskPassage(state.comment ?: "")))
            // The client is told about cancellation immediately, without waiting for an interactor
            // action.
            notifyCancelled()
        }
    }

    /**
     * Проверяем, введены ли все необходимые данные для начала выполнения прохождения.
     *
     * @param currentState - текущее состояние
     * @param processState - процесс прохождения
     * @param passage - прохождение
     * @return: true - все данные введены; иначе - false
     */
    private fun isReadyToExecute(currentState: PassageState, processState: PassageState.PassageProcess, passage: Passage): Boolean {
        // With the Default provider the passage is always ready. With ExternalSource, data is
        // requested when the comment is empty and either a comment is required or no request has
        // been made yet.
        val needComment = needsComment(processState, passage)
        when (config.dataProvider) {
            is Default -> return true
            is ExternalSource ->
                if (currentState.comment.isNullOrEmpty() && (needComment || !currentState.isDataFromExternalSourceRequested)) {
                    // Если пользователю нужно ввести комментарий, то запрашиваем его из внешнего источника
                    newAction(RequestDataFromExternalSource(passage))
                    // Execution stops here. It resumes when OnDataFromExtSourceReceived leads back
                    // into tryExecute. For example, with an empty comment, needComment false and
                    // no earlier request, data is requested once.
                    return false
                }
        }
        return true
    }

    /**
     * Проверяем, нужно ли выбрать исполнителей прохождения.
     *
     * @param processState - процесс прохождения
     * @param passage - прохождение
     * @return: true - выбор исполнителей не требуется; иначе (отображаем окно выбора/нотификацию) - false
     */
    private fun checkExecutorSelection(processState: PassageState.PassageProcess, passage: Passage): Boolean {
        // Executors must be chosen only when the passage requires an executor and getNoExecutors
        // holds. The required selection depends on the number of target phases.
        val shouldSelectExecutors = passage.needExecutor && passage.getNoExecutors()
        return when (passage.toPhases.size) {
            // With zero phases, a required selection cannot be shown, so the value returned by
            // illegalState for this call becomes the answer.
            0 ->
                when {
                    shouldSelectExecutors -> illegalState("Empty phases list", true)
                    else -> true
                }
            // With exactly one phase, the single-phase selection screen is requested. Execution
            // waits for OnExecutorSelectionSuccess.
            1 ->
                when {
                    shouldSelectExecutors -> {
                        newAction(SelectExecutorForSinglePhase(passage))
                        false
                    }
                    else -> true
                }
            else -> {
                // A phase counts as lacking executors when either list is empty or their sizes
                // differ. For example, two entries in executors and one in executorsList counts.
                val hasPhaseWithoutExecutor = passage.toPhases.any { phase ->
                    phase.executors.isEmpty() || phase.executorsList.isEmpty() || (phase.executors.size != phase.executorsList.size)
                }

                when {
                    shouldSelectExecutors && hasPhaseWithoutExecutor -> {
                        // Already in multi-phase selection mode, the user only gets a hint and
                        // stays on the phase list. Otherwise the store switches into that mode.
                        when (processState.executorsSelection is ForMultiPhase) {
                            true -> {
                                showInfoNotification(resourceProvider.getString(ru.gardetra.sbis.edo.passage.R.string.edopas_multi_phase_section_title))
                                false
                            }
                            else -> {
                                newAction(SelectExecutorForMultiPhase(passage))
                                false
                            }
                        }
                    }
                    else -> true
                }
            }
        }
    }

    /**
     * Проверяем, нужны ли дополнительные данные для выполнения прохождения.
     * Если да - запрашиваем их. Если нет - выполняем отправку.
     */
    private fun tryExecute(currentState: PassageState) {
        // The process state is read from the live store. The currentState parameter is used only
        // for the comment and external-data checks in isReadyToExecute.
        val storeState = state
        val processState = (storeState as? PassageState.PassageProcess)
            ?: illegalState("Expected ${PassageState.PassageProcess::class.java}, but found $storeState", null)
            ?: run {
                // If the store is not in a PassageProcess and illegalState yields null, the user
                // sees the generic error and nothing runs.
                showErrorNotification()
                return
            }
        val selectedPassage = processState.selectedPassage

        // Without a selected passage, Execute makes startExecution ask the interactor to begin.
        if (selectedPassage == null) {
            newAction(Execute)
            return
        }
        // && short-circuits, so external data is requested only once executor selection is
        // settled. Each check dispatches its own follow-up action when it returns false.
        if (checkExecutorSelection(processState, selectedPassage) && isReadyToExecute(currentState, processState, selectedPassage)) {
            newAction(ExecuteSelectedPassage)
        }
    }

    /**
     * Подписываемся на события подтверждения операций MyDSS.
     */
    private fun subscribeCryptographyEvents(event: OnCryptographyApiEventEvent) {
        // The callback acts only while the current state requires MyDSS confirmation. Completion
        // retries execution with the live state, cancellation shows a notice and hides the
        // confirmation screen, and other event names are ignored.
        cryptographySubscription =
            event.subscribe(object : OnCryptographyApiEventCallback() {
                override fun onEvent(cryptographyApiEventName: String, operationData: HashMap<String, String>) {
                    if (state.isMyDssConfirmationRequired) {
                        when (cryptographyApiEventName) {
                            "OnDSSOperationComplete" -> tryExecute(state)
                            "OnDSSOperationCancel" -> {
                                showInfoNotification(resourceProvider.getString(ru.gardetra.sbis.edo.passage.R.string.edopas_passage_operation_canceled))
                                hideMyDssConfirmation()
                            }
                        }
                    }
                }
            })
    }

    /**
     * Отмечаем что юзер выбрал прохождение и передаем данные на отправку.
     */
    private fun sendPassageSelected(currentState: PassageState) {
        // Called with the reduced state after ExecuteSelectedPassage. A non-process state or a
        // missing selected passage shows the generic error instead of sending the request.
        val processState = (currentState as? PassageState.PassageProcess)
            ?: illegalState("Expected ${PassageState.PassageProcess::class.java}, but found $currentState", null)
        val status = processState?.safeRequireSelectedPassage()
        if (status == null || processState == null) {
            showErrorNotification()
            return
        }
        // The interactor receives the chosen passage, the selected certificate and the typed
        // comment together.
        requestSubject.onNext(
            PassageInteractorRequest.PassageSelected(
                status,
                processState.selectedCertificate,
                processState.dataFilling.data.comment
            )
        )
    }

    /**
     * Сообщение клиенту о незаполненных обязательных дополнительных полях.
     */
    private fun notifyFieldsMissing(fieldsIds: List<UUID>) {
        // Only the client is informed through the result consumer. No UI event is emitted, and
        // nothing happens when there is no consumer.
        resultConsumer?.onPassageFailed(EmptyNecessaryAdditionalFields(fieldsIds))
    }

    /**
     * Null for any state other than PassageProcess. cancelExecution and isReadyToExecute treat
     * that as an empty comment.
     */
    private val PassageState.comment: String?
        get() = extractPassageData(this)?.comment

    /**
     * Public entry point, safe to call from any thread as far as ordering goes. Processing happens
     * later, one action at a time, on the main thread through actionSubject.
     */
    fun newAction(action: Action) {
        logSinglePassage("PassageStore newAction $action")
        actionSubject.onNext(action)
    }

    /**
     * Only PassageProcess carries data filling; every other state gives null.
     */
    private fun extractPassageData(state: PassageState): PassageData? {
        return (state as? PassageState.PassageProcess)?.dataFilling?.data
    }

    /**
     * Обработка отмены в диалоговом окне подтверждения операции MyDSS.
     *
     * @param operation операция с сертификатом
     */
    override fun onMyDssConfirmationDialogCancel(operation: CertificateOperation) {
        // The confirmation screen is hidden before the cancel request is queued.
        hideMyDssConfirmation()
        newAction(CancelDssOperation(operation))
    }

    /**
     * Обработка ошибки подтверждения операции MyDSS.
     *
     * @param message сообщение для отображения пользователю.
     */
    override fun onMyDssConfirmationError(message: String) {
        // The failure is routed as an ExecutionFailed action, so it goes through the reducer and
        // handleExecutionError like an interactor failure.
        hideMyDssConfirmation()
        newAction(ExecutionFailed(message, PassageErrorType.ERROR))
    }

    /**
     * The order matters: reduce, publish, then run side effects with both states. Any newAction
     * called from a side effect is queued by observeOn behind the current action instead of being
     * reduced recursively.
     */
    private fun reduceAction(action: Action) {
        val currentState = state
        val newState = stateReducer.reduce(currentState, action)
        stateSubject.onNext(newState)
        handleAction(currentState, newState, action)
    }

    private fun hideMyDssConfirmation() {
        emitEvent(PassageUiEvent.HideMyDssConfirmationScreen)
    }

    /**
     * Возвращает, нужно ли пользователю вводить комментарий
     */
    private fun needsComment(processState: PassageState.PassageProcess, passage: Passage) =
        processState.dataFilling.data.comment.isEmpty() && passage.needComment

    /**
     * Every UI event is logged before it is pushed to subscribers.
     */
    private fun emitEvent(event: Event) {
        logSinglePassage("PassageStore event $event")
        eventSubject.onNext(event)
    }

    /**
     * A successful activation retries execution. A cancelled activation cancels its DSS operation
     * only when the item carries one; a plain certificate item is ignored.
     */
    private fun onCertificateActivated(oldState: PassageState, result: CertificateActivationResult) {
        when (result) {
            is CertificateActivationResult.Success -> {
                // Если сертификат был активирован успешно, то повторно пытаемся запустить операцию
                tryExecute(oldState)
            }
            is CertificateActivationResult.Cancel -> {
                // Если отменили активацию сертификата для дсс операции
                when (val activationItem = result.activationItem) {
                    is CertificateOperationActivationItem -> {
                        newAction(CancelDssOperation(activationItem.operation))
                    }
                    is ActivationItem.CertificateActivationItem -> { /* nothing to do */ }
                }
            }
        }
    }

    private fun onBackPressed(state: PassageState) {
        // Back cancels the process unless multi-phase executor selection is active. A single
        // passage to multiple phases cancels even in that mode.
        if (!state.isExecuteSelectionForMultiPhase || state.isSinglePassageToMultiPhase) {
            newAction(CancelExecution)
        }
    }

    private fun onExternalDataReceived(oldState: PassageState) {
        // The flag is cleared before the retry, so tryExecute can issue a new external request if
        // the data still isn't enough.
        dataRequested = false
        tryExecute(oldState)
    }

    private fun notifyCancelled() {
        resultConsumer?.onPassageCancelled()
    }

    private fun notifyCompleted(oldState: PassageState) {
        // Reads oldState, the state before ExecutionCompleted was reduced. If that state isn't a
        // PassageProcess, the client receives null for both the passage and the comment.
        val completedPassage = (oldState as? PassageState.PassageProcess)?.safeRequireSelectedPassage()
        val completedComment = (oldState as? PassageState.PassageProcess)?.dataFilling?.data?.comment
        resultConsumer?.onPassageCompleted(completedPassage?.toDeclPassage(), completedComment)
    }

    private fun handleExecutionError(state: PassageState, errorMessage: String? = null, errorType: PassageErrorType = ERROR) {
        // A null or blank message falls back to the default unknown-error text with ERROR styling,
        // and any errorType passed is then ignored.
        if (errorMessage.isNullOrBlank()) {
            showErrorNotification()
        } else {
            showErrorNotification(errorMessage, errorType)
        }

        // Only failures that happen while passages are loading are forwarded to the client as an
        // internal failure. Later failures only show the notification.
        if (state is PassageState.LoadingPassages) {
            // Если ошибка произошла при загрузке списка прохождений,
            // то пробрасываем ее клиенту.
            resultConsumer?.onPassageFailed(PassageFailReason.Internal())
        }
    }
}
