/*
 * Drives a paged, searchable list of organisations with one selected item and hands the chosen one
 * back through an apply step. Loading goes through a StateController that runs `listRx` or
 * `refreshRx` off the main thread and reports results to this class through its ViewController
 * show methods. A single mutable `filter` is shared by search, the active/all toggle and every
 * page load, so its current fields decide the next request. Permission events for `OurOrgsScope`
 * gate loading: a denial drops the data-event subscription, and any other level subscribes to data
 * events and lets the controller load. While an apply request is running, the `applying` flag
 * blocks a second apply and stops list loading from hiding the apply progress.
 */
package ru.gardetra.sbis.our_organisations.presentation.list.viewModel

import android.app.Application
import android.content.res.Resources
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.commonstorekeeper.data.Filter
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.StateController
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.design.context_menu.DefaultItem
import ru.gardetra.sbis.design.context_menu.MenuItemState
import ru.gardetra.sbis.our_organisations.R
import ru.gardetra.sbis.our_organisations.data.OurOrgDataService
import ru.gardetra.sbis.our_organisations.data.OurOrgFilter
import ru.gardetra.sbis.our_organisations.feature.data.Organisation
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams
import ru.gardetra.sbis.our_organisations.presentation.list.contract.OurOrgListContract
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker
import ru.gardetra.sbis.verification_decl.permission.PermissionInfo
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import ru.gardetra.sbis.verification_decl.permission.PermissionScope
import timber.log.Timber

/**
 * View-model модуля списка наших огранизаций.
 */
@Suppress("LargeClass", "TooManyFunctions", "LongParameterList")
internal class OurOrgListViewModel(
    private val params: OurOrgParams,
    private val isSelectionMode: Boolean,
    private val dataService: OurOrgDataService,
    private val permissionChecker: PermissionChecker,
    application: Application
) : AndroidViewModel(application), OurOrgListContract.ViewModel, StateController.ViewController<Organisation> {

    /**
     * This object is changed in place and passed to `stateController` on every load, so changes
     * here take effect on the next refresh or page request.
     */
    private val filter = OurOrgFilter(
        headsOnly = params.headsOnly,
        withEliminated = params.withEliminated,
        scopesAreas = params.scopesAreas
    )

    override val viewState: OrganisationsViewState = OrganisationsViewState()

    private var organisations = emptyList<Organisation>()

    override val items: MutableLiveData<ViewModelArch.State.ShowData<List<Organisation>>> = MutableLiveData()

    override val emptyData: SingleLiveEvent<ViewModelArch.EmptyData> = SingleLiveEvent()

    override val emptyProgress = MutableLiveData<Boolean>()

    override val showPageProgress = MutableLiveData<Boolean>()

    override val swipeRefreshing = MutableLiveData<Boolean>()

    override val toastMsg = SingleLiveEvent<String>()

    override val clickOrganisation = SingleLiveEvent<Organisation>()

    override val clickApply = SingleLiveEvent<Organisation?>()

    override val navigation = SingleLiveEvent<OurOrgListContract.ModuleNavigationEvent>()

    override val setSelectedFilter = MutableLiveData<String>()

    /**
     * The loader picks the service call from `requestNewData`: true (user refresh or next page)
     * goes to `listRx`, and false (a REFRESH data event) goes to `refreshRx`.
     */
    private val stateController = StateController<Organisation, OurOrgFilter>({ f ->
        if (f.requestNewData) {
            dataService.listRx(f)
        } else {
            dataService.refreshRx(f)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }, this, 30)

    /**
     * Turns true after any non-empty data is shown or a REFRESH event arrives. Until then, an
     * empty list shows progress instead of an empty state, and ERROR or NETWORK_ERROR events may
     * replace the screen with an error state.
     */
    private var hasLoadedData = false
    /**
     * True from the start of an apply request until its success, error or empty result.
     */
    private var applying = false

    private val disposables = CompositeDisposable()
    /**
     * Kept apart from `disposables` so the data-event stream can be replaced or dropped on
     * permission changes without cancelling permission or apply streams.
     */
    private var dataEventSubscription: Disposable? = null

    object OurOrgsScope : PermissionScope {
        private const val scopeId = "Наши компании"
        override val id: String get() = scopeId
    }

    /**
     * Marks the preselected organisation, if one was given, and labels the filter as "all" when
     * eliminated organisations are included from the start.
     */
    init {
        params.currentOrganisation?.also { currentOrganisation ->
            viewState.setSelected(currentOrganisation)
        }

        setSelectedFilter.value = if (params.withEliminated) {
            resourcesOf().getString(R.string.our_org_filter_state_all)
        } else {
            ""
        }

        // Only permission events for `OurOrgsScope` reach `onPermissionLevel`; errors are only
        // logged.
        permissionChecker.permissionObservable()
            .filter(::isOurOrgScope)
            .map(::extractLevel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onPermissionLevel, Timber::e)
            .add(disposables)
    }

    override fun loadNextPage() {
        // Set to true so the next page comes from `listRx` and not from `refreshRx`.
        filter.requestNewData = true
        stateController.loadNewPage(filter)
    }

    /**
     * Resolves a selected id to an Organisation and emits it through `clickApply`. Calls made
     * while an apply is running are ignored, and a null id emits null at once. Example: id 42
     * missing from the loaded list runs a query with `ids = [42]` and `limit = 1`; an empty result
     * completes the Maybe empty, and `onApplyFinished` then emits null.
     */
    private fun applyOrganisation(id: Int?) {
        if (applying) return
        if (id == null) {
            clickApply.value = null
            return
        }
        val organisation = organisations.find { it.originalId == id }

        (if (organisation != null) {
            Maybe.just(organisation)
        } else {
            // This local filter shadows the field, so the one-item lookup leaves the list's search
            // and eliminated settings untouched.
            val filter = OurOrgFilter(
                ids = listOf(id),
                headsOnly = params.headsOnly,
                limit = 1L,
                withEliminated = params.withEliminated,
                scopesAreas = params.scopesAreas
            )
            Maybe.fromSingle(dataService.listRx(filter))
                .flatMap { it.maybeFirstOrEmpty() }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(::onApplyStarted)
            .doOnEvent(::onApplyFinished)
            .subscribe(::onApplySuccess, ::onApplyError)
            .add(disposables)
    }

    /**
     * Turns a result list into its first element, or into an empty Maybe when the list is empty.
     */
    private fun ListResultWrapper<Organisation>.maybeFirstOrEmpty(): MaybeSource<Organisation> {
        return result.getOrNull(0)?.let { Maybe.just(it) } ?: Maybe.empty()
    }

    private fun onApplySuccess(organisation: Organisation?) {
        clickApply.value = organisation
        applying = false
        emptyProgress.value = false
    }

    private fun onApplyError(e: Throwable) {
        emptyProgress.value = false
        applying = false
        toastMsg.value = e.localizedMessage
    }

    private fun onApplyStarted(disposable: Disposable?) {
        emptyProgress.value = true
        applying = true
    }

    /**
     * `doOnEvent` fires for success, error and empty completion alike. Success and error are
     * handled by the subscribe callbacks, so only the empty case, where both arguments are null,
     * is handled here.
     */
    private fun onApplyFinished(organisation: Organisation?, e: Throwable?) {
        if (organisation != null || e != null) return
        applying = false
        emptyProgress.value = false
        clickApply.value = null
    }

    override fun onApply() {
        applyOrganisation(viewState.currentSelectedId.get())
    }

    /**
     * Outside selection mode, back applies the current selection and consumes the press. In
     * selection mode it returns false and leaves the press unhandled.
     */
    override fun onBackPressed(): Boolean {
        if (!isSelectionMode) {
            applyOrganisation(viewState.currentSelectedId.get())
            return true
        }
        return false
    }

    /**
     * Releases the controller and the data-event stream before disposing the shared disposables.
     */
    override fun onCleared() {
        super.onCleared()
        stateController.release()
        unsubscribeDataEvent()
        disposables.dispose()
    }

    override fun onClickOrganisation(organisation: Organisation) {
        // Clicking the item that is already selected does nothing; `clickOrganisation` is emitted
        // only in selection mode.
        if (viewState.currentSelectedId.get() != organisation.originalId) {
            viewState.setSelected(organisation.originalId)

            if (isSelectionMode) {
                clickOrganisation.value = organisation
            }
        }
    }

    override fun onReset() {
        viewState.resetSelected()
    }

    override fun onShowActiveOrganisation() {
        // Does nothing when active-only is already set, so repeated taps cause no reload.
        if (!filter.withEliminated) return

        setSelectedFilter.postValue("")

        filter.withEliminated = false
        refresh()
    }

    override fun onShowAllOrganisation() {
        if (filter.withEliminated) return
        setSelectedFilter.postValue(resourcesOf().getString(R.string.our_org_filter_state_all))

        filter.withEliminated = true
        refresh()
    }

    override fun onShowOrganisationFilter() {
        // Each menu item shows ON when its mode is in effect and MIXED otherwise, so exactly one
        // of the two is ON.
        navigation.value = OurOrgListContract.ModuleNavigationEvent.ShowFilterMenu(
            listOf(
                DefaultItem(
                    title = resourcesOf().getString(R.string.our_org_filter_state_active),
                    state = if (filter.withEliminated) {
                        MenuItemState.MIXED
                    } else {
                        MenuItemState.ON
                    },
                    onClick = { onShowActiveOrganisation() }
                ),
                DefaultItem(
                    title = resourcesOf().getString(R.string.our_org_filter_state_all),
                    state = if (filter.withEliminated) {
                        MenuItemState.ON
                    } else {
                        MenuItemState.MIXED
                    },
                    onClick = { onShowAllOrganisation() }
                )
            )
        )
    }

    override fun refresh() {
        // Marks the reload as a fresh `listRx` request; REFRESH events clear this flag again.
        filter.requestNewData = true
        stateController.refresh(filter)
    }

    override fun resetSearch() {
        // Only acts in SEARCH state, so no reload happens when there is no search to clear.
        if (filter.state == Filter.State.SEARCH) {
            filter.resetSearch()
            viewState.resetSearchText()
            refresh()
        }
    }

    private fun onPermissionLevel(permissionLevel: PermissionLevel) {
        when (permissionLevel) {
            // On denial, the spinner is hidden and data events are dropped before the controller
            // switches to its no-access state.
            PermissionLevel.NONE -> {
                showRefreshProgress(false)
                unsubscribeDataEvent()
                stateController.permissionDenied()
            }
            else -> {
                subscribeDataRefresh()
                stateController.permissionAdmit(filter)
            }
        }
    }

    override fun search(text: String) {
        // An unchanged search string causes no reload.
        if (filter.searchString == text) return

        filter.searchString = text
        viewState.setSearchText(text)
        refresh()
    }

    override fun showData(refreshing: Boolean, data: List<Organisation>, isAllData: Boolean) {
        // A refreshing result clears any previous error or empty state before the new list is
        // shown.
        if (refreshing) {
            showEmptyError(false)
            emptyData.value = ViewModelArch.EmptyData.Hidden
        }

        hasLoadedData = hasLoadedData or data.isNotEmpty()
        // Copied so that `applyOrganisation` searches a snapshot of what is currently displayed.
        organisations = ArrayList(data)
        items.value = ViewModelArch.State.ShowData(refreshing, organisations, isAllData)
    }

    override fun showEmptyError(show: Boolean, error: Throwable?) {
        // Only reports the error as a toast; the `show` flag does not change any view state here.
        if (error != null) {
            toastMsg.value = error.localizedMessage
        }
    }

    override fun showEmptyProgress(show: Boolean) {
        // Suppressed during apply so that the list's own loading state cannot hide the apply
        // spinner.
        if (applying) return
        emptyProgress.value = show
    }

    override fun showEmptyView(show: Boolean) {
        // Before any data has loaded, an empty result shows progress instead, and with data, a
        // search gets its own empty message.
        if (!hasLoadedData) {
            showEmptyProgress(true)
        } else if (show) {
            emptyData.value = when (filter.state) {
                Filter.State.SEARCH -> ViewModelArch.EmptyData.Search
                else -> ViewModelArch.EmptyData.Empty
            }
        }
    }

    override fun showErrorMessage(error: Throwable) {
        toastMsg.value = error.localizedMessage
    }

    override fun showNewPageData(allData: MutableList<out Organisation>, newPageData: MutableList<out Organisation>) {
        // Appends the new page to what is displayed, so a prior `showData` must have set `items`.
        // `organisations` takes the controller's full list.
        val data = items.value!!.data.toMutableList()
        data.addAll(newPageData)
        organisations = ArrayList(allData)
        items.value = ViewModelArch.State.ShowData(true, data, false, newPageData)
    }

    override fun showNoAccessEmptyView(show: Boolean) {
        if (show) {
            emptyData.value = ViewModelArch.EmptyData.NoAccess
        }
    }

    override fun showPageProgress(show: Boolean) {
        showPageProgress.value = show
    }

    override fun showRefreshProgress(show: Boolean) {
        swipeRefreshing.value = show
    }

    override fun subscribeDataEvent() {
        // Starts a fresh load, then asks for permissions. The data-event subscription is also set
        // up here, before any permission answer arrives.
        refresh()

        requestPermissions()
        subscribeDataRefresh()
    }

    private fun requestPermissions() {
        permissionChecker.checkPermissions(::logError, OurOrgsScope)
    }

    override fun unsubscribeDataEvent() {
        dataEventSubscription?.dispose()
        dataEventSubscription = null
    }

    private fun subscribeDataRefresh() {
        // The old subscription is disposed first, so repeated permission admits never leave two
        // listeners.
        dataEventSubscription?.dispose()
        dataEventSubscription = dataService.subscribeDataRefreshEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onDataEvent) { Timber.e(it) }
    }

    private fun onDataEvent(event: OurOrgDataService.DataEvent?) {
        when (event) {
            // A service-side refresh reloads every loaded page through `refreshRx`, because
            // `requestNewData` is set to false.
            OurOrgDataService.DataEvent.REFRESH -> {
                hasLoadedData = true
                filter.requestNewData = false
                stateController.refreshAllPage(filter)
            }
            OurOrgDataService.DataEvent.ERROR -> {
                // Error states replace the screen only when there is no loaded data to keep
                // showing.
                if (!hasLoadedData) {
                    emptyData.value = ViewModelArch.EmptyData.Error(null)
                }
            }
            OurOrgDataService.DataEvent.NETWORK_ERROR -> {
                if (!hasLoadedData) {
                    emptyData.value = ViewModelArch.EmptyData.NoConnection
                }
            }
            else -> Unit
        }
    }

    private fun logError(e: Throwable) {
        Timber.e(e)
    }

    companion object {
        /**
         * Gives any AndroidViewModel access to the application's resources for string lookups.
         */
        fun AndroidViewModel.resourcesOf(): Resources = getApplication<Application>().resources
    }

    private fun isOurOrgScope(info: PermissionInfo): Boolean =
        info.scope == OurOrgsScope

    private fun extractLevel(info: PermissionInfo): PermissionLevel =
        info.level
}
