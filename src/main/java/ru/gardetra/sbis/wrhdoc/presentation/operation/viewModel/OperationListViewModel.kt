/*
 * Backs a screen where the user marks regulations inside one folder (or at the root) and, when
 * exactly one regulation is marked, a phase of that regulation, then returns the choice through a
 * navigation event. Listing is handed to OperaionController, which receives the two regulation
 * sources and this object as its view controller and calls back the show methods to publish items,
 * progress, empty state and errors. Marks live in the injected store's markedRegulations and
 * markedPhase rather than in this object. Phase loads go through phaseDisposable and selection
 * lookups go into disposables, and onCleared disposes both.
 */
package ru.gardetra.sbis.wrhdoc.presentation.operation.viewModel

import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import java.util.UUID
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.commonstorekeeper.data.Filter
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch.EmptyData
import ru.gardetra.sbis.commonstorekeeper.set
import ru.gardetra.sbis.wrhdoc.data.model.presentation.phase.Phase
import ru.gardetra.sbis.wrhdoc.data.model.presentation.phase.PhaseFilter
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.RegulationFilter
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider
import ru.gardetra.sbis.wrhdoc.domain.phase.PhaseDataService
import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationDataService
import ru.gardetra.sbis.wrhdoc.presentation.operation.contract.OperationListContract
import ru.gardetra.sbis.wrhdoc.presentation.operation.contract.OperationListContract.ModuleNavigationEvent
import ru.gardetra.sbis.wrhdoc.presentation.operation.contract.OperationListContract.ModuleNavigationEvent.ChangeFolderTitle
import ru.gardetra.sbis.wrhdoc.presentation.operation.contract.OperationListContract.ModuleNavigationEvent.ClickPhase
import ru.gardetra.sbis.wrhdoc.presentation.operation.contract.OperationListContract.ModuleNavigationEvent.ClickRegulationFolder
import ru.gardetra.sbis.wrhdoc.presentation.operation.contract.OperationListContract.ModuleNavigationEvent.OnBackPressed
import ru.gardetra.sbis.wrhdoc.presentation.operation.model.MarkedParams
import ru.gardetra.sbis.wrhdoc.presentation.operation.model.MarkedParams.Operation
import ru.gardetra.sbis.wrhdoc.presentation.operation.model.MarkedParams.RegulationList
import ru.gardetra.sbis.wrhdoc.presentation.operation.model.PhaseTuple
import ru.gardetra.sbis.wrhdoc.presentation.operation.model.RegulationTuple
import timber.log.Timber

/**
 * [ViewModel] для "Список операций".
 *
 * @property phaseDataService слой получения [Phase]
 * @property regulationDataService слой получения [Regulation]
 * @property schedulersProvider провайдер шедулеров
 * @param docType тип документа
 * @param tuple обьект хранящий данные о текущей папке
 * @param regulations идентификаторы выбранных регламентов
 * @param store хранилище выбранных операций
 *
 *  @see OperationListContract
 */
class OperationListViewModel(
        private val tuple: RegulationTuple?,
        docType: String,
        regulations: Set<UUID>?,
        store: PhasesStore,
        private val regulationDataService: RegulationDataService,
        private val phaseDataService: PhaseDataService,
        private val schedulersProvider: SchedulersProvider
) : ViewModel(), OperationListContract.ViewModel, OperaionController.ViewController {

    override val items: MutableLiveData<List<Any>> = MutableLiveData()
    override val toastMsg: SingleLiveEvent<String> = SingleLiveEvent()
    override val navigationEvents: SingleLiveEvent<ModuleNavigationEvent> = SingleLiveEvent()
    override val empty: MediatorLiveData<EmptyData> = MediatorLiveData()
    override val refreshState: MutableLiveData<Boolean> = MutableLiveData()
    override val progress: MutableLiveData<Boolean> = MutableLiveData()
    override val markedRegulations: MarkedRegulationsLiveData = store.markedRegulations
    override val markedPhase: MutableLiveData<UUID?> = store.markedPhase
    override val searchText: MutableLiveData<String> = MutableLiveData()

    /**
     * Set in doOnSubscribe and cleared in doFinally of applySelection, so a second apply while a
     * lookup is in flight is ignored.
     */
    private var loading = false
    /**
     * Shared by both regulation sources and changed in place by search and resetSearch, so the
     * next load picks up the new text. Only the root (tuple == null) asks for regulations whose
     * operation can be finished, and branch limits the list to the current folder.
     */
    private val filter = RegulationFilter(
            operationCanBeFinished = tuple == null,
            showBranchWhenNoDoc = true,
            docTypeList = listOf(docType),
            visualRepresentations = regulations,
            branch = tuple?.uuid
    )

    private val disposables = CompositeDisposable()
    private val phaseDisposable = SerialDisposable()

    /**
     * The selection source returns the marked key only when exactly one regulation is marked and
     * its stored branch equals this folder's uuid, otherwise null. For example, a single mark {A
     * -> F} yields A in folder F but null at the root.
     */
    private val operationController = OperaionController(
            regulationSelectionDataSource = {
                markedRegulations.takeIf { it.size == 1 }
                    ?.entries
                    ?.first()
                    ?.takeIf { it.value == tuple?.uuid }
                    ?.key
            },
            regulationSourceWithoutPhases = ::regulationSourceWithoutPhases,
            regulationSourceWithPhases = ::regulationSourceWithPhases,
            viewController = this
    )

    /**
     * Requests full document info for the phases of one regulation on the io scheduler, delivers
     * them on the main thread and shows progress meanwhile.
     */
    private fun loadPhases(regulation: UUID) {
        phaseDataService.listRx(PhaseFilter(needFullDocInfo = true, regulationUUIDList = listOf(regulation)))
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .doOnSubscribe { progress.value = true }
                .doFinally { progress.value = false }
                .subscribe(
                        { setPhases(it.result) },
                        {
                            // On failure the error is logged and toasted, and the phases already
                            // shown are left unchanged.
                            Timber.e(it)
                            toastMsg.value = it.localizedMessage
                        }
                ).also { it.set(phaseDisposable) }
    }

    /**
     * Each lookup becomes empty when the service returns no rows, and zipWith then completes
     * without an Operation. Schedulers are applied by applySelection.
     */
    private fun regulationOperation(regulation: UUID, phase: UUID): Maybe<Operation> {
        val regulationRx = regulationDataService.listRx(RegulationFilter(uuidList = listOf(regulation)))
                .filter { it.result.isNotEmpty() }
                .map { it.result.first().toRegulationTuple() }
        val phaseRx = phaseDataService.listRx(PhaseFilter(listOf(phase), needFullDocInfo = true))
                .filter { it.result.isNotEmpty() }
                .map { it.result.first().toPhaseTuple(regulation) }
        return regulationRx.zipWith(phaseRx, { regulationTuple, phaseTuple ->
            Operation(regulationTuple, phaseTuple)
        })
    }

    /**
     * Sorts the fetched regulations into the iteration order of the given set. For example, if the
     * set yields [B, A] and the service returns [A, B], the result is [B, A]. A uuid missing from
     * the set gets index -1 and sorts first, and an empty service result gives an empty Maybe.
     */
    fun regulationsList(regulations: Set<UUID>): Maybe<RegulationList> {
        return Maybe.fromCallable { regulations.toList() }
                .flatMap { ids ->
                    regulationDataService.listRx(RegulationFilter(uuidList = ids))
                            .filter { it.result.isNotEmpty() }
                            .map { it.result.sortedWith(object : Comparator<Regulation> {
                                override fun compare(first: Regulation, second: Regulation): Int {
                                    return regulations.indexOf(first.uuid).compareTo(regulations.indexOf(second.uuid))
                                }
                            }) }
                            .map { RegulationList(it.map { data -> data.toRegulationTuple() }) }
                }
    }

    /**
     * Zips the filtered regulation list with the phases of one regulation, so the pair is emitted
     * only when both requests succeed, and an error in either fails the whole Single.
     */
    fun regulationSourceWithPhases(regulation: UUID): Single<Pair<ListResultWrapper<Regulation>, ListResultWrapper<Phase>>> {
        val regulationsObservable = regulationDataService.listRx(filter)
        val phaseObservable = phaseDataService.listRx(PhaseFilter(
                needFullDocInfo = true,
                regulationUUIDList = listOf(regulation)
        ))
        return Single.zip(regulationsObservable, phaseObservable, { regulations, phases -> regulations to phases })
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
    }

    fun regulationSourceWithoutPhases(): Single<ListResultWrapper<Regulation>> {
        return regulationDataService.listRx(filter)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
    }

    /**
     * An empty list clears the phases held by the controller.
     */
    private fun setPhases(phases: List<Phase>) {
        operationController.setPhasesFromAnotherSource(phases)
    }

    /**
     * Phases can be chosen only while exactly one regulation is marked. Clicking the phase that is
     * already marked does nothing, so ClickPhase fires only on a change.
     */
    override fun clickPhase(phase: Phase) {
        if (markedRegulations.size != 1) return
        if (markedPhase.value != phase.uuid) {
            markedPhase.value = phase.uuid
            navigationEvents.value = ClickPhase(phase)
        }
    }

    /**
     * Folders are skipped here because clickRegulationFolder handles them. Any other click drops
     * the marked phase, since a phase belongs to one regulation.
     */
    override fun clickRegulation(regulation: Regulation) {
        if (regulation.isBranch) return
        markedPhase.value = null
        val key = regulation.uuid ?: return
        val value = regulation.branchUUID
        // Toggles the mark and stores the regulation's branch as the value, which the selection
        // source compares with this folder.
        val unmark = markedRegulations.containsKey(key)
        when {
            unmark -> markedRegulations.remove(key)
            unmark.not() -> markedRegulations[key] = value
        }
        // For example, marking A loads A's phases, marking B as well clears them, and unmarking B
        // reloads A's phases.
        if (markedRegulations.size == 1) loadPhases(markedRegulations.keys.first())
        else setPhases(emptyList())
    }

    override fun clickRegulationFolder(regulation: Regulation) {
        // Only a folder navigates, carrying it as a RegulationTuple.
        if (regulation.isBranch) navigationEvents.value = ClickRegulationFolder(regulation.toRegulationTuple())
    }

    override fun onApply() {
        applySelection()
    }

    /**
     * The back press is always consumed, and the result leaves through the OnBackPressed event
     * that applySelection emits.
     */
    override fun onBackPressed(): Boolean {
        applySelection()
        return true
    }

    override fun onCleared() {
        disposables.clear()
        phaseDisposable.dispose()
        operationController.release()
        super.onCleared()
    }

    /**
     * Clears the marks and phases but does not reload the regulation list.
     */
    override fun onReset() {
        markedRegulations.clear()
        markedPhase.value = null
        setPhases(emptyList())
    }

    /**
     * Announces the folder title (null at the root) before the first load.
     */
    override fun onStartView() {
        super.onStartView()
        navigationEvents.value = ChangeFolderTitle(tuple?.title)
        operationController.load()
    }

    override fun refresh() {
        operationController.load()
    }

    /**
     * Acts only in search state: clears the query in both the filter and the LiveData, then
     * reloads.
     */
    override fun resetSearch() {
        if (filter.state != Filter.State.SEARCH) return
        filter.searchText = null
        searchText.value = null
        operationController.load()
    }

    /**
     * Repeating the current query does not trigger a reload.
     */
    override fun search(query: String) {
        if (filter.searchText == query) return
        filter.searchText = query
        searchText.value = query
        operationController.load()
    }

    /**
     * Regulations come first; the divider and the phases are added only when at least one phase
     * exists.
     */
    override fun showData(regulations: List<Regulation>, phases: List<Phase>) {
        items.value = mutableListOf<Any>().apply {
            addAll(regulations)
            phases.ifEmpty { null }?.let {
                add(OperationPhaseDivider)
                addAll(it)
            }
        }
    }

    override fun showEmptyProgress(isVisible: Boolean) {
        progress.value = isVisible
    }

    override fun showEmptyView(isVisible: Boolean) {
        // The kind of empty view follows the filter state, so an empty search shows the search
        // variant.
        empty.value = if (isVisible) {
            when (filter.state) {
                Filter.State.DEFAULT -> EmptyData.Empty
                Filter.State.SEARCH -> EmptyData.Search
            }
        } else EmptyData.Hidden
    }

    override fun showError(error: Throwable) {
        toastMsg.value = error.localizedMessage
    }

    override fun showRefreshProgress(isVisible: Boolean) {
        refreshState.value = isVisible
    }

    /**
     * With nothing marked, an empty RegulationList is returned at once without any request.
     */
    fun applySelection() {
        if (loading) return
        val regulations = markedRegulations.value!!.keys
        val phase = markedPhase.value
        if (regulations.isEmpty()) {
            navigationEvents.value = OnBackPressed(RegulationList(emptyList()))
            return
        }
        // One marked regulation plus a phase resolves to an Operation, for example {A} with phase
        // P gives Operation(A, P). Several marks, or no phase, resolve to a RegulationList, so {A,
        // B} with P gives the list of A and B and the phase is ignored.
        val source: Maybe<out MarkedParams> = when {
            regulations.size != 1 || phase == null -> regulationsList(regulations)
            else -> regulationOperation(regulations.first(), phase)
        }
        source.subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .doOnSubscribe {
                    loading = true
                    progress.value = true
                }
                .doFinally {
                    loading = false
                    progress.value = false
                }
                .subscribe(
                        { navigationEvents.value = OnBackPressed(it) },
                        {
                            // On error the screen stays open and the error is logged and toasted.
                            Timber.e(it)
                            toastMsg.value = it.localizedMessage
                        },
                        { TODO() } // Принудительное завершение если список пуст
                ).also { it.add(disposables) }
    }

    companion object {
        /**
         * The owning regulation's uuid is passed in and stored in the tuple alongside the phase's
         * own fields.
         */
        fun Phase.toPhaseTuple(regulationUUID: UUID) = PhaseTuple(id, uuid, title, regulationUUID)

        /**
         * Maps cloudId to originalId and branchUUID to parentUUID.
         */
        fun Regulation.toRegulationTuple() = RegulationTuple(
                originalId = cloudId,
                uuid = uuid!!,
                title = title,
                parentUUID = branchUUID
        )
    }
}
