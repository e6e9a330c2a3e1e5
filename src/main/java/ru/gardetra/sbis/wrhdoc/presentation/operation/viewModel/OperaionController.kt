/*
 * Loads regulations, and their phases when a regulation UUID is selected, through a small state
 * machine and reports the results to a ViewController. The public calls load, release and
 * setPhasesFromAnotherSource go to the current State object. The Single subscription results also
 * reach it, through data and fail. Each state either ignores the event or switches state, updates
 * the shared regulations and phases lists and calls the view. A first load from Idle or Error
 * shows the empty progress, while a reload from Loaded or Empty shows the refresh progress. After
 * release every event is ignored.
 */
package ru.gardetra.sbis.wrhdoc.presentation.operation.viewModel

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.UUID
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.wrhdoc.data.model.presentation.phase.Phase
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation

/**
 * Кладовщик данных. Обрабатыват загрузку и отчистку данных по запросу
 */
class OperaionController(
    private val regulationSelectionDataSource: () -> UUID?,
    private val regulationSourceWithoutPhases: () -> Single<ListResultWrapper<Regulation>>,
    private val regulationSourceWithPhases: (UUID) -> Single<Pair<ListResultWrapper<Regulation>, ListResultWrapper<Phase>>>,
    private val viewController: ViewController
) {
    /**
     * Receives everything the controller shows; showData always gets the controller's own
     * regulations list, which later loads clear and refill in place.
     */
    interface ViewController {
        fun showData(regulations: List<Regulation>, phases: List<Phase>)
        fun showError(error: Throwable)
        fun showRefreshProgress(show: Boolean)
        fun showEmptyProgress(show: Boolean)
        fun showEmptyView(show: Boolean)
    }
    /**
     * Starts as Idle, so the first load() takes the empty-progress path; every transition assigns
     * this field before calling loadData.
     */
    private var state: State = IdleState()

    /**
     * Shared by all states and handed to showData, so changes must keep the same list instances.
     */
    private val regulations: MutableList<Regulation> = mutableListOf()
    private val phases: MutableList<Phase> = mutableListOf()
    /**
     * Holds only the most recent load subscription; each new load disposes it first, and release
     * disposes it.
     */
    private var disposable: Disposable? = null

    private fun clearData() {
        regulations.clear()
        phases.clear()
    }

    /**
     * Reads the selection on every load, so a changed selection switches sources: a non-null UUID
     * loads regulations with phases, and null loads regulations only.
     */
    private fun loadData() {
        val uuid = regulationSelectionDataSource()
        if (uuid != null) {
            loadWithPhases(uuid)
        } else {
            loadWithoutPhases()
        }
    }

    private fun loadWithPhases(uuid: UUID) {
        // Drops any earlier request so that its late result cannot reach the state machine after
        // this one starts.
        disposable?.dispose()
        val source = regulationSourceWithPhases(uuid)
        disposable = source.subscribe(
            ::handleLoaded,
            ::handleLoadError
        )
    }

    private fun loadWithoutPhases() {
        val source = regulationSourceWithoutPhases()
        disposable?.dispose()
        disposable = source.subscribe(
            ::handleRegulationsLoaded,
            ::handleRegulationsError
        )
    }

    /**
     * Replaces the contents rather than the lists, so references already given to showData see the
     * new data.
     */
    private fun addData(newRegulations: List<Regulation>, newPhases: List<Phase>) {
        clearData()
        regulations.addAll(newRegulations)
        phases.addAll(newPhases)
    }

    /**
     * Passes an empty phase list so that both sources reach the states through the same
     * data(regulations, phases) call.
     */
    private fun handleRegulationsLoaded(newRegulations: ListResultWrapper<Regulation>) {
        state.data(newRegulations.result, emptyList())
    }

    private fun handleRegulationsError(error: Throwable) {
        state.fail(error)
    }

    private fun handleLoaded(data: Pair<ListResultWrapper<Regulation>, ListResultWrapper<Phase>>) {
        val (newRegulations, newPhases) = data
        state.data(newRegulations.result, newPhases.result)
    }

    private fun handleLoadError(error: Throwable) {
        state.fail(error)
    }

    fun load() {
        state.refresh()
    }

    fun release() {
        state.release()
    }

    fun setPhasesFromAnotherSource(phases: List<Phase>) {
        state.setPhasesFromAnotherSource(phases)
    }

    /**
     * Every event defaults to a no-op, so each state overrides only what it reacts to; for
     * example, EmptyState silently ignores data and setPhasesFromAnotherSource.
     */
    interface State {
        fun data(regulations: List<Regulation>, phases: List<Phase>) {}
        fun setPhasesFromAnotherSource(phases: List<Phase>) {}
        fun refresh() {}
        fun release() {}
        fun fail(error: Throwable) {}
    }

    private inner class IdleState : State {
        override fun refresh() {
            // The state changes before loadData, so a Single that emits synchronously during
            // subscribe already finds LoadingState.
            state = LoadingState()
            viewController.showEmptyProgress(true)
            loadData()
        }

        override fun fail(error: Throwable) {
            state = ErrorState()
            viewController.showError(error)
            loadData()
        }

        override fun release() {
            state = ReleasedState()
            disposable?.dispose()
        }
    }

    private inner class LoadingState : State {
        /**
         * A second load() while a request is in flight neither restarts it nor toggles progress
         * again.
         */
        override fun refresh() {
            // Do nothing
        }

        override fun data(regulations: List<Regulation>, phases: List<Phase>) {
            // An empty regulation list empties both lists even when phases came back: 0
            // regulations and 3 phases leave both lists empty, and showData gets two empty lists.
            if (regulations.isEmpty()) {
                state = EmptyState()
                clearData()
                viewController.showEmptyProgress(false)
                viewController.showEmptyView(true)
                viewController.showData(this@OperaionController.regulations, this@OperaionController.phases)
            } else {
                state = LoadedState()
                addData(regulations, phases)
                viewController.showEmptyProgress(false)
                viewController.showEmptyView(false)
                viewController.showData(this@OperaionController.regulations, this@OperaionController.phases)
            }
        }

        override fun fail(error: Throwable) {
            state = ErrorState()
            viewController.showEmptyProgress(false)
            viewController.showError(error)
        }

        override fun release() {
            state = ReleasedState()
            disposable?.dispose()
        }
    }

    /**
     * Handles results like LoadingState but switches off the refresh indicator, the one that
     * LoadedState and EmptyState switch on.
     */
    private inner class RefreshState : State {
        override fun refresh() {
            // Do nothing
        }

        override fun data(regulations: List<Regulation>, phases: List<Phase>) {
            if (regulations.isEmpty()) {
                state = EmptyState()
                clearData()
                viewController.showRefreshProgress(false)
                viewController.showEmptyView(true)
                viewController.showData(this@OperaionController.regulations, this@OperaionController.phases)
            } else {
                state = LoadedState()
                addData(regulations, phases)
                viewController.showRefreshProgress(false)
                viewController.showEmptyView(false)
                viewController.showData(this@OperaionController.regulations, this@OperaionController.phases)
            }
        }

        /**
         * The lists keep their previous contents on failure; only the state and the indicators
         * change.
         */
        override fun fail(error: Throwable) {
            state = ErrorState()
            viewController.showRefreshProgress(false)
            viewController.showError(error)
        }

        override fun release() {
            state = ReleasedState()
            disposable?.dispose()
        }
    }

    private inner class LoadedState : State {
        /**
         * New data is accepted only after refresh moves to RefreshState.
         */
        override fun data(regulations: List<Regulation>, phases: List<Phase>) {
            // Do nothing. Data already exists
        }

        /**
         * Replaces only the phases; showData gets the stored regulations together with the list
         * passed in.
         */
        override fun setPhasesFromAnotherSource(phases: List<Phase>) {
            this@OperaionController.phases.clear()
            this@OperaionController.phases.addAll(phases)
            viewController.showData(regulations, phases)
        }

        /**
         * Keeps the current lists until the reload's result arrives in RefreshState.
         */
        override fun refresh() {
            state = RefreshState()
            viewController.showRefreshProgress(true)
            loadData()
        }

        override fun release() {
            state = ReleasedState()
            disposable?.dispose()
        }
    }

    /**
     * Shows the empty view; refresh reloads with the refresh indicator, not the empty one.
     */
    private inner class EmptyState : State {
        override fun refresh() {
            state = RefreshState()
            viewController.showRefreshProgress(true)
            loadData()
        }

        override fun fail(error: Throwable) {
            state = ErrorState()
            viewController.showError(error)
        }

        override fun release() {
            state = ReleasedState()
            disposable?.dispose()
        }
    }

    private inner class ErrorState : State {
        /**
         * Retries as a fresh load, with the empty progress, as from Idle.
         */
        override fun refresh() {
            state = LoadingState()
            viewController.showEmptyProgress(true)
            loadData()
        }

        /**
         * Repeated failures only show the error again without changing state.
         */
        override fun fail(error: Throwable) {
            viewController.showError(error)
        }

        override fun release() {
            state = ReleasedState()
            disposable?.dispose()
        }
    }

    /**
     * Terminal: no state leaves it, and every event falls through to the interface's no-op
     * defaults.
     */
    private inner class ReleasedState : State {
        //  Do nothing
    }
}
