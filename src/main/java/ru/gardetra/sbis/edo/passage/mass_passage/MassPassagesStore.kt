/*
 * Drives the mass-passage screen as an MVI store. Requests from the UI arrive as actions, which
 * are logged and then either reduced straight into state or reduced and passed on to the passages
 * executor. The store registers itself as the executor's listener. Each executor callback becomes
 * either an action, which goes through the same dispatch and reducer, or a one-off event such as
 * an error text or a view configuration. The session key ties the document-list filter emitted for
 * the process screen to this session. A SetupListener action must be handled before executor
 * results have a route back into the store.
 */
package ru.gardetra.sbis.edo.passage.mass_passage

import androidx.annotation.StringRes
import dagger.Reusable
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.edo.common.mvi.MviBootstrapper
import ru.gardetra.sbis.edo.common.mvi.MviStateReducer
import ru.gardetra.sbis.edo.common.mvi.base.BaseMviStore
import ru.gardetra.sbis.edo.passage.EdoPassagePlugin
import ru.gardetra.sbis.edo.passage.R
import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesConfig
import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesDocListFilter
import ru.gardetra.sbis.edo.passage.domain.PassageExecutorProvider
import ru.gardetra.sbis.edo.passage.logMassPassages
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesAction.Cancel
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesAction.FinishScreen
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesAction.HideProgress
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesAction.InterruptOperation
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesAction.ProcessSelectedStatistics
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesAction.SetupListener
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesAction.ShowFailedDocuments
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesAction.ShowFailedPassagesInfoDialog
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesAction.ShowPassageProcessScreen
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesAction.ShowProgress
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesAction.ShowStatisticsSelectionScreen
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesAction.SkipFailedDocuments
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesAction.StartPassages
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesEvent.ConfigSinglePassageView
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesEvent.ShowError
import ru.gardetra.sbis.edo.passage.mass_passage.domain.MassPassagesExecutionListener
import ru.gardetra.sbis.edo.passage.mass_passage.domain.MassPassagesExecutor
import ru.gardetra.sbis.mobile.docflow.generated.FailedDocumentsInfo
import ru.gardetra.sbis.mobile.docflow.generated.MassPassagesInfo
import ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsInfo
import java.util.UUID
import javax.inject.Inject

/**
 * MVI-хранилище помощника множественного прохождения.
 * [MassPassagesState] инкапсулирует состояние, которое в дальнейшем отображается в UI.
 *
 * @property resourceProvider Прослойка для получения локализованных строковых ресурсов.
 * @property executor Компонент для работы бизнес-логики модуля, выполняющий множественные прохождения.
 * @param config Начальные параметры для инициализации работы модуля.
 * @property sessionKey Ключ сессии текущего множественного прохождения.
 * @property logTag Тег для логирования.
 */
@Reusable
internal class MassPassagesStore @Inject constructor(
    bootstrapper: MviBootstrapper<MassPassagesState, MassPassagesAction>,
    stateReducer: MviStateReducer<MassPassagesState, MassPassagesAction>,
    private val resourceProvider: ResourceProvider,
    passagesExecutor: MassPassagesExecutor,
    config: MassPassagesConfig,
    private val sessionKey: UUID
) : BaseMviStore<MassPassagesState, MassPassagesAction, MassPassagesEvent, MassPassagesAction>(
    bootstrapper,
    stateReducer
), MassPassagesExecutionListener {

    private val executor: MassPassagesExecutor = passagesExecutor

    override val logTag: String = "MassPassagesTag"

    /**
     * Calls the base store's start during construction, so code that injects this store does not
     * need a separate start call.
     */
    init {
        start()
    }

    /**
     * Each action is logged and dispatched inside a coroutine on the main scope. Handlers that
     * talk to the executor launch another coroutine, so the executor call runs apart from this
     * dispatch and is issued after the state change has been requested.
     */
    override fun newAction(action: MassPassagesAction) {
        mainScope.launch {
            logMassPassages("newAction $action")
            when (action) {
                is SetupListener -> setup(action)

                is StartPassages -> startPassages(action)

                is ShowStatisticsSelectionScreen -> newStateChange(action)

                is ProcessSelectedStatistics -> processSelectedStatistics(action)

                is ShowPassageProcessScreen -> showPassageProcessScreen(action)

                is ShowProgress -> newStateChange(action)

                is HideProgress -> newStateChange(action)

                is ShowFailedPassagesInfoDialog -> newStateChange(action)

                is ShowFailedDocuments -> showFailedDocuments(action)

                is SkipFailedDocuments -> skipFailedDocuments(action)

                is InterruptOperation -> interruptOperation(action)

                is Cancel -> cancel(action)

                is FinishScreen -> newStateChange(action)
            }
        }
    }

    /**
     * Passes this store to the executor as its listener, which is how the executor's results come
     * back through the listener overrides below.
     */
    private fun setup(listener: SetupListener) {
        mainScope.launch {
            executor.setup(this@MassPassagesStore)
        }
    }

    private fun startPassages(passages: StartPassages) {
        mainScope.launch {
            executor.startMassPassages()
        }
    }

    /**
     * The state change for the selection is requested before the chosen ids are sent to the
     * executor. The executor call runs in its own coroutine.
     */
    private fun processSelectedStatistics(statistics: ProcessSelectedStatistics) {
        newStateChange(statistics)
        mainScope.launch {
            executor.processSelectedStatistics(statistics.ids)
        }
    }

    private fun showPassageProcessScreen(info: ShowPassageProcessScreen) {
        newStateChange(info)
        mainScope.launch {
            // Publishes a filter keyed by sessionKey, so that the document list of this session is
            // narrowed. Each regl/phase entry becomes a pair: entries (regl=A, phase=1) and
            // (regl=B, phase=2) give [(A, 1), (B, 2)].
            EdoPassagePlugin.massPassagesDocListFilterProvider.emitFilter(
                sessionKey,
                MassPassagesDocListFilter.ByGroupIds(
                    info.info.filterData.reglPhaseIds.map { it.regl to it.phase }
                )
            )
        }
    }

    private fun skipFailedDocuments(documents: SkipFailedDocuments) {
        newStateChange(documents)
        mainScope.launch {
            executor.skipFailedPassageDocuments()
        }
    }

    private fun showFailedDocuments(documents: ShowFailedDocuments) {
        newStateChange(documents)
        mainScope.launch {
            executor.showFailedPassageDocuments()
        }
    }

    /**
     * Follows the same pattern as the skip and show handlers above: the state is reduced first,
     * then the executor is told to interrupt in a separate coroutine.
     */
    private fun interruptOperation(operation: InterruptOperation) {
        newStateChange(operation)
        mainScope.launch {
            executor.interruptOperation()
        }
    }

    private fun cancel(cancel: Cancel) {
        newStateChange(cancel)
        mainScope.launch {
            executor.cancelOperation()
        }
    }

    override fun showNoInternetError() {
        showError(R.string.edopas_mass_passages_no_internet_error_message)
    }

    override fun showUnexpectedError() {
        showError(ru.gardetra.sbis.common.R.string.common_unknown_error)
    }

    /**
     * Resolves the string resource to text here, so the ShowError event carries ready-to-display
     * text rather than a resource id.
     */
    private fun showError(@StringRes messageRes: Int) {
        newEvent(ShowError(resourceProvider.getString(messageRes)))
    }

    /**
     * Executor results that change the screen are fed back through newAction, so they are logged
     * and reduced the same way as user actions. Here the success count is carried into
     * FinishScreen.
     */
    override fun onCompleted(successCount: Int) {
        newAction(FinishScreen(successCount))
    }

    /**
     * Emitted as an event rather than a state change, so the executor provider reaches the view
     * once to configure the single passage view and is not kept in state.
     */
    override fun onPassageExecutorPrepared(executorProvider: PassageExecutorProvider) {
        newEvent(ConfigSinglePassageView(executorProvider))
    }

    override fun onPassagePrepared(info: MassPassagesInfo) {
        newAction(ShowPassageProcessScreen(info))
    }

    override fun onPassagesFailed(info: FailedDocumentsInfo) {
        newAction(ShowFailedPassagesInfoDialog(info))
    }

    override fun onPassagesStarted() {
        newAction(ShowProgress)
    }

    override fun onPassagesStopped() {
        newAction(HideProgress)
    }

    override fun onStatisticsPrepared(info: UiStatisticsInfo) {
        newAction(ShowStatisticsSelectionScreen(info))
    }

    /**
     * Releases the base store first, then launches the executor's release on the main scope.
     */
    override fun release() {
        super.release()
        mainScope.launch {
            executor.release()
        }
    }
}
