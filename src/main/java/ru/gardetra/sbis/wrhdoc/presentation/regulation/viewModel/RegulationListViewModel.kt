/*
 * Loads the regulations of one folder, or of the root when no initial regulation is given, from
 * RegulationDataService through one shared filter, and exposes them as LiveData. Construction
 * starts the first load with the progress flag, while refresh, search and resetSearch reload with
 * the swipe flag. Every load goes through loadRegulations, which adds its subscription to
 * disposables. The empty state is derived from items. onStartView sends the title and subscribes
 * to refresh events, and a true event reloads through refreshRx with no indicator.
 */
package ru.gardetra.sbis.wrhdoc.presentation.regulation.viewModel

import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.UUID
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.commonstorekeeper.data.Filter
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.commonstorekeeper.set
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.RegulationFilter
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider
import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationDataService
import ru.gardetra.sbis.wrhdoc.presentation.regulation.contract.RegulationListContract
import timber.log.Timber

/** Viewmodel для списка нормативной документации.*/
internal class RegulationListViewModel(
    private val initialRegulation: Regulation?,
    private val regulationDataService: RegulationDataService,
    private val schedulersProvider: SchedulersProvider,
    selectedRegulationId: UUID?,
    documentType: String,
    availableTypes: Set<UUID>?
) : ViewModel(), RegulationListContract.ViewModel {

    /**
     * Seeds the observable view state with the selected id passed in, which may be null.
     */
    override val viewState = RegulationsViewState().apply { this.selectedRegulationId.set(selectedRegulationId) }

    override val items = MutableLiveData<List<Regulation>>()
    override val navigationEvents = SingleLiveEvent<RegulationListContract.ModuleNavigationEvent>()
    override val progress = MutableLiveData<Boolean>()
    override val swipeRefreshing = MutableLiveData<Boolean>()
    override val toastMsg = SingleLiveEvent<String>()
    /**
     * Set only by the items source added in init.
     */
    override val empty = MediatorLiveData<ViewModelArch.EmptyData>()

    /**
     * Root is requested exactly when there is no initial regulation, and branch is then null.
     * search and resetSearch change this filter, and every later load reuses it.
     */
    private val filter = RegulationFilter(
        branch = initialRegulation?.uuid,
        root = initialRegulation == null,
        docTypeList = listOf(documentType),
        visualRepresentations = availableTypes
    )

    /**
     * Holds every load subscription until onCleared; loads are never cancelled one by one, so
     * overlapping loads can each deliver.
     */
    private val disposables = CompositeDisposable()
    /**
     * Holds the refresh-event subscription separately from the load subscriptions.
     */
    private val refreshDisposable = SerialDisposable()

    init {
        // Each new items value recomputes the empty state; MediatorLiveData only forwards it while
        // empty has an active observer.
        empty.addSource(items) { data ->
            updateEmptyState(data)
        }

        // The first load starts as soon as the view model is built.
        loadInitial()
    }

    private fun updateEmptyState(data: List<Regulation>?) {
        // Example: an empty or null list maps filter.state DEFAULT to Empty and SEARCH to Search;
        // a list with any items yields null and so Hidden, whatever the filter state.
        empty.value = when (if (data.isNullOrEmpty()) filter.state else null) {
            Filter.State.DEFAULT -> ViewModelArch.EmptyData.Empty
            Filter.State.SEARCH -> ViewModelArch.EmptyData.Search
            null -> ViewModelArch.EmptyData.Hidden
        }
    }

    private fun loadInitial() {
        loadRegulations(
            list = true,
            onSubscribe = { showProgress() },
            onFinally = { hideProgress() }
        )
    }

    private fun showProgress() {
        progress.value = true
    }

    private fun hideProgress() {
        progress.value = false
    }

    /**
     * list selects listRx or refreshRx with the same filter. doFinally runs after success, error
     * or disposal, so the flag set in onSubscribe is reset in each case.
     */
    private fun loadRegulations(
        list: Boolean,
        onSubscribe: Consumer<Disposable> = Consumer { },
        onFinally: Action = Action { }
    ) {
        (if (list) regulationDataService.listRx(filter) else regulationDataService.refreshRx(filter))
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .doOnSubscribe(onSubscribe)
            .doFinally(onFinally)
            .subscribe(
                { onItemsLoaded(it) },
                { onLoadError(it) }
            ).add(disposables)
    }

    private fun onItemsLoaded(result: ListResultWrapper<Regulation>) {
        // The new list replaces the old one, and the items source then updates the empty state.
        items.value = result.result
    }

    private fun onLoadError(e: Throwable) {
        // On failure the list keeps its previous value; the error is logged and its localized
        // message is sent as a one-shot toast.
        Timber.e(e)
        toastMsg.value = e.localizedMessage
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(viewState: Bundle?) {
        super.onViewStateRestored(viewState)
    }

    override fun onStartView() {
        super.onStartView()
        // Sent on every start, with a null title at the root.
        navigationEvents.value =
            RegulationListContract.ModuleNavigationEvent.UpdateTitle(initialRegulation?.title)
        // Runs on each start and stores its subscription in refreshDisposable.
        subscribeToDataRefresh()
    }

    override fun onStopView() {
        super.onStopView()
    }

    override fun refresh() {
        reload()
    }

    override fun clickFolder(regulation: Regulation) {
        // Folders only emit a navigation event and leave the selection unchanged.
        navigationEvents.value = RegulationListContract.ModuleNavigationEvent.ClickFolder(regulation)
    }

    override fun clickItem(regulation: Regulation) {
        // The selection is recorded before the navigation event is sent.
        viewState.selectedRegulationId.set(regulation.uuid)
        navigationEvents.value = RegulationListContract.ModuleNavigationEvent.ClickItem(regulation)
    }

    override fun search(query: String) {
        // Repeating the current query does nothing. Otherwise the view state and the filter are
        // both updated before the reload reads the filter.
        if (filter.searchText != query) {
            viewState.searchText.set(query)
            filter.searchText = query
            reload()
        }
    }

    override fun resetSearch() {
        // Acts only in the search state: it clears the text in both places, then reloads without
        // it.
        if (filter.state == Filter.State.SEARCH) {
            viewState.searchText.set(null)
            filter.searchText = null
            reload()
        }
    }

    /** Перезагрузить данные.*/
    private fun reload() {
        // Uses listRx like the first load but drives swipeRefreshing instead of progress.
        loadRegulations(
            list = true,
            onSubscribe = { showSwipeRefreshing() },
            onFinally = { hideSwipeRefreshing() },
        )
    }

    private fun showSwipeRefreshing() {
        swipeRefreshing.value = true
    }

    private fun hideSwipeRefreshing() {
        swipeRefreshing.value = false
    }

    private fun subscribeToDataRefresh() {
        regulationDataService.subscribeDataRefreshEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event -> onDataRefreshed(event) }
            .set(refreshDisposable)
    }

    private fun onDataRefreshed(refresh: Boolean) {
        // False events are ignored.
        if (refresh) {
            // No indicator callbacks are passed, so this reload shows neither progress nor swipe.
            loadRegulations(list = false)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing both holders stops pending loads and the refresh-event stream.
        refreshDisposable.dispose()
        disposables.dispose()
    }
}
