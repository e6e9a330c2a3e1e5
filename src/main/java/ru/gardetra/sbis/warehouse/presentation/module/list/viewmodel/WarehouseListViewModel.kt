/*
 * Runs a paged, searchable warehouse list screen. A StateController built here fetches pages
 * through warehouseDataService.refreshRx and reports back through this class's show* methods,
 * which publish LiveData for the view. Init picks either a full synchronize, when the store is
 * empty, or a plain refresh. It also listens for permission changes in the "Warehouse" scope,
 * while service refresh events are received only between onStartView and onStopView. Selected ids
 * live in viewState's store. Applying them turns those ids into WarehouseData, fetching any not
 * yet loaded, and emits an ApplyingWarehouses navigation event.
 */
package ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.security.ProviderException
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseDataService
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseDataService.DataRefreshEvent
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFilterData
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.commonstorekeeper.data.Filter
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.StateController
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.model.generated.ExceptionCode
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import ru.gardetra.sbis.verification_decl.permission.PermissionScope
import ru.gardetra.sbis.warehouse.data.mapper.WarehouseListMapper
import ru.gardetra.sbis.warehouse.data.model.WarehouseFilter
import ru.gardetra.sbis.warehouse.presentation.module.list.contract.WarehouseListContract
import timber.log.Timber

/**
 * ViewModel
 *
 * @param viewState                     - viewState
 * @param selectionStrategy             - стратегия выбора складов (один/несколько)
 * @param warehouseDataService          - обменник данными
 * @param permissionChecker             - проверка доступа к складам
 * @property showAllWarehouseButton     - показывать кнопку выбора "Все склады"
 * @property isOrganisationSelectable   - доступен ли выбор организации
 * @property parentFolder               - родительская папка
 * @param ourOrganisation               - выбранная организация
 */
internal class WarehouseListViewModel(
        override val viewState: WarehousesViewState,
        private val selectionStrategy: SelectionStrategy,
        private val warehouseDataService: WarehouseDataService,
        private val permissionChecker: PermissionChecker,
        private val showAllWarehouseButton: Boolean,
        private val isOrganisationSelectable: Boolean,
        override val parentFolder: WarehouseData?,
        private var ourOrganisation: WarehouseFeature.OurOrganisation?,
        withOnlyUsed: Boolean,
        toSideIsLast: Boolean
) : ViewModel(), WarehouseListContract.ViewModel, StateController.ViewController<WarehouseData> {

    /**
     * A singleton, so the `it.scope == WarehouseScope` filter in init matches by identity, and the
     * same object is passed to checkPermissions.
     */
    private object WarehouseScope : PermissionScope {
        override val id: String = "Warehouse"
    }

    // region LiveData
    override val swipeRefreshing = MutableLiveData<Boolean>()
    override val showPageProgress = MutableLiveData<Boolean>()
    /**
     * Adapter rows, which may start with AllWarehouseBtnVm before the warehouses; showNewPageData
     * appends to the current value of this field.
     */
    override val items = MutableLiveData<ViewModelArch.State.ShowData<List<Any>>>()
    override val emptyProgress = MutableLiveData<Boolean>()
    override val emptyData = MutableLiveData<ViewModelArch.EmptyData>()

    override val toastMsg = SingleLiveEvent<String>()
    override val navigationEvent = SingleLiveEvent<WarehouseListContract.ModuleNavigationEvent>()

    /**
     * Starts as the organisation name, or as an empty list when there is none; setOurOrganisation
     * keeps it in sync.
     */
    override val filterStringOptions =
            MutableLiveData<List<String>>(listOfNotNull(ourOrganisation?.name))
    override val supportFilter = MutableLiveData(isOrganisationSelectable)
    // endregion

    private val disposables = CompositeDisposable()
    /**
     * Held apart from disposables so that onStopView can drop it, and onStartView or a regained
     * permission can create it again.
     */
    private var refreshSubscription: Disposable? = null
    /**
     * Copy of every warehouse loaded so far, replaced in showData and showNewPageData;
     * applySelection uses it to split selected ids into loaded ones and ones that must be fetched.
     */
    private var warehouses = emptyList<WarehouseData>()
    /**
     * True while applySelection's request runs; it blocks a second apply and stops
     * showEmptyProgress from overriding the progress shown for it.
     */
    private var loading: Boolean = false
    /**
     * Built once and changed in place by search, resetSearch and setOurOrganisation; the same
     * instance goes to every StateController call, so a change takes effect on the next refresh or
     * page.
     */
    override val warehouseFilter: WarehouseFilter = WarehouseFilter(
            byParent = true,
            parentUuid = parentFolder?.uuid,
            byOurOrgId = ourOrganisation?.originalId,
            withOnlyUsed = withOnlyUsed,
            toSideIsLast = toSideIsLast
    )

    /**
     * Every request maps the filter it receives to service filter data, runs refreshRx on io and
     * delivers the result on the main thread.
     */
    private val stateController = StateController<WarehouseData, WarehouseFilter>(
            requestFactory = { filter ->
                warehouseDataService.refreshRx(WarehouseListMapper.convertFilterToData(filter))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
            },
            viewController = this,
            30L
    )

    /**
     * If the store is empty, starts a synchronize and shows swipe progress plus the empty view;
     * pages then load when a Refresh event arrives. Otherwise it loads the first page from the
     * existing data.
     */
    init {
        warehouseDataService.isEmptyStore()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isEmptyStore ->
                    if (isEmptyStore) {
                        sync()
                        showRefreshProgress(true)
                        showEmptyView(true)
                    } else {
                        refresh()
                    }
                }, { Timber.e(it) }).add(disposables)

        // A level of NONE blocks the list, and any other level re-subscribes to refresh events and
        // lets the controller load.
        permissionChecker.permissionObservable()
                .filter { it.scope == WarehouseScope }
                .map { it.level }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onPermissionLevelChanged(it) }, { Timber.e(it) })
                .add(disposables)
    }

    override fun clickFolder(folder: WarehouseData) {
        navigationEvent.value =
                WarehouseListContract.ModuleNavigationEvent.ClickWarehousesFolder(folder, ourOrganisation)
    }

    /**
     * When isDiscardResultNow is set, a click applies at once with only the clicked item, or with
     * an empty list for null, instead of waiting for onApply.
     */
    override fun clickWarehouse(warehouse: WarehouseData?) {
        warehouse?.let {
            selectionStrategy.onChangeSelection(warehouse.id, warehouse.parent)
        }
        if (selectionStrategy.isDiscardResultNow) {
            navigationEvent.value =
                    WarehouseListContract.ModuleNavigationEvent.ApplyingWarehouses(warehouses = listOfNotNull(warehouse))
        }
    }

    override fun loadNextPage() {
        stateController.loadNewPage(warehouseFilter)
    }

    override fun onApply() {
        applySelection(viewState.observableMap.keys)
    }

    /**
     * Returns true, consuming back, only while results are not discarded at once; in that case
     * applying the current selection takes the place of the back action.
     */
    override fun onBackPressed(): Boolean {
        if (!selectionStrategy.isDiscardResultNow) {
            applySelection(viewState.observableMap.keys)
            return true
        }
        return false
    }

    /**
     * Releases the controller, the shared subscriptions, the checker's state and the separately
     * held refresh subscription.
     */
    override fun onCleared() {
        stateController.release()
        disposables.dispose()
        permissionChecker.clear()
        disposeRefreshSubscription()
        super.onCleared()
    }

    override fun onReset() = viewState.reset(parentFolder?.uuid)

    override fun onShowOrganisationFilter() {
        navigationEvent.value =
                WarehouseListContract.ModuleNavigationEvent.ShowOrganisationFilter(ourOrganisation)
    }

    /**
     * Undone by onStopView, so each start checks permissions again and subscribes to refresh
     * events again.
     */
    override fun onStartView() {
        checkPermissions()
        subscribeRefreshEvents()
    }

    override fun onStopView() {
        disposeRefreshSubscription()
    }

    private fun disposeRefreshSubscription() {
        refreshSubscription?.dispose()
        refreshSubscription = null
    }

    /** Отдает выбранные склады, подгружая те, что еще не загружены в список. */
    private fun applySelection(selectedIds: Set<Long>) {
        // A repeated apply while one is in flight is dropped.
        if (loading) {
            return
        }

        // An empty selection is applied as an empty list with no request.
        if (selectedIds.isEmpty()) {
            navigationEvent.value = WarehouseListContract.ModuleNavigationEvent.ApplyingWarehouses(emptyList())
            return
        }

        // Example: loaded ids {1,2,3} and selected {2,5} give known {2} and unknown {5}; warehouse
        // 2 is taken from the list, 5 is fetched by original id and appended, so the result is
        // [w2, w5]. Known items keep list order.
        val single: Single<List<WarehouseData>> = Single.just(warehouses to selectedIds)
                .map { (warehouses, selectedIds) ->
                    val currentData = warehouses.mapTo(LinkedHashSet()) { it.id }
                    val unknownIds = selectedIds subtract currentData
                    val knownIds = selectedIds intersect currentData

                    val knownData = warehouses.filter { it.id in knownIds }
                    knownData to unknownIds
                }
                .subscribeOn(Schedulers.computation())
                .flatMap { (knownWarehouses, unknownIds) ->
                    if (unknownIds.isNotEmpty()) {
                        val filter = WarehouseFilterData(byOriginalIds = LinkedHashSet(unknownIds))
                        // достаем все выбранные раннее, но еще не загруженные в store склады
                        // и объединяем их в один список
                        warehouseDataService.refreshRx(filter).map { knownWarehouses + it.result }
                    } else {
                        Single.just(knownWarehouses)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    loading = true
                    emptyProgress.value = true
                }
                .doFinally { loading = false }

        // Added to disposables so it ends in onCleared; on error the progress is hidden and the
        // message is shown as a toast.
        single.subscribe({ warehouseList ->
            navigationEvent.value =
                    WarehouseListContract.ModuleNavigationEvent.ApplyingWarehouses(warehouses = warehouseList)
            emptyProgress.value = false
        }, {
            Timber.e(it)
            emptyProgress.value = false
            showErrorMessage(it)
        }).add(disposables)
    }

    /**
     * Restarts loading with the current filter; refreshAllPage is the call made for service
     * Refresh events.
     */
    fun refresh() = stateController.refresh(warehouseFilter)

    fun refreshAllPage() = stateController.refreshAllPage(warehouseFilter)

    /**
     * Acts only in SEARCH state: the filter goes back to the current folder, the text field is
     * cleared and the list reloads.
     */
    override fun resetSearch() {
        if (warehouseFilter.state == Filter.State.SEARCH) {
            warehouseFilter.resetSearch(parentFolder?.uuid)
            viewState.resetSearchText()
            refresh()
        }
    }

    override fun search(query: String) {
        // An unchanged query is ignored, so repeating the same text does not cause a reload.
        if (warehouseFilter.searchQuery == query) {
            return
        }

        viewState.setSearchText(query)
        warehouseFilter.search(query)
        refresh()
    }

    override fun setOurOrganisation(ourOrganisation: WarehouseFeature.OurOrganisation?) {
        // Ignored when organisation choice is disabled or the value is equal to the current one;
        // otherwise it updates the chip text and the filter's org id, then reloads.
        if (isOrganisationSelectable && this.ourOrganisation != ourOrganisation) {
            this.ourOrganisation = ourOrganisation
            filterStringOptions.value = listOfNotNull(ourOrganisation?.name)
            warehouseFilter.byOurOrgId = this.ourOrganisation?.originalId
            refresh()
        }
    }

    override fun showData(isNewData: Boolean, data: List<WarehouseData>, smoothScroll: Boolean) {
        // New data hides any empty or error placeholder; appended pages go through showNewPageData
        // instead.
        if (isNewData) {
            emptyData.value = ViewModelArch.EmptyData.Hidden
        }
        this.warehouses = ArrayList(data as List<WarehouseData>)

        // With the button shown, the row list is one longer than data, because AllWarehouseBtnVm
        // comes first.
        val itemData = mutableListOf<Any>().apply {
            if (showAllWarehouseButton) {
                add(AllWarehouseBtnVm)
            }
            addAll(data)
        }
        items.postValue(ViewModelArch.State.ShowData(isNewData, itemData, smoothScroll))
    }

    override fun showEmptyError(visible: Boolean, error: Throwable?) {
        // Only a non-null error changes the placeholder, and visible is not read; a
        // ProviderException shows NoConnection, any other error shows its message.
        error?.let {
            emptyData.value =
                    if (error is ProviderException) {
                        ViewModelArch.EmptyData.NoConnection
                    } else {
                        ViewModelArch.EmptyData.Error(error.message)
                    }
        }
    }

    override fun showEmptyProgress(visible: Boolean) {
        // Skipped while applySelection is loading, so the controller cannot hide that progress.
        if (!loading) {
            emptyProgress.postValue(visible)
        }
    }

    override fun showEmptyView(visible: Boolean) {
        // Only visible=true changes anything. Search is chosen when a search is active or an
        // organisation narrows the list; for example, with no query, selection enabled and an
        // organisation set, it shows Search.
        if (visible) {
            val hasOurOrgFilter = isOrganisationSelectable && ourOrganisation != null
            emptyData.value =
                    if (warehouseFilter.state != Filter.State.SEARCH && !hasOurOrgFilter) {
                        ViewModelArch.EmptyData.Empty
                    } else {
                        ViewModelArch.EmptyData.Search
                    }
        }
    }

    override fun showErrorMessage(error: Throwable) {
        toastMsg.postValue(error.message)
    }

    override fun showNewPageData(allData: MutableList<out WarehouseData>, newPageData: MutableList<out WarehouseData>) {
        // Needs showData to have set items first, since items.value is read with !!. The appended
        // rows keep the button at the front when it is there.
        val newData = items.value!!.data.toMutableList().also {
            it.addAll(newPageData)
        }
        warehouses = ArrayList(allData as List<WarehouseData>)
        items.postValue(ViewModelArch.State.ShowData(true, newData, false, newPageData))
    }

    override fun showNoAccessEmptyView(visible: Boolean) {
        if (visible) {
            emptyData.value = ViewModelArch.EmptyData.NoAccess
        }
    }

    /**
     * postValue, so these may be called from any thread.
     */
    override fun showPageProgress(visible: Boolean) = showPageProgress.postValue(visible)

    override fun showRefreshProgress(visible: Boolean) = swipeRefreshing.postValue(visible)

    override fun sync() {
        // Checking permissions first lets the permission stream block or admit the list
        // independently of the sync result.
        checkPermissions()
        warehouseDataService.synchronize()
    }


    private fun onPermissionLevelChanged(level: PermissionLevel) {
        when (level) {
            PermissionLevel.NONE -> {
                // Hides swipe progress and stops refresh events before the controller switches to
                // the denied state.
                showRefreshProgress(false)
                disposeRefreshSubscription()
                stateController.permissionDenied()
            }
            else -> {
                subscribeRefreshEvents()
                stateController.permissionAdmit(warehouseFilter)
            }
        }
    }

    /**
     * Failures are only logged; the outcome arrives through permissionObservable.
     */
    private fun checkPermissions() = permissionChecker
            .checkPermissions({ Timber.e(it) }, WarehouseScope)

    private fun subscribeRefreshEvents() {
        // Disposing the previous subscription keeps at most one live.
        refreshSubscription?.dispose()
        refreshSubscription = warehouseDataService.subscribeDataRefreshEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    when (event) {
                        // Unknown events are ignored.
                        DataRefreshEvent.Unknown -> {
                        }
                        DataRefreshEvent.Refresh -> {
                            refreshAllPage()
                            showRefreshProgress(false)
                            showEmptyView(false)
                        }
                        is DataRefreshEvent.Error -> {
                            // The code is compared with the enum's ordinal; a forbidden resource
                            // switches the controller to the denied state.
                            if (event.exceptionCode == ExceptionCode.EC_RESOURCE_FORBIDDEN.ordinal) {
                                stateController.permissionDenied()
                            }
                        }
                    }
                }
    }

}
