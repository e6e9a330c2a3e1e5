/*
 * Shows a paged, searchable list of employees and employee folders under one parent folder, and
 * turns the selected face ids into EmployeeData when the user applies or goes back.
 * StateController pulls pages through employeesSource, which calls the controller's list or
 * refresh on the io scheduler, maps the result with toListResult and reports back through the
 * ViewController overrides that set the LiveData fields. While the view is started, the
 * controller's data-refresh callback is bridged into an Rx stream and parsed into SyncEventNew.
 * Those events show sync errors, or reload the pages once the current folder has synced. A
 * selection is built from the store's keys: employees already in the list are reused and the rest
 * are loaded by face id, while the loading flag blocks overlapping submissions and owns the
 * empty-progress spinner.
 */
package ru.gardetra.sbis.wrhdoc.presentation.employees.viewModel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.commonstorekeeper.data.Filter
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.StateController
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.profile_service.models.employee.EmployeeFolderItem
import ru.gardetra.sbis.profile_service.models.employee.EmployeeItem
import ru.gardetra.sbis.profile_service.models.employee.EmployeeSearchResult
import ru.gardetra.sbis.profile_service.models.employee.EmployeeSearchResultItem
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.wrhdoc.data.mapper.EmployeeDataMapper
import ru.gardetra.sbis.wrhdoc.data.model.presentation.employee.EmployeeData
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider
import ru.gardetra.sbis.wrhdoc.presentation.employees.contract.EmployeeListContract
import ru.gardetra.sbis.wrhdoc.presentation.employees.contract.EmployeesStoreProvider
import ru.gardetra.sbis.wrhdoc.presentation.employees.viewModel.strategy.EmployeesSelectionStrategy
import ru.gardetra.sbis.wrhdoc.presentation.employees.viewModel.wrapper.EmployeeModelWrapper
import ru.gardetra.sbis.wrhdoc.presentation.employees.viewModel.wrapper.EmployeeSearchFilterWrapper
import timber.log.Timber

/**
 * ViewModel для модуля выбора сотрудника.
 *
 * Управляет:
 * - Поиском по сотрудникам и папкам
 * - Постраничной загрузкой списка
 * - Синхронизацией данных (через DataRefreshCallback)
 * - Выбором сотрудников через selectionStrategy
 *
 * @param store Store для хранения выбранных сотрудников
 * @param parentFolder Родительская папка (null = корень)
 * @param employeesControllerWrapper Провайдер EmployeesControllerWrapper
 * @param schedulersProvider Провайдер планировщиков
 * @param selectionStrategy Стратегия выбора сотрудников
 */
class EmployeeListViewModel(
    override val store: EmployeesStoreProvider.Store,
    private val parentFolder: EmployeeData?,
    private val employeesControllerWrapper: DependencyProvider<EmployeesControllerWrapper>,
    private val schedulersProvider: SchedulersProvider,
    private val selectionStrategy: EmployeesSelectionStrategy
) :
    ViewModel(),
    EmployeeListContract.ViewModel,
    StateController.ViewController<EmployeeModelWrapper> {

    /**
     * The one mutable filter shared by every paging call; a null parentUuid means the root folder,
     * and requestList picks list or refresh in fetchEmployees.
     */
    private val searchFilter = EmployeeSearchFilterWrapper(parentUuid = parentFolder?.uuid, requestList = true)
    /**
     * Becomes true from the server flag in toListResult, from an update event for this folder, or
     * from any non-empty data. While false, sync errors replace the empty view, the empty view
     * stays hidden and the empty spinner stays on.
     */
    private var folderSyncCompleted = false
    /**
     * The last full list handed over by StateController; submitSelectedIds reads it to resolve
     * selected ids without loading them.
     */
    private var employees: List<EmployeeModelWrapper> = listOf()

    /**
     * Pages come from employeesSource, and results come back through this class's ViewController
     * overrides below.
     */
    private val stateController: StateController<EmployeeModelWrapper, EmployeeSearchFilterWrapper> =
        StateController(::employeesSource, this, 30L)
    /**
     * Holds selection submissions so that onCleared can cancel one still in flight.
     */
    private val disposables = CompositeDisposable()
    /**
     * The sync-event stream for the current start/stop cycle, created in onStartView and disposed
     * in onStopView.
     */
    private var subscription: Disposable? = null

    override val navigationEvents = SingleLiveEvent<EmployeeListContract.ModuleNavigationEvent>()
    override val swipeRefreshing = MutableLiveData<Boolean>()
    override val showPageProgress = MutableLiveData<Boolean>()
    override val items = MutableLiveData<ViewModelArch.State.ShowData<List<Any>>>()
    override val emptyProgress = MutableLiveData<Boolean>()
    override val emptyData = MutableLiveData<ViewModelArch.EmptyData>()
    override val toastMsg = SingleLiveEvent<String>()

    /**
     * True from subscription to termination of a selection submission; it gates submitSelectedIds
     * and showEmptyProgress.
     */
    private var loading = false

    /**
     * Начало загрузки: подавляем сброс empty progress (управляем явно в markLoading/markLoadingDone).
     * Пока loading=true, showEmptyProgress() ничего не делает — spinner управляется только
     * через markLoading/markLoadingDone.
     */
    private fun markLoading(disposable: Disposable) {
        // The disposable parameter only lets this be passed as the doOnSubscribe consumer.
        loading = true
        emptyProgress.value = true
    }

    /**
     * Runs from doFinally, so the flag and spinner reset on success, error or dispose alike.
     */
    private fun markLoadingDone() {
        loading = false
        emptyProgress.value = false
    }

    /**
     * Cached employees come first, then those loaded by face id; the two lists are concatenated as
     * they are.
     */
    private fun mergeSelected(
        alreadyExistSelectedEmployees: List<EmployeeData>,
        loadedEmployees: List<EmployeeData>
    ) =
        alreadyExistSelectedEmployees.plus(loadedEmployees)

    /**
     * Delivers the resolved selection to the caller through navigation.
     */
    private fun postBackPressed(it: List<EmployeeData>) {
        navigationEvents.value = EmployeeListContract.ModuleNavigationEvent.OnBackPressed(it)
        emptyProgress.value = false
    }

    private fun showSelectionError(e: Throwable) {
        Timber.e(e)
        toastMsg.value = e.localizedMessage
    }

    /**
     * Called through Observable.defer, so each subscription in onStartView registers its own
     * refresh callback.
     */
    private fun createSearchSource(): Observable<HashMap<String, String>> {
        return employeesDataRefreshEventSource()
    }

    /**
     * The parent uuid lets parse tell whether an update covers this folder.
     */
    private fun parseSyncEvent(map: HashMap<String, String>): SyncEventNew {
        return SyncEventNew.parse(parentFolder?.uuid, map)
    }

    /**
     * Error events only replace the empty view until the folder has synced, so a list already
     * shown is not swapped for an error; an update for this folder reloads with requestList false,
     * i.e. through refresh.
     */
    private fun handleSyncEvent(sen: SyncEventNew) {
        when (sen) {
            is SyncEventNew.AnotherThrowable -> {
                if (!folderSyncCompleted) {
                    emptyData.value = ViewModelArch.EmptyData.Error(sen.message)
                }
            }

            SyncEventNew.NetworkThrowable -> {
                if (!folderSyncCompleted) {
                    emptyData.value = ViewModelArch.EmptyData.NoConnection
                }
            }

            is SyncEventNew.SyncEvent -> {
                if (sen.forCurrentFolder) {
                    folderSyncCompleted = true
                    reloadPages(false)
                }
            }

            SyncEventNew.Unknown -> {
                Unit
            }
        }
    }

    /**
     * Reached only when the stream itself fails, which ends the sync subscription until the next
     * onStartView.
     */
    private fun showSyncError(e: Throwable) {
        Timber.e(e)
        toastMsg.value = e.localizedMessage
    }

    private fun disableSubscription(subscription: Subscription) {
        subscription.disable()
    }

    // --- Private: data loading ---

    private fun loadEmployeeByFaceId(faceId: Long) =
        EmployeeDataMapper.toEmployeeData(
            employeesControllerWrapper.get().syncAndGetEmployeeByFaceId(faceId, 5000)
        )

    /**
     * Every execute call pushes its params into a serialized subject, so callbacks from other
     * threads are emitted one at a time. Disposing the returned stream disables the controller
     * subscription. Registration happens when this runs, which is at subscribe time on the io
     * scheduler.
     */
    private fun employeesDataRefreshEventSource(): Observable<HashMap<String, String>> {
        val subject = PublishSubject.create<HashMap<String, String>>().toSerialized()
        val subscription = employeesControllerWrapper.get().setDataRefreshCallback(
            object : DataRefreshCallback() {
                override fun execute(params: HashMap<String, String>) {
                    subject.onNext(params)
                }
            }
        )
        return subject.doOnDispose {
            disableSubscription(subscription)
        }
    }

    /**
     * Loads each id one after another with a blocking call inside map. The first failure fails the
     * whole Single, and the result order follows the set's iteration order.
     */
    private fun loadEmployeesByFaceIds(faceIds: Iterable<Long>): Single<List<EmployeeData>> {
        return Observable.fromIterable(faceIds)
            .map(::loadEmployeeByFaceId)
            .toList()
    }

    /**
     * Blocking call, made only from the fromCallable in employeesSource; requestList true asks for
     * list, false for refresh.
     */
    private fun fetchEmployees(wrapper: EmployeeSearchFilterWrapper) =
        if (wrapper.requestList) {
            employeesControllerWrapper.get().list(wrapper.buildNativeFilter())
        } else {
            employeesControllerWrapper.get().refresh(wrapper.buildNativeFilter())
        }

    /**
     * Runs on the io thread because the map comes before observeOn, hence postValue. A WARNING
     * status with message "Prohibited" shows NoAccess, and any other warning hides the empty view.
     */
    private fun toListResult(employees: EmployeeSearchResult): ListResultWrapper<EmployeeModelWrapper> {
        if (employees.status.errorCode == ErrorCode.WARNING) {
            if (employees.status.errorMessage == "Prohibited") {
                emptyData.postValue(ViewModelArch.EmptyData.NoAccess)
            } else {
                emptyData.postValue(ViewModelArch.EmptyData.Hidden)
            }
        }
        // Overwrites the flag with the server's value on every page.
        folderSyncCompleted = employees.folderSyncCompleted
        return ListResultWrapper(
            employees.result.mapNotNull(::toModelWrapper),
            employees.hasMore
        )
    }

    /**
     * Prefers the employee when both are set; an item with neither is dropped by mapNotNull in
     * toListResult.
     */
    private fun toModelWrapper(item: EmployeeSearchResultItem): EmployeeModelWrapper? {
        return when {
            item.employee != null -> EmployeeModelWrapper(item.employee!!)
            item.folder != null -> EmployeeModelWrapper(item.folder!!)
            else -> null
        }
    }

    // --- Private: search and paging ---

    private fun reloadPages(requestList: Boolean) {
        // Stored on the shared filter, so later paging calls also use this choice until search,
        // resetSearch or another reload changes it.
        searchFilter.requestList = requestList
        stateController.refreshAllPage(searchFilter)
    }

    // --- StateController.ViewController ---

    override fun showData(show: Boolean, data: List<EmployeeModelWrapper>, fromBeginning: Boolean) {
        // Visible data hides both the empty placeholder and the error.
        if (show) {
            showEmptyView(false)
            showEmptyError(false)
        }
        // Non-empty data counts as synced even if the server flag said otherwise.
        folderSyncCompleted = folderSyncCompleted || data.isNotEmpty()
        employees = data.toMutableList()
        items.value = ViewModelArch.State.ShowData(show, employees, fromBeginning)
    }

    override fun showRefreshProgress(show: Boolean) {
        swipeRefreshing.value = show
    }

    override fun showPageProgress(show: Boolean) {
        showPageProgress.value = show
    }

    /**
     * The show flag is ignored; with no error the placeholder is set to Hidden.
     */
    override fun showEmptyError(show: Boolean, error: Throwable?) {
        emptyData.value = if (error != null)
            ViewModelArch.EmptyData.Error(error.message)
        else
            ViewModelArch.EmptyData.Hidden
    }

    override fun showEmptyProgress(show: Boolean) {
        // Example: not loading, show false and folder not synced gives true, so the spinner stays
        // until sync completes; while a submission runs, markLoading and markLoadingDone own it.
        if (!loading) emptyProgress.value = show || !folderSyncCompleted
    }

    override fun showEmptyView(show: Boolean) {
        // Example: show true, synced and the filter in SEARCH state gives the Search placeholder;
        // with show false nothing changes.
        if (show && folderSyncCompleted) {
            emptyData.value = if (searchFilter.state == Filter.State.SEARCH)
                ViewModelArch.EmptyData.Search
            else
                ViewModelArch.EmptyData.Empty
        }
    }

    override fun showErrorMessage(error: Throwable) {
        toastMsg.setValue(error.message)
    }

    /**
     * Appends the new page to the list currently shown; items must already hold a value from
     * showData, or the !! throws.
     */
    override fun showNewPageData(allData: MutableList<out EmployeeModelWrapper>, newPageData: MutableList<out EmployeeModelWrapper>) {
        val resultNewItems = items.value!!.data.toMutableList()
        resultNewItems.addAll(newPageData)
        employees = allData.toMutableList()
        items.value = ViewModelArch.State.ShowData(true, resultNewItems, false, newPageData)
    }

    // --- EmployeeListContract.ViewModel ---

    override fun onApply() {
        submitSelection()
    }

    override fun onBackPressed(): Boolean {
        // Returns true to consume back; navigation follows once the selection resolves.
        submitSelection()
        return true
    }

    /**
     * Cancels a pending submission and releases the paging controller; the sync stream is disposed
     * separately in onStopView.
     */
    override fun onCleared() {
        disposables.clear()
        stateController.release()
        super.onCleared()
    }

    override fun onReset() {
        store.resetAll()
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super<EmployeeListContract.ViewModel>.onSaveInstanceState(bundle)
    }

    override fun onStartView() {
        // Loads through list, posts the folder name (null at the root), then starts listening for
        // sync events on io with delivery on main.
        reloadPages(true)
        navigationEvents.value =
            EmployeeListContract.ModuleNavigationEvent.ChangeFolderName(parentFolder?.name)
        subscription = Observable.defer(::createSearchSource)
            .map(::parseSyncEvent)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .subscribe(::handleSyncEvent, ::showSyncError)
    }

    override fun onStopView() {
        // Unregisters the refresh callback through the stream's doOnDispose.
        subscription?.dispose()
        super<EmployeeListContract.ViewModel>.onStopView()
    }

    override fun onViewStateRestored(bundle: Bundle?) {
        super<EmployeeListContract.ViewModel>.onViewStateRestored(bundle)
    }

    override fun refresh() {
        reloadPages(true)
    }

    override fun resetSearch() {
        // Acts only while the filter reports SEARCH state; clearing the string and refreshing
        // returns to the plain folder list.
        if (searchFilter.state == Filter.State.SEARCH) {
            searchFilter.searchString = null
            searchFilter.requestList = true
            stateController.refresh(searchFilter)
        }
    }

    override fun search(query: String) {
        // The same query again does not trigger a reload.
        if (searchFilter.searchString != query) {
            searchFilter.searchString = query
            searchFilter.requestList = true
            stateController.refresh(searchFilter)
        }
    }

    override fun checkEmployee(employeeItem: EmployeeItem) {
        // Navigation is emitted only when the strategy returns true for this face id.
        if (selectionStrategy.onChangeSelection(employeeItem.faceId)) {
            navigationEvents.value =
                EmployeeListContract.ModuleNavigationEvent.ClickEmployee(EmployeeDataMapper.toEmployeeData(employeeItem))
        }
    }

    override fun clickEmployeeFolder(employeeFolderItem: EmployeeFolderItem) {
        navigationEvents.value =
            EmployeeListContract.ModuleNavigationEvent.ClickEmployeeFolder(EmployeeDataMapper.toEmployeeData(employeeFolderItem))
    }

    override fun loadNextPage() {
        stateController.loadNewPage(searchFilter)
    }

    // --- Private: data loading ---

    private fun employeesSource(wrapper: EmployeeSearchFilterWrapper): Single<ListResultWrapper<EmployeeModelWrapper>> {
        // fromCallable defers the blocking fetch until subscription on io; results are delivered
        // on the main thread for the view callbacks.
        return Single.fromCallable { fetchEmployees(wrapper) }
            .map(::toListResult)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
    }

    // --- Private: selection ---

    private fun submitSelection() {
        // The store's keys are treated as the selected face ids.
        submitSelectedIds(store.observableMap.keys)
    }

    private fun submitSelectedIds(ids: Set<Long>) {
        // Ignored while a submission is in flight; an empty selection returns an empty list at
        // once, without loading.
        if (loading) return
        if (ids.isEmpty()) {
            navigationEvents.value = EmployeeListContract.ModuleNavigationEvent.OnBackPressed(listOf())
            return
        }
        // Example: list face ids {1,2}, selected {2,5}; the split gives ([employee 2], {5}),
        // employee 5 is loaded, and [2,5] is posted.
        val disposable = Single.just(employees to ids)
            .map { splitEmployeesBySelection(it) }
            .flatMap(::resolveSelection)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .doOnSubscribe(::markLoading)
            .doFinally(::markLoadingDone)
            .subscribe(::postBackPressed, ::showSelectionError)
        disposable.add(disposables)
    }

    private fun resolveSelection(
        selection: Pair<List<EmployeeData>, Set<Long>>
    ): Single<List<EmployeeData>> {
        val cachedSelected = selection.first
        val missingFaceIds = selection.second
        // Ids missing from the list are loaded by face id; if there are none, the cached list is
        // used as it is.
        return if (missingFaceIds.isNotEmpty()) {
            loadEmployeesByFaceIds(missingFaceIds)
                .map { loadedEmployees ->
                    mergeSelected(cachedSelected, loadedEmployees)
                }
        } else {
            Single.just(cachedSelected)
        }
    }

    companion object {

        /**
         * Делит выбранные идентификаторы на уже загруженных сотрудников
         * и идентификаторы, которых нет в текущем списке.
         */
        private fun splitEmployeesBySelection(
            data: Pair<List<EmployeeModelWrapper>, Set<Long>>
        ): Pair<List<EmployeeData>, Set<Long>> {
            val employees = data.first
            val selectedIds = data.second
            val convertedItems = employees.map {
                if (it.isFolder) EmployeeDataMapper.toEmployeeData(it.wrappedFolder!!)
                else EmployeeDataMapper.toEmployeeData(it.wrappedItem!!)
            }

            // Items without a faceId drop out here, so they can never count as selected.
            val employeesFaceIds = convertedItems.mapNotNull { it.faceId }.toSet()

            // The two sets are disjoint and together equal selectedIds, so each selected id is
            // either reused or loaded.
            val missingIds = selectedIds subtract employeesFaceIds
            val existSelectedIds = selectedIds intersect employeesFaceIds
            val selectedEmployees = convertedItems.filter { existSelectedIds.contains(it.faceId) }
            return selectedEmployees to missingIds
        }
    }

    /**
     * Parsed form of one refresh-callback map; handleSyncEvent reacts to each case.
     */
    sealed interface SyncEventNew {
        object Unknown : SyncEventNew
        class AnotherThrowable(val message: String?) : SyncEventNew
        object NetworkThrowable : SyncEventNew
        class SyncEvent(val forCurrentFolder: Boolean) : SyncEventNew

        companion object {
            /**
             * "error" gives NetworkThrowable when error_type is "network", otherwise
             * AnotherThrowable with a possibly null message. "update" checks the comma-separated
             * folder_sync_completed list for the uuid, or for "root_-2" when uuid is null.
             * Example: a list of "a,b" with uuid b gives SyncEvent(true), and a missing key gives
             * false. Any other or missing event_type gives Unknown.
             */
            fun parse(uuid: UUID?, map: Map<String, String>): SyncEventNew {
                val eventType = map["event_type"]
                return when (eventType) {
                    "error" -> {
                        val errorType = map["error_type"]
                        val errorMessage = map["error_message"]
                        if (errorType == "network") {
                            NetworkThrowable
                        } else {
                            AnotherThrowable(errorMessage)
                        }
                    }

                    "update" -> {
                        val updatedFolders = map["folder_sync_completed"]?.split(",")
                        SyncEvent(updatedFolders?.contains(uuid?.toString() ?: "root_-2")
                            ?: false)
                    }

                    else -> {
                        Unknown
                    }
                }
            }
        }
    }
}
