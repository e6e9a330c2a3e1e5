/*
 * Drives the nomenclature list of one warehouse document. Pages are loaded through
 * DocNomenclatureStateController, which calls loadNomenclatures and then calls back into this
 * class as its ViewController; showData and submitEmptyData turn the results into BindingItem rows
 * and push them to resultItemsSubject. Sync events from the data services, scan results from
 * AddDocNomenclatureFeature, network recovery and catalog clicks all feed back into the same
 * refresh paths. These paths share one mutable queryFilter and the document, altDisplayMode and
 * noConnection fields. setDocument must run first, because it creates the filter and the
 * subscriptions. listener must be assigned before any callback reads it. onStartView and
 * onStopView bracket the scan-result subscription, and onCleared releases everything.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list

import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.commonstorekeeper.data.Filter
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.swipeablelayout.SwipeableViewBinderHelper
import ru.gardetra.sbis.warehouse.doc_nom.generated.ExpenseSpreadingType
import ru.gardetra.sbis.warehouse.scanner.generated.ScannerActionCode
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomBalanceFilterType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomDeviationFilterType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomFilterType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureFilter
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureListCounters
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureProperties
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.domain.DeviceFeatureSource
import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataService
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionService
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider
import ru.gardetra.sbis.wrhdoc.domain.UUIDStore
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataService
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService
import ru.gardetra.sbis.wrhdoc.domain.document.isControllerErrorNetworkLoss
import ru.gardetra.sbis.wrhdoc.domain.serial_number.SerialNumberDataService
import ru.gardetra.sbis.wrhdoc.presentation.detail.DocumentModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.detail.contract.DocumentContract
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.NewDocNomenclature
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.createIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity.ChoiceResult
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureListFeature.AltDisplayMode
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureListFeature.DataSync
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureListFeature.Listener
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureListFeature.NomenclatureData
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.DocNomFilterInitParams
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.SelectedFilterOptions
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.viewmodel.ExpenseInitParams
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy
import ru.gardetra.sbis.wrhdoc.presentation.host.ExternalNavigationEvents
import ru.gardetra.sbis.wrhdoc.presentation.host.altDisplayModeAvailable
import ru.gardetra.sbis.wrhdoc.presentation.host.altDisplayModeAvailableWithSnConfirm
import ru.gardetra.sbis.wrhdoc.presentation.host.displayIndicationBySerialNumbers
import ru.gardetra.sbis.wrhdoc.presentation.host.isIncomingReleaseAct
import ru.gardetra.sbis.wrhdoc.presentation.host.isIncomingShippingInc
import ru.gardetra.sbis.wrhdoc.presentation.host.isInventory
import ru.gardetra.sbis.wrhdoc.presentation.host.isOpening
import ru.gardetra.sbis.wrhdoc.presentation.host.getSupportsContinuousAdditionOfNomenclatures
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.contract.DocNomenclatureContract
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.model.DocNomAdditionalAction
import ru.gardetra.sbis.wrhdoc.presentation.pack.PackInputModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject

/**
 * Supplies the empty-state model lazily; showEmptyDataFor invokes it only after dropping the
 * data-refresh subscriptions, so the chosen stub is not immediately replaced by a sync-driven
 * reload.
 */
private typealias OnEmptyCallback = () -> ViewModelArch.EmptyData

/**
 * Serves as both the screen-facing feature and the view side of its own
 * DocNomenclatureStateController. Loading and empty or error states flow out through the
 * ViewController callbacks (showData, showEmptyView, showEmptyError, showPageProgress), and the
 * loader passed to the controller is loadNomenclatures.
 */
internal class NomenclatureListFeatureImpl @Inject constructor(
    private val docNomenclatureDataService: DocNomenclatureDataService,
    private val documentDataService: DocumentDataService,
    private val documentPermissionService: DocumentPermissionService,
    private val serialNumberDataService: SerialNumberDataService,
    private val userSettingsDataService: UserSettingsDataService,
    private val addDocNomenclatureFeature: AddDocNomenclatureFeature,
    private val appContext: Context,
    private val resourceProvider: ResourceProvider,
    private val routerModule: DocumentHostRouterProxy,
    private val deviceFeatureSource: DeviceFeatureSource,
    schedulersProvider: SchedulersProvider,
    externalNavigationEvents: ExternalNavigationEvents,
    networkUtils: NetworkUtils,
) : NomenclatureListFeature, DocNomenclatureStateController.ViewController<Any> {

    /**
     * Nullable backing field so onCleared can drop the reference; the public listener getter
     * unwraps it with !!, so any callback reaching listener before assignment or after onCleared
     * throws NullPointerException.
     */
    private var currentListener: Listener? = null

    /**
     * Created once on the first setDocument and then mutated in place by search, filter options
     * and alt display mode; while it is null, nearly every refresh, search and filter method
     * returns early without doing anything.
     */
    private var queryFilter: DocNomenclatureFilter? = null

    override fun getQueryFilter(): DocNomenclatureFilter? = queryFilter

    /**
     * Recomputed on every showData: true only when the controller reports hasFilters and at least
     * one model came back; it also decides whether the search row is shown.
     */
    override var hasNomenclatures = false

    private var document: Document? = null

    private var properties: DocNomenclatureProperties? = null

    /**
     * Taken from setDocument's isDocumentEditable. When false, a scanned barcode is used as a
     * search query instead of being added, and no row or nomenclature card is editable or
     * deletable.
     */
    private var editable = false

    /**
     * External edit-mode flag. When it holds true, items that are only editable or deletable after
     * confirmation also become editable or deletable; every change triggers
     * refreshOnChangeEditMode.
     */
    private var editModeObservable: ObservableBoolean? = null

    private var pendingDisposable: Disposable? = null

    /**
     * Set by a NetworkException that arrives before the initial sync finishes, or by submitting
     * the NoConnection stub; onNetworkChanged acts only while this is true and then clears it.
     */
    private var noConnection = false

    /**
     * When true, getFilter hands out a copy with search reset, so the query typed in by a barcode
     * search is not carried into the filter passed to the add-barcode flow.
     */
    private var searchFromBarcode: Boolean = false

    /**
     * Once the user picks filter options, onListCountersLoaded stops auto-applying the deviation
     * or balance filter for inventories.
     */
    private var filterChangedByUser = false

    /**
     * Mirrors altDisplayMode for the toggle button, except that while the catalog is open it is
     * forced to NOT_AVAILABLE; setStateOpenCatalog restores the real mode when the catalog closes.
     */
    override val btnAltDisplayModeState = ObservableField<AltDisplayMode>()

    /**
     * Starts true so an empty-state progress indicator shows until the first load, a network
     * failure before the initial sync, or an error stub turns it off.
     */
    override val emptyProgress = MutableLiveData(true)

    /**
     * Holds the latest sync state. isInitialDone gates barcode handling for inventories,
     * interruptSync and the NoConnection stub; the optional message carries the no-network text
     * while noConnection is set.
     */
    override val dataSync = MutableStateFlow(DataSync())

    /**
     * Wires the search row's submit, clear and filter-button actions back into search, resetSearch
     * and openFilterPanel; its selectedFilters field is the single source of the filter chips read
     * by showData and showEmptyView.
     */
    private val searchState = NomenclatureSearchListViewState(
        { query -> search(query) },
        { resetSearch() },
        { openFilterPanel() }
    )

    private val altModeHeaderVm = DocNomenclatureAltModeHeaderVm()

    private val stateOpenCatalog = ObservableBoolean(false)

    /**
     * Three-state switch that rewrites queryFilter in setAltDisplayMode and selects the row
     * rendering in currentDisplayMode. Only ACTIVE adds the alt-mode header; loadNomenclatures
     * skips appending expenses while it is ACTIVE.
     */
    private var altDisplayMode = AltDisplayMode.NOT_AVAILABLE

    /** Идентификатор выбранного пользователем дополнения */
    private val selectedDocNomenclatureUuid = ObservableField<UUID?>()

    /**
     * Группа подписок, в которой инициализируем подписки, которые должны остаться до OnCleared
     */
    private val externalDisposables = CompositeDisposable()

    /**
     * Группа подписок, в которой будем хранить подписки нужные нам для отработки результатов из сканирования
     */
    private val resultDisposables = CompositeDisposable()

    /**
     * Группа подписок обновления данных
     */
    private val dataRefreshDisposables = CompositeDisposable()

    /**
     * Evaluated once at construction, so the cost permission is not re-read later; any mode at or
     * above READ lets nomenclature rows use cost data.
     */
    private val canUseCost =
        documentPermissionService.checkCostPrice() >= PermissionChecker.Mode.READ

    /**
     * A change in edit mode alters the per-row editability and deletability computed in
     * buildNomenclatureVm, so open swipes are closed and every loaded page is rebuilt rather than
     * only the first one.
     */
    private val refreshOnChangeEditMode = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // swipeHelper is declared below this object, which is fine because it is read only
            // when the callback fires, after construction has finished.
            swipeHelper.closeAll()
            refreshAllPages()
        }
    }

    /**
     * Tracks open swipe rows by item UUID. One instance is shared by all nomenclature row types;
     * its entries are cleared on alt-mode changes and when the view stops, because the set of rows
     * changes then.
     */
    private val swipeHelper = SwipeableViewBinderHelper<UUID>()

    /**
     * The controller pulls pages through loadNomenclatures and reports to this instance as the
     * view; it keeps its own paging state, so refresh and refreshAllPage are the only ways this
     * class restarts loading.
     */
    private val stateController = DocNomenclatureStateController(
        this::loadNomenclatures,
        this,
        30L
    )

    /**
     * Being a BehaviorSubject, it replays the latest list to a view that subscribes again after a
     * configuration change; the initial value is an empty list, so a subscriber never waits for
     * the first emission.
     */
    private val resultItemsSubject =
        BehaviorSubject.createDefault(NomenclatureData(emptyList(), null, false, false))

    override var listener: Listener
        get() = currentListener!!
        set(value) {
            currentListener = value
        }

    /**
     * Both subscriptions go into externalDisposables and live until onCleared. Navigation events
     * currently react only to catalog nomenclature clicks; the network stream is filtered to true
     * values, so only a reconnect calls onNetworkChanged.
     */
    init {
        externalNavigationEvents
            .observable
            .observeOn(schedulersProvider.mainThread())
            .subscribe(
                { event -> onNavigationEvent(event) },
                Timber::e
            )
            .add(externalDisposables)
        // Подписка на обновление сети
        networkUtils
            .networkStateObservable()
            .filter { it }
            .observeOn(schedulersProvider.mainThread())
            .subscribe({ onNetworkChanged() }, Timber::e)
            .add(externalDisposables)
    }

    override val resultItems: io.reactivex.Observable<NomenclatureData>
        get() = resultItemsSubject

    /**
     * Scan results are wanted only while the view is visible; each start adds a new subscription
     * to resultDisposables.
     */
    override fun onStartView() {
        subscribeResults()
    }

    override fun onStopView() {
        // Open swipes are closed and the swipe registry emptied so no stale row state survives
        // while the view is hidden.
        swipeHelper.closeAll(false, true)
        swipeHelper.clearEntries()
        // clear rather than dispose, so the same CompositeDisposable accepts the subscription made
        // by the next onStartView.
        resultDisposables.clear()
    }

    /**
     * Runs once at the end of the feature's life. dispose on a CompositeDisposable also disposes
     * anything added afterwards, so an async call that completes later cannot leave a live
     * subscription behind.
     */
    override fun onCleared() {
        currentListener = null
        clearDataRefreshDisposables()
        stateController.release()
        pendingDisposable?.dispose()
        externalDisposables.dispose()
        resultDisposables.dispose()
        searchState.dispose()
        dataRefreshDisposables.dispose()
        // сброс UUIDStore
        UUIDStore.clear()
    }

    override fun hidePopUp() {
        // The popup stays open while AddDocNomenclatureFeature still reports a barcode in a
        // package; otherwise it is hidden by nulling the listener's popup value.
        val hasBarcode = addDocNomenclatureFeature.hasBarcodeInPackage()
        // Если есть непустой пакет, то шторку не скрываем
        if (!hasBarcode) {
            listener.showBarcodePopup.value = null
        }
    }

    private fun onNavigationEvent(event: NavigationEvent) {
        if (event is CatalogFeature.ClickNomenclature) {
            handleClickNomenclatureEvent(event)
        }
    }

    /**
     * Acts only after a failure was recorded. It resubscribes because showEmptyDataFor may have
     * cleared the refresh subscriptions, and subscribeDataRefreshEvents ignores the call if they
     * still exist.
     */
    private fun onNetworkChanged() {
        if (noConnection) {
            noConnection = false
            document?.let { subscribeDataRefreshEvents(it) }
            refreshList(useList = true)
        }
    }

    /**
     * Слушает события синхронизации номенклатурных позиций документа и обновляет список и состояние синхронизации.
     */
    private fun subscribeDataRefreshEvents(document: Document) {
        // Guard against duplicate subscriptions: setDocument and onNetworkChanged can both call
        // this, and the composite is emptied only by clearDataRefreshDisposables.
        if (dataRefreshDisposables.size() > 0) {
            return
        }
        docNomenclatureDataService
            .subscribeDataRefreshEvents(document.uuid, document.type)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event -> onDataRefreshEvent(document, event) }
            .add(dataRefreshDisposables)
    }

    /**
     * Maps sync events onto dataSync and reloads. Refresh and SyncStop rebuild the screen, alt
     * mode and all loaded pages, and reload counters for inventories; NetworkException only
     * matters before the initial sync; permission and generic failures replace the list with a
     * stub.
     */
    private fun onDataRefreshEvent(document: Document, event: DocNomenclatureDataService.DataRefreshEvent) {
        when (event) {
            is DocNomenclatureDataService.DataRefreshEvent.SyncStart -> {
                // A sync that is not the initial one means initial data already exists, so
                // isInitialDone is set true while the sync runs.
                dataSync.value = DataSync(!event.isInitialSync, true)
            }
            is DocNomenclatureDataService.DataRefreshEvent.Refresh,
            is DocNomenclatureDataService.DataRefreshEvent.SyncStop -> {
                val isRefresh = event is DocNomenclatureDataService.DataRefreshEvent.Refresh
                // Example: Refresh with isInitialSync = true gives initialDone false, so inventory
                // barcodes stay blocked; SyncStop with isInitialDone = true gives true.
                val initialDone = when (event) {
                    is DocNomenclatureDataService.DataRefreshEvent.Refresh -> !event.isInitialSync
                    is DocNomenclatureDataService.DataRefreshEvent.SyncStop -> event.isInitialDone
                    else -> false
                }
                val message = if (noConnection) R.string.wrhdoc_scan_search_no_network else null
                dataSync.value = DataSync(initialDone, isRefresh, message)
                refreshScreenAndList()
                refreshAllPages()
                if (document.isInventory) {
                    loadListCounters()
                }
            }
            DocNomenclatureDataService.DataRefreshEvent.RefreshScreen -> {
                refreshScreenAndList()
                refreshAllPages()
            }
            is DocNomenclatureDataService.DataRefreshEvent.NetworkException -> {
                // Once initial data has been received, a later network error is ignored here, so
                // the loaded list stays on screen instead of switching to the no-connection state.
                if (!dataSync.value.isInitialDone) {
                    noConnection = true
                    showEmptyProgress(false)
                }
            }
            is DocNomenclatureDataService.DataRefreshEvent.PermissionException -> {
                // showEmptyDataFor also drops the refresh subscriptions, so no later sync event
                // replaces this stub.
                showEmptyDataFor(onEmpty = { ViewModelArch.EmptyData.NoAccess })
            }
            is DocNomenclatureDataService.DataRefreshEvent.Exception -> {
                showEmptyDataFor(onEmpty = { ViewModelArch.EmptyData.Error(event.msg) })
            }
            else -> Unit
        }
    }

    private fun clearDataRefreshDisposables() {
        dataRefreshDisposables.clear()
    }

    override fun onClickTitleNom(docNom: DocNomenclature) {
        // The popup is closed and the processed package cancelled before the card opens, so the
        // scan flow is not left waiting on a popup the user navigated away from.
        listener.showBarcodePopup.value = null
        addDocNomenclatureFeature.onClickCancelProcessedPackage()
        openNomenclatureCard(docNom)
    }

    override fun onContinueListeningBarcode() {
        addDocNomenclatureFeature.discardProcessHandleBarcode()
    }

    override fun onChangeFilter(selectedFilterOptions: SelectedFilterOptions) {
        filterChangedByUser = true
        applyFilterOptions(selectedFilterOptions)
    }

    /**
     * Example: editable = true, a document that is not editable but isEditableAfterConfirmation,
     * with edit mode on, gives true; with edit mode off it gives false. Without a document it is
     * always false.
     */
    override fun isCanEditNomenclature(): Boolean {
        val document = document ?: return false
        return editable && (document.isEditable() || editModeObservable?.get() == true && document.isEditableAfterConfirmation())
    }

    /**
     * success is not read; cancelling always cancels the serial-number popup and then hides the
     * popup unless a package is still pending.
     */
    override fun onClickCancel(success: Boolean) {
        addDocNomenclatureFeature.onClickCancelSerialNumberPopUp()
        hidePopUp()
    }

    override fun onClickContinue() {
        addDocNomenclatureFeature.onClickPopupContinue()
    }

    override fun onClickStop() {
        listener.showBarcodePopup.value = null
        addDocNomenclatureFeature.onClickCancelProcessedPackage()
    }

    /**
     * purposeType 0 passes the document identifier to the serial-number OK handler and returns
     * quietly when there is no document; 1 pushes the document asynchronously. In both cases
     * hidePopUp then runs.
     */
    override fun onClickOk(purposeType: Int) {
        when (purposeType) {
            0 -> {
                val document = document ?: return
                addDocNomenclatureFeature.onClickOkSerialNumberPopUp(document.createIdentifier())
            }
            1 -> document?.let { documentDataService.asyncPush(it.uuid) }
        }
        hidePopUp()
    }

    /**
     * Flips between ACTIVE and AVAILABLE; NOT_AVAILABLE maps to itself, so setAltDisplayMode exits
     * early. Only user toggles pass withSave and persist the choice per document type.
     */
    override fun onClickBtnAltDisplayMode() {
        val newMode = when (altDisplayMode) {
            AltDisplayMode.ACTIVE -> AltDisplayMode.AVAILABLE
            AltDisplayMode.AVAILABLE -> AltDisplayMode.ACTIVE
            AltDisplayMode.NOT_AVAILABLE -> AltDisplayMode.NOT_AVAILABLE
        }
        setAltDisplayMode(newMode, withSave = true)
    }

    /**
     * The first call builds the filter, subscribes to data and serial-number events and starts one
     * initial load chosen by document kind. Later calls only reload when loadScreen is false.
     * Example: a second call with loadScreen = false on a document without alt mode reloads all
     * pages with useList = true.
     */
    override fun setDocument(document: Document, loadScreen: Boolean, isDocumentEditable: Boolean) {
        val firstInit = this.document == null
        this.document = document
        editable = isDocumentEditable

        // Properties loaded for alt mode are discarded when the updated document no longer allows
        // alt mode, so setAltDisplayMode does not pick a nomenclature type filter from stale data.
        if (properties != null && !document.altDisplayModeAvailable()) {
            properties = null
        }

        if (firstInit) {
            queryFilter = DocNomenclatureFilter(document.uuid, document.type)
            // подписываемся на обновление данных, только в первый раз
            subscribeDataRefreshEvents(document)
            subscribeSerialNumberEvents()

            // Inventory wins over alt mode: an inventory document loads counters first, and the
            // counters decide whether to auto-filter or just refresh. Each branch ends in a list
            // load.
            when {
                document.isInventory -> loadListCounters(true)
                document.altDisplayModeAvailable() -> loadAltDisplayMode(true)
                else -> refreshList(useList = true)
            }
        } else if (!loadScreen) {
            if (document.altDisplayModeAvailable()) {
                loadAltDisplayMode(true)
            } else {
                refreshAllPages(useList = true)
            }
        }
    }

    /**
     * Returns a copy, so the add-barcode flow cannot mutate queryFilter. When the current search
     * came from a barcode, its search is reset in that copy only.
     */
    override fun getFilter(): DocNomenclatureFilter? =
        queryFilter?.copy()?.also { filter ->
            if (searchFromBarcode) {
                filter.resetSearch()
            }
        }

    override fun resetSearch() {
        val filter = queryFilter ?: return
        // Nothing to do unless the filter is in the SEARCH state; the search text and the barcode
        // flag are cleared together before reloading.
        if (filter.state != Filter.State.SEARCH) return

        searchFromBarcode = false
        filter.resetSearch()
        searchState.searchText.set(null)

        refreshList()
    }

    /**
     * The guards run in order: no document, a blocking barcode popup, no filter, or an inventory
     * whose initial sync has not finished all drop the barcode silently. Otherwise the barcode is
     * added when the list is editable and searched for when it is not.
     */
    override fun setBarcode(barcode: String, uuid: UUID?) {
        val document = document ?: return
        if (isBarcodePopupBlocking()) {
            return
        }

        val filter = getFilter() ?: return
        if (document.isInventory && !dataSync.value.isInitialDone) {
            return
        }

        if (editable) {
            val identifier = document.createIdentifier()
            // The offset is forced to 0 so the add flow works from the first page regardless of
            // how far the list has been paged.
            val nomenclatureFilter = filter.copy(offset = 0L)
            addDocNomenclatureFeature.addBarcode(
                AddDocNomenclatureFeature.BarcodeReceivedEvent(
                    barcode,
                    identifier,
                    uuid,
                    docNomenclatureFilter = nomenclatureFilter
                ),
                isCanEditNomenclature()
            )
        } else {
            search(barcode)
        }
    }

    /**
     * Choice type 0 adds quantity to an existing document line; 1 adds the nomenclature from the
     * catalog without finishing the catalog session. Other values are ignored.
     */
    override fun onChoiceNomenclature(choiceResult: ChoiceResult) {
        val document = document ?: return
        when (choiceResult.choiceType) {
            0 -> {
                addDocNomenclatureFeature.addQuantityToDocNom(choiceResult.uuid, document.createIdentifier())
            }
            1 -> {
                addNomFromCatalog(choiceResult.uuid, false)
            }
        }
    }

    override fun onConfirmQuantityChange(docNomUUID: UUID, delta: Double) {
        addDocNomenclatureFeature.changeQuantity(docNomUUID, delta)
    }

    /**
     * Only SyncStop events pass, so all loaded pages are rebuilt once after serial numbers finish
     * syncing, not on every serial-number change; the subscription lives in externalDisposables
     * until onCleared.
     */
    private fun subscribeSerialNumberEvents() {
        val document = document ?: return
        serialNumberDataService
            .subscribeDataRefreshEvents(document.uuid, document.type)
            .filter { it is SerialNumberDataService.DataRefreshEvent.SyncStop }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                refreshAllPages(false)
            }
            .add(externalDisposables)
    }

    override fun interruptSync() {
        // Only the initial sync can be interrupted; after it is done this returns without calling
        // the service.
        if (dataSync.value.isInitialDone) return

        docNomenclatureDataService
            .interrupt()
            .subscribeOn(Schedulers.io())
            .subscribe(
                {},
                Timber::e
            ).add(externalDisposables)
    }

    override fun handleClickNomenclatureEvent(event: CatalogFeature.ClickNomenclature) {
        addNomFromCatalog(event.catalogNomenclature.uuid, true)
    }

    override fun onChoseDocNomFromScanDocument(docNom: DocNomenclature) {
        onNomenclatureSelected(docNom)
    }

    override fun setSelectedDocNomenclature(docNomUUID: UUID) {
        selectedDocNomenclatureUuid.set(docNomUUID)
    }

    /**
     * A blank query or one equal to the filter's current searchQuery changes nothing, so repeated
     * scans of the same barcode do not reload. The flag records whether the barcode flow started
     * this search, for getFilter.
     */
    override fun search(query: String, fromBarcode: Boolean) {
        if (query.isBlank()) return

        val filter = queryFilter ?: return
        if (filter.searchQuery == query) return

        searchFromBarcode = fromBarcode
        filter.byText = query
        searchState.searchText.set(filter.byText)

        refreshList()
    }

    override fun loadNextPage() {
        // Does nothing before setDocument has created the filter.
        stateController.loadNewPage(queryFilter ?: return)
    }

    /**
     * useList = true makes loadNomenclatures refresh the screen and alt mode once the load
     * succeeds.
     */
    override fun forceRefresh() {
        refreshList(useList = true)
    }

    /**
     * Marks the row as selected for highlighting before opening the card, so the selection is
     * visible on return.
     */
    internal fun onNomenclatureSelected(nomenclature: DocNomenclature) {
        selectedDocNomenclatureUuid.set(nomenclature.uuid)
        openNomenclatureCard(nomenclature)
    }

    /**
     * Selects the expense row and opens its detail, passing the document's expense spreading type
     * and the same title and subtitle used by nomenclature cards.
     */
    private fun openExpenseDetail(vm: ExpenseVm) {
        val document = document ?: return

        selectedDocNomenclatureUuid.set(vm.uuid)
        listener.openNomenclature(
            DocumentModuleContract.ClickDocExpense(
                ExpenseInitParams(
                    document.createIdentifier(),
                    vm.uuid,
                    document.expenseSpreadCost,
                    document.getToolbarTitle(resourceProvider),
                    document.getSubTitleInfo(resourceProvider)
                )
            )
        )
    }

    override fun setChangedConfirmationAtLeastOneSerialNumber(value: Boolean) {
        onChangedConfirmation(value)
    }

    /**
     * Only promotes AVAILABLE to ACTIVE, and only for documents whose alt mode supports
     * serial-number confirmation; a false value or another mode leaves the display mode unchanged.
     */
    private fun onChangedConfirmation(value: Boolean) {
        val snConfirmAvailable = document?.altDisplayModeAvailableWithSnConfirm() == true
        if (value && snConfirmAvailable) {
            if (altDisplayMode == AltDisplayMode.AVAILABLE) {
                this.setAltDisplayMode(AltDisplayMode.ACTIVE)
            }
        }
    }

    override fun showEmptyProgress(isEmptyProgress: Boolean) {
        emptyProgress.value = isEmptyProgress
    }

    /**
     * Chooses the stub for an empty result. Before the initial sync with no connection it shows
     * NoConnection. Otherwise an active inventory filter is dropped and the list reloaded instead
     * of showing a stub; for example, an auto-applied WITH_DEVIATIONS filter that matches nothing
     * falls back to the full list. Search or selected filters give the Search stub, anything else
     * the Empty stub.
     */
    override fun showEmptyView(showEmpty: Boolean) {
        if (showEmpty) {
            if (!dataSync.value.isInitialDone && noConnection) {
                showEmptyDataFor(onEmpty = { ViewModelArch.EmptyData.NoConnection })
            } else {
                val queryFilter = queryFilter
                if (queryFilter != null && queryFilter.isEnableFilterInventory) {
                    // The inventory option is also removed from the selected chips so the UI
                    // matches the reset filter, while any sort options stay selected.
                    searchState.selectedFilters.get()?.let { filters ->
                        searchState.selectedFilters.set(
                            filters.copy(filterOption = null)
                        )
                    }

                    queryFilter.resetFilterInventory()

                    refreshList()
                    return
                }

                val hasSelectedFilters = searchState.selectedFilters.get() != null
                if (queryFilter?.state == Filter.State.SEARCH || hasSelectedFilters) {
                    submitEmptyData(ViewModelArch.EmptyData.Search, isSearch = true)
                } else {
                    submitEmptyData(ViewModelArch.EmptyData.Empty, isSearch = false)
                }
            }
        }
    }

    override fun showEmptyError(showError: Boolean, cause: Throwable?) {
        // Without a cause nothing is shown. A controller network-loss error maps to NoConnection,
        // which also sets noConnection through submitEmptyData.
        cause ?: return
        submitEmptyData(
            isSearch = false,
            model = if (cause.isControllerErrorNetworkLoss()) {
                ViewModelArch.EmptyData.NoConnection
            } else {
                ViewModelArch.EmptyData.Error(cause.message)
            }
        )
    }

    override fun showErrorMessage(error: Throwable) {
        // Errors without a message produce no toast.
        error.message?.let {
            listener.navigation(DocumentContract.ModuleNavigationEvent.ToastMsg(it))
        }
    }

    /**
     * Builds rows in a fixed order: the search row when searching or when data is present, the
     * alt-mode header when ACTIVE, the inventory header, then one row per model. Example: an
     * inventory search that returns 3 items gives search row, inventory header and 3 rows, with
     * isLimited true.
     */
    override fun showData(hasFilters: Boolean, models: List<Any>, enableMore: Boolean, cancelClick: Boolean) {
        val items = mutableListOf<BindingItem<*>>()
        var isLimited = true
        hasNomenclatures = hasFilters && models.isNotEmpty()
        val isSearch = queryFilter?.state == Filter.State.SEARCH
        if (document?.isInventory == true) {
            // The filter button stays visible for an inventory while searching, with more than one
            // item, or while an inventory filter is on, so the user can still clear a filter that
            // narrowed the list to one item.
            searchState.necessaryShowFilter.set(isSearch || models.size > 1 || queryFilter?.isEnableFilterInventory == true)
        }

        if (isSearch || hasNomenclatures) {
            items.add(NomenclatureSearchItem(searchState))
        }

        if (altDisplayMode == AltDisplayMode.ACTIVE) {
            items.add(DocNomenclatureAltModeHeaderItem(altModeHeaderVm))
        }

        var isExpenseAdded = false

        if (hasFilters && models.isNotEmpty()) {
            if (document?.isInventory == true) {
                items.add(DocNomenclatureInventoryHeaderItem)
            }

            models.forEach { nom ->
                val item = when (nom) {
                    is DocNomenclatureVm -> {
                        // Opening documents use dedicated row types: strong alcohol or draft beer
                        // gets the alco row, every other opening line gets the marked row.
                        if (nom.docNomenclature.documentType.isOpening) {
                            when {
                                nom.docNomenclature.isStrongAlcohol ||
                                        nom.docNomenclature.isDraftBeer -> DocNomenclatureAlcoOpeningItem(
                                    nom,
                                    swipeHelper
                                )
                                else -> DocNomenclatureMarkedOpeningItem(nom, swipeHelper)
                            }
                        } else {
                            DocNomenclatureItem(nom, swipeHelper)
                        }
                    }
                    else -> {
                        // The expense header is inserted once, just before the first
                        // non-nomenclature model; loadNomenclatures appends expenses after the
                        // nomenclatures, so the header sits between the two groups.
                        if (!isExpenseAdded) {
                            items.add(buildExpenseHeader())
                            isExpenseAdded = true
                        }
                        // mapItems produces only DocNomenclatureVm or ExpenseVm, so every
                        // non-DocNomenclatureVm model here is an expense.
                        val expenseVm = nom as ExpenseVm
                        ExpenseItem(expenseVm) { openExpenseDetail(expenseVm) }
                    }
                }
                items.add(item)
            }
        } else {
            // With no rows, the list is marked limited only when searching.
            isLimited = isSearch
        }

        resultItemsSubject.onNext(
            NomenclatureData(
                items,
                isLimited,
                cancelClick,
                isSearch
            )
        )
    }

    override fun showPageProgress(showProgress: Boolean) {
        listener.onChangePageProgress(showProgress)
    }

    /**
     * Hides the alt-mode toggle while the catalog is open without changing altDisplayMode itself;
     * rows also receive stateOpenCatalog through their view models.
     */
    override fun setStateOpenCatalog(open: Boolean) {
        stateOpenCatalog.set(open)
        if (open) {
            btnAltDisplayModeState.set(AltDisplayMode.NOT_AVAILABLE)
        } else {
            btnAltDisplayModeState.set(altDisplayMode)
        }
    }

    override fun setEditModeObservable(editMode: ObservableBoolean) {
        // The callback is detached from the previous observable first, so replacing it does not
        // leave two sources triggering refreshes.
        editModeObservable?.removeOnPropertyChangedCallback(refreshOnChangeEditMode)
        editModeObservable = editMode
        editMode.addOnPropertyChangedCallback(refreshOnChangeEditMode)
    }

    /**
     * Hidden produces no emission at all. Any other model replaces the whole list with one stub
     * row, preceded by the search row when isSearch, and always marks the emission as
     * click-cancelling.
     */
    private fun submitEmptyData(
        model: ViewModelArch.EmptyData,
        isSearch: Boolean,
    ) {
        if (model == ViewModelArch.EmptyData.Hidden) {
            return
        }
        if (model == ViewModelArch.EmptyData.NoConnection) {
            // Recording NoConnection here lets onNetworkChanged reload once the network returns.
            noConnection = true
        }
        val items = mutableListOf<BindingItem<*>>()
        if (isSearch) {
            items.add(NomenclatureSearchItem(searchState))
        }
        // The stub's send flag is true only when the document has at least one send function; the
        // scan and catalog buttons call back into the listener.
        val sendFn = document?.sendFns
        items.add(
            DocNomenclatureStubItem(
                DocNomenclatureStubVm(
                    model,
                    isCanEditNomenclature(),
                    appContext,
                    document?.type,
                    deviceFeatureSource.useCameraForScan,
                    !sendFn.isNullOrEmpty(),
                    listener::onClickShowCatalog,
                    listener::onClickBtnScan
                )
            )
        )
        val displaySearch = queryFilter?.state == Filter.State.SEARCH
        resultItemsSubject.onNext(
            NomenclatureData(
                items,
                displaySearch,
                true,
                displaySearch
            )
        )
    }

    /**
     *  [onEmpty] колбек, предоставляющий модель пустого состояния для отображения
     **/
    private fun showEmptyDataFor(onEmpty: OnEmptyCallback) {
        // Refresh subscriptions are dropped before the stub is shown, so sync events cannot
        // overwrite it; onNetworkChanged is what resubscribes.
        clearDataRefreshDisposables()
        submitEmptyData(model = onEmpty(), isSearch = false)
        showEmptyProgress(false)
    }

    /**
     * A missing popup counts as non-blocking.
     */
    private fun isBarcodePopupBlocking() = listener.run { showBarcodePopup.value?.isBlocking ?: false }

    /**
     * Replaces the previous marking and inventory criteria and the sort with exactly the options
     * given, then reloads. Example: NEGATIVE_BALANCES with ALPHABETICALLY_DESC sets byBalance
     * NEGATIVE and sortByAlphabet true, and every other criterion stays reset.
     */
    private fun applyFilterOptions(options: SelectedFilterOptions) {
        val filter = queryFilter ?: return
        searchState.selectedFilters.set(options)
        filter.resetFilterByMarking()
        filter.resetFilterInventory()

        when (options.filterOption) {
            DocNomFilterContract.FilterOptions.CONFIRMED -> {
                filter.byConfirmed = true
            }
            DocNomFilterContract.FilterOptions.NOT_CONFIRMED -> {
                filter.byConfirmed = false
            }
            DocNomFilterContract.FilterOptions.NON_ZERO_BALANCES -> {
                filter.byBalance = DocNomBalanceFilterType.NOT_NULLABLE
            }
            DocNomFilterContract.FilterOptions.ZERO_BALANCES -> {
                filter.byBalance = DocNomBalanceFilterType.NULLABLE
            }
            DocNomFilterContract.FilterOptions.NEGATIVE_BALANCES -> {
                filter.byBalance = DocNomBalanceFilterType.NEGATIVE
            }
            DocNomFilterContract.FilterOptions.WITH_DEVIATIONS -> {
                filter.byDeviation = DocNomDeviationFilterType.WITH_DEVIATION
            }
            DocNomFilterContract.FilterOptions.DEVIATION_NEGATIVE -> {
                filter.byDeviation = DocNomDeviationFilterType.NEGATIVE
            }
            DocNomFilterContract.FilterOptions.DEVIATION_POSITIVE -> {
                filter.byDeviation = DocNomDeviationFilterType.POSITIVE
            }
            else -> Unit
        }

        filter.resetSort()

        // In both sort groups a false flag goes with the ascending option and true with the
        // descending one.
        when (options.sortOption) {
            DocNomFilterContract.SortOptions.ALPHABETICALLY_ASC -> {
                filter.sortByAlphabet = false
            }
            DocNomFilterContract.SortOptions.ALPHABETICALLY_DESC -> {
                filter.sortByAlphabet = true
            }
            else -> Unit
        }

        // Child sort options are independent of the main sort option; either the deviation count
        // or the deviation sum flag is set, never both.
        when (options.childSortOption) {
            DocNomFilterContract.SortOptions.BY_NUMBER_OF_DEVIATIONS_ASCENDING -> {
                filter.sortByDeviationNum = false
            }
            DocNomFilterContract.SortOptions.BY_NUMBER_OF_DEVIATIONS_DESCENDING -> {
                filter.sortByDeviationNum = true
            }
            DocNomFilterContract.SortOptions.BY_SUM_OF_DEVIATIONS_ASCENDING -> {
                filter.sortByDeviationSum = false
            }
            DocNomFilterContract.SortOptions.BY_SUM_OF_DEVIATIONS_DESCENDING -> {
                filter.sortByDeviationSum = true
            }
            else -> Unit
        }

        refreshList()
    }

    /**
     * Passes the current selected options so the panel opens pre-filled; the user's choice comes
     * back through onChangeFilter.
     */
    internal fun openFilterPanel() {
        val document = document ?: return
        val filterOptions = searchState.selectedFilters.get()
        listener.navigation(
            DocumentContract.ModuleNavigationEvent.ShowDocumentFilterPanel(
                DocNomFilterInitParams(
                    document.createIdentifier(),
                    filterOptions
                )
            )
        )
    }

    /**
     * Deletable when the list is editable and the line is deletable, or, with edit mode on, when
     * it is manually deletable.
     */
    private fun canDeleteNomenclature(nomenclature: DocNomenclature): Boolean {
        return editable &&
                (nomenclature.isDeletable || editModeObservable?.get() == true && nomenclature.isDeletableManual)
    }

    /**
     * Builds the card parameters from the document and line; editability and additional actions
     * are computed now, so later edit-mode changes do not reach an already opened card.
     */
    private fun openNomenclatureCard(nomenclature: DocNomenclature) {
        val document = document ?: return
        val params = DocNomenclatureContract.InitParams(
            nomenclature.uuid,
            document.createIdentifier(),
            document.warehouseId,
            document.warehouseName,
            document.org1Name,
            document.date,
            document.pricingInfo?.priceList?.uuid,
            document.pricingInfo?.priceList?.id,
            isCanEditNomenclature(),
            document.getToolbarTitle(resourceProvider),
            document.getSubTitleInfo(resourceProvider),
            document.isEditableSerialNumber(),
            editModeObservable?.get() ?: false,
            getAdditionalActions(nomenclature),
            document.posted,
            document.regulationType,
            document.drugsFlowType
        )
        listener.openNomenclature(DocumentModuleContract.ClickDocNomenclature(params))
    }

    /**
     * Same parameters as openNomenclatureCard but sent through routerModule with the scanned pack
     * and scanner message, so the pack input screen opens instead of the plain card.
     */
    private fun showPack(
        docNomUuid: UUID,
        document: Document,
        result: AddDocNomenclatureFeature.Result.PackScanned,
        nomenclature: DocNomenclature
    ) {
        val params = DocNomenclatureContract.InitParams(
            docNomUuid,
            document.createIdentifier(),
            document.warehouseId,
            document.warehouseName,
            document.org1Name,
            document.date,
            document.pricingInfo?.priceList?.uuid,
            document.pricingInfo?.priceList?.id,
            isCanEditNomenclature(),
            document.getToolbarTitle(resourceProvider),
            document.getSubTitleInfo(resourceProvider),
            document.isEditableSerialNumber(),
            editModeObservable?.get() ?: false,
            getAdditionalActions(nomenclature),
            document.posted,
            document.regulationType,
            document.drugsFlowType
        )
        routerModule.sendNavigationEvent(
            PackInputModuleContract.ShowPack(params, nomenclature, result.pack, result.scannerMessage)
        )
    }

    /**
     * Example: a mapped line with warehouse-report permission gets SHOW_MOVEMENT; an incoming
     * shipping line with 2 confirmed serial numbers also gets UNDO_ACCEPTANCE_SN. A line meeting
     * neither condition gets an empty list.
     */
    private fun getAdditionalActions(nomenclature: DocNomenclature): List<DocNomAdditionalAction> {
        val isMovementAvailable = documentPermissionService.checkWarehouseReports()
        return listOfNotNull(
            DocNomAdditionalAction.SHOW_MOVEMENT
                .takeIf { nomenclature.isMapped && isMovementAvailable },
            DocNomAdditionalAction.UNDO_ACCEPTANCE_SN
                .takeIf {
                    (nomenclature.isIncomingShippingInc || nomenclature.isIncomingReleaseAct) &&
                    (nomenclature.serialNumberConfirmedCount > 0 || nomenclature.snPackConfirmedCount > 0)
                }
        )
    }

    /**
     * Both refresh helpers write useList onto the shared filter before passing it on;
     * loadNomenclatures reads it to decide whether to also refresh the screen and alt mode after
     * the load.
     */
    private fun refreshList(useList: Boolean = false) {
        val filter = queryFilter ?: return
        filter.useList = useList
        stateController.refresh(filter)
    }

    private fun refreshAllPages(useList: Boolean = false) {
        val filter = queryFilter ?: return
        filter.useList = useList
        stateController.refreshAllPage(filter)
    }

    /**
     * Refreshes the host screen and reloads alt-mode properties without a list reload, so this
     * path does not loop back into another list refresh.
     */
    private fun refreshScreenAndList() {
        listener.refreshScreen(true)
        loadAltDisplayMode()
    }

    /**
     * Selects the new line and reloads alt-mode properties with a refresh, because the added line
     * can make alt mode available or unavailable.
     */
    private fun onNomenclatureAdded(docNomenclatureUuid: UUID) {
        selectedDocNomenclatureUuid.set(docNomenclatureUuid)
        loadAltDisplayMode(withRefresh = true)
    }

    /**
     * Подписка на результаты сканирования
     */
    private fun subscribeResults() {
        addDocNomenclatureFeature.resultEventObservable
            .subscribe { result -> onScanResult(result) }
            .add(resultDisposables)
    }

    /**
     * Dispatches scan outcomes. Added lines are selected and trigger a reload; serial numbers
     * reload all pages; errors become toasts; several matches open a choice screen; search mode
     * runs a barcode search; scanned packs open the pack screen. The trailing let makes the when
     * an expression, so a new Result subtype fails to compile until it is handled.
     */
    private fun onScanResult(result: AddDocNomenclatureFeature.Result) {
        when (result) {
            is AddDocNomenclatureFeature.Result.BarcodeHandle -> {
                when (val handled = result.result) {
                    is AddDocNomenclatureFeature.BarcodeSuccessfullyHandle.DocNomenclature -> {
                        // For opening documents the scanned line is also shown on the scan screen
                        // with its beverage and request flags, before the usual selection and
                        // refresh.
                        if (document?.type?.isOpening == true) {
                            listener.showDocNomenclatureScan(
                                NewDocNomenclature(
                                    document!!.createIdentifier(),
                                    handled.docNomenclatureUUID,
                                    handled.docNomenclatureName,
                                    handled.isBeer,
                                    handled.isDraftBeer,
                                    handled.isMarkingBeer,
                                    handled.isStrongAlcohol,
                                    handled.needRequestKegVolume,
                                    handled.needRequestFactModel,
                                    handled.needRequestWeight,
                                    handled.isDirectly
                                ),
                                true,
                                false
                            )
                        }
                        onNomenclatureAdded(handled.docNomenclatureUUID)
                        listener.refreshScreen(false)
                    }
                    is AddDocNomenclatureFeature.BarcodeSuccessfullyHandle.ManuallyAddedQuantity -> {
                        onNomenclatureAdded(handled.docNomenclatureUUID)
                        listener.refreshScreen(false)
                    }
                    is AddDocNomenclatureFeature.BarcodeSuccessfullyHandle.SerialNumber -> {
                        refreshAllPages()
                        listener.refreshScreen(false)
                    }
                    is AddDocNomenclatureFeature.BarcodeSuccessfullyHandle.DocumentPrepared,
                    is AddDocNomenclatureFeature.BarcodeSuccessfullyHandle.Document,
                    AddDocNomenclatureFeature.BarcodeSuccessfullyHandle.Unknown -> Unit
                }
            }
            is AddDocNomenclatureFeature.Result.FailedQuantityChanged -> {
                result.throwable.localizedMessage?.let {
                    listener.navigation(DocumentContract.ModuleNavigationEvent.ToastMsg(it))
                }
            }
            is AddDocNomenclatureFeature.Result.FoundFewDocNomenclatures -> {
                listener.navigation(
                    DocumentContract.ModuleNavigationEvent.ChoiceDocNomenclatureModel(result.initParams)
                )
            }
            is AddDocNomenclatureFeature.Result.SearchMode -> {
                search(result.barcode, true)
            }
            is AddDocNomenclatureFeature.Result.ShowBarcodePopupEvent -> {
                // The popup is suppressed only when the document is an opening and the action
                // creates a new document by nomenclature; the confirmation status is still applied
                // either way.
                if (result.documentType != DocumentType.OPENING ||
                    result.actionCode != ScannerActionCode.NEW_DOC_BY_NOM
                ) {
                    listener.showBarcodePopup.value = result.popUpSerialNumberModel
                }
                onChangedConfirmation(result.popUpSerialNumberModel.changedConfirmationStatus)
            }
            is AddDocNomenclatureFeature.Result.PackScanned -> {
                // A pack without a document line is ignored. Otherwise the line is read on io and
                // the pack screen is opened on the main thread with the document captured now.
                val docNomUuid = result.pack.docNom ?: return
                val document = document ?: return
                docNomenclatureDataService
                    .read(docNomUuid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { showPack(docNomUuid, document, result, it) },
                        Timber::e
                    )
                    .add(externalDisposables)
            }
            is AddDocNomenclatureFeature.Result.PackFilled,
            AddDocNomenclatureFeature.Result.DnUpdated -> Unit
        }.let { }
    }

    /**
     * With finishSession, document types that do not support continuous addition also end the
     * adding flow on the listener; a catalog choice made through onChoiceNomenclature never ends
     * it.
     */
    private fun addNomFromCatalog(nomenclatureUuid: UUID, finishSession: Boolean) {
        val document = document ?: return
        addDocNomenclatureFeature.addNomFromCatalog(
            nomenclatureUuid,
            document.createIdentifier(),
            finishSession
        )
        if (finishSession) {
            if (!document.type.getSupportsContinuousAdditionOfNomenclatures()) {
                listener.cancelAddNomenclature()
            }
        }
    }

    /**
     * The loader passed to the state controller. altModeActive is read when the Single is built,
     * not when it runs. Expenses are appended only for SHIPPING_INC outside alt mode once the last
     * page has arrived. Example: a first page with haveMore = true returns nomenclatures only, and
     * the page that reports haveMore = false also gets the expenses.
     */
    private fun loadNomenclatures(filter: DocNomenclatureFilter): Single<ListResultWrapper<Any>> {
        val altModeActive = altDisplayMode == AltDisplayMode.ACTIVE
        return docNomenclatureDataService.refreshRx(filter)
            .flatMap { docNomResult ->
                    // Дополним список расходами только если:
                    // - режим альтернативного отображения не активен
                    // - тип документа SHIPPING_INC
                    // - список дополнений пришел полностью
                    if (!altModeActive &&
                            filter.byType == DocumentType.SHIPPING_INC &&
                            !docNomResult.haveMore
                        ) {
                        docNomenclatureDataService
                            .refreshRxExpense(document!!.createIdentifier(), searchQuery = filter.byText)
                            .map {
                                // Expenses are added to the same result list, after the
                                // nomenclatures, which is the order showData expects when it
                                // inserts the expense header.
                                docNomResult.result.addAll(it)
                                docNomResult
                            }
                    } else {
                        Single.just(docNomResult)
                    }
            }
            .map {
                // This map sits before observeOn, so mapItems runs on the io scheduler while
                // reading document and altDisplayMode.
                ListResultWrapper(mapItems(it.result), it.haveMore, it.syncState)
            }.subscribeOn(
                Schedulers.io()
            )
            .observeOn(
                AndroidSchedulers.mainThread()
            ).doOnSuccess {
                // doOnSuccess comes after observeOn, so the screen and alt-mode refresh runs on
                // the main thread; it runs only for loads requested with useList = true.
                if (filter.useList) {
                    refreshScreenAndList()
                }
            }
    }

    /**
     * Stores the properties, then sets the mode. When alt mode is possible, a first detection
     * restores the saved choice for the document type, while an already known mode only triggers a
     * refresh when requested; otherwise the mode is turned off.
     */
    private fun onAltDisplayModeLoaded(
        doc: Document,
        withRefresh: Boolean,
        docNomProp: DocNomenclatureProperties
    ) {
        properties = docNomProp

        if (docNomProp.hasAltDisplayMode(doc.type)) {
            // The header's pack flag is refreshed on every load, even when the mode itself stays
            // the same.
            altModeHeaderVm.hasPacks.set(docNomProp.hasPackForAltDisplayMode(doc.type))
            if (altDisplayMode == AltDisplayMode.NOT_AVAILABLE) {
                if (isAltDisplayModeSaved(doc.type)) {
                    setAltDisplayMode(AltDisplayMode.ACTIVE, triggerRefresh = withRefresh)
                } else {
                    setAltDisplayMode(AltDisplayMode.AVAILABLE, triggerRefresh = withRefresh)
                }
            } else if (withRefresh) {
                refreshAllPages(useList = true)
            }
        } else {
            setAltDisplayMode(AltDisplayMode.NOT_AVAILABLE, triggerRefresh = withRefresh)
        }
    }

    private fun onAltDisplayModeEmpty(withRefresh: Boolean) {
        setAltDisplayMode(AltDisplayMode.NOT_AVAILABLE, triggerRefresh = withRefresh)
    }

    /**
     * Deviations take priority over balances, and both apply only when balances may be viewed.
     * Example: deviation 4 and balance 7 apply WITH_DEVIATIONS; deviation 0 and balance 7 apply
     * NON_ZERO_BALANCES; when neither filter applies, a requested refresh forces a reload instead.
     */
    private fun onListCountersLoaded(
        withRefresh: Boolean,
        counters: DocNomenclatureListCounters,
        canViewBalances: Boolean?
    ) {
        val deviation = counters.deviation
        val balance = counters.balance
        if (deviation != null && deviation > 0 && canViewBalances == true) {
            if (!filterChangedByUser) {
                // Skipped after a user choice, so a later sync does not replace the user's filter;
                // in that case no reload is forced here either.
                applyFilterOptions(
                    SelectedFilterOptions(DocNomFilterContract.FilterOptions.WITH_DEVIATIONS, null, null)
                )
            }
        } else if (balance != null && balance > 0 && canViewBalances == true) {
            if (!filterChangedByUser) {
                applyFilterOptions(
                    SelectedFilterOptions(DocNomFilterContract.FilterOptions.NON_ZERO_BALANCES, null, null)
                )
            }
        } else if (withRefresh) {
            forceRefresh()
        }
    }

    internal fun deleteDocNomenclature(uuid: UUID) {
        // The result lands in externalDisposables, so the request continues after the view stops
        // and is cancelled only by onCleared.
        docNomenclatureDataService
            .deleteRx(uuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onDeleted() },
                { onDeleteError(it) }
            )
            .add(externalDisposables)
    }

    /**
     * Rebuilds the loaded pages and the screen; while alt mode is ACTIVE or AVAILABLE, the
     * properties are reloaded because a deletion can change whether alt mode still applies.
     */
    private fun onDeleted() {
        refreshAllPages()
        listener.refreshScreen(false)
        if (isAltModeActive()) {
            loadAltDisplayMode()
        }
    }

    /**
     * Logs the error and then shows its message as a toast; errors without a message show no
     * toast.
     */
    private fun onDeleteError(cause: Throwable) {
        Timber.e(cause)
        showErrorMessage(cause)
    }

    /**
     * Success rebuilds all loaded pages so the confirmed state is shown; failures are logged and
     * shown as a toast.
     */
    internal fun changeSnConfirmation(uuid: UUID, confirmed: Boolean) {
        docNomenclatureDataService
            .changeSNConformation(uuid, confirmed)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { refreshAllPages() },
                {
                    Timber.e(it)
                    showErrorMessage(it)
                }
            )
            .add(externalDisposables)
    }

    /**
     * Uses one display mode and one write-off decision for the whole page. Lines flagged as
     * expense become ExpenseVm, and every other line becomes a nomenclature view model.
     */
    private fun mapItems(items: List<DocNomenclature>): List<Any> {
        val displayMode = currentDisplayMode()
        val document = document!!
        val isExpenseWriteOff = document.expenseSpreadCost == ExpenseSpreadingType.EST_DISABLED
        return items.map {
            if (it.expense) {
                buildExpenseVm(it, isExpenseWriteOff)
            } else {
                buildNomenclatureVm(it, displayMode)
            }
        }
    }

    /**
     * Example: EST_GOOD_MATERIALS with expenseSpreadByCount = true gives the in-cost text followed
     * by a space and the by-quantity text; with null the suffix is dropped. Any spreading type
     * other than these two gives a null text.
     */
    private fun buildExpenseHeader(): ExpenseHeaderItem {
        val document = document!!
        val text = when (document.expenseSpreadCost) {
            ExpenseSpreadingType.EST_GOOD_MATERIALS -> {
                val costByWithTitle = document.expenseSpreadByCount?.let {
                    val costByStr = when (it) {
                        true -> R.string.wrhdoc_expence_in_cost_by_quantity
                        else -> R.string.wrhdoc_expence_in_cost_by_amount
                    }
                    resourceProvider.getString(costByStr)
                }
                resourceProvider
                    .getString(R.string.wrhdoc_expence_in_cost)
                    .let { base ->
                        costByWithTitle?.let { "$base $it" }
                            ?: base
                    }
            }
            ExpenseSpreadingType.EST_DISABLED -> resourceProvider.getString(R.string.wrhdoc_expence_write_off)
            else -> null
        }
        return ExpenseHeaderItem(ExpenseHeaderVm(text))
    }

    /**
     * The analytics account name is shown only when expenses are written off; the current search
     * text is passed for highlighting, and the shared selection field lets the row show its
     * selected state.
     */
    private fun buildExpenseVm(docNomenclature: DocNomenclature, isExpenseWriteOff: Boolean): ExpenseVm =
        ExpenseVm(
            docNomenclature.uuid,
            docNomenclature.name,
            docNomenclature.costPriceSum,
            if (isExpenseWriteOff) {
                docNomenclature.analyticsAccountName
            } else {
                null
            },
            queryFilter?.byText,
            selectedDocNomenclatureUuid
        )

    /**
     * Per-row editability uses the line's own flag, unlike isCanEditNomenclature, which checks the
     * document; with edit mode on, the document's after-confirmation rule still makes every row
     * editable.
     */
    private fun buildNomenclatureVm(docNomenclature: DocNomenclature, displayMode: NomenclatureDisplayMode): Any {
        val document = document!!
        val editableItem = when {
            editable -> {
                when {
                    docNomenclature.isEditable -> true
                    editModeObservable?.get() == true && document.isEditableAfterConfirmation() -> true
                    else -> false
                }
            }
            else -> false
        }

        return DocNomenclatureVm(
            docNomenclature,
            selectedDocNomenclatureUuid,
            editableItem,
            queryFilter?.byText,
            stateOpenCatalog,
            displayMode,
            ContentListVm.build(docNomenclature.contentList),
            displayIndicationBySerialNumbers(docNomenclature),
            canDeleteNomenclature(docNomenclature),
            !document.regulationType.isActOfParsing,
            canUseCost,
            this::onNomenclatureSelected,
            this::changeSnConfirmation,
            this::deleteDocNomenclature,
        )
    }

    /**
     * Returns the per-document-type alt-mode choice stored by setAltDisplayMode when withSave is
     * set.
     */
    private fun isAltDisplayModeSaved(type: DocumentType) = userSettingsDataService.getAltDisplayMode(type)

    /**
     * True for both ACTIVE and AVAILABLE, not just ACTIVE.
     */
    private fun isAltModeActive() = altDisplayMode != AltDisplayMode.NOT_AVAILABLE

    /**
     * The third callback handles completion without properties, which turns alt mode off. An error
     * is logged and leaves the mode unchanged; a requested refresh still reloads the list.
     */
    private fun loadAltDisplayMode(withRefresh: Boolean = false) {
        // A document without alt-mode support drops the stored properties and makes no request, so
        // the current mode and the list stay as they are.
        val document = document ?: return
        if (!document.altDisplayModeAvailable()) {
            properties = null
            return
        }
        docNomenclatureDataService
            .fetchNomenclatureProperties(document.createIdentifier())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onAltDisplayModeLoaded(
                    document,
                    withRefresh,
                    it
                )},
                {
                    Timber.e(it)
                    if (withRefresh) refreshAllPages(useList = true)
                },
                { onAltDisplayModeEmpty(withRefresh) }
            )
            .add(externalDisposables)
    }

    /**
     * An unposted document has no counters to fetch, so it goes straight to a reload when one was
     * requested. An error or an empty result likewise falls back to a requested reload.
     */
    private fun loadListCounters(withRefresh: Boolean = false) {
        val document = document ?: return
        if (!document.posted) {
            if (withRefresh) {
                forceRefresh()
            }
            return // Непроведённый документ - счётчики не запрашиваем
        }

        docNomenclatureDataService
            .fetchListCounters(document.createIdentifier())
            .map { counters ->
                when (document.type.isInventory) {
                    true -> counters to documentPermissionService.checkViewingBalances()
                    false -> counters to null
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (counters, canViewBalances) ->
                    onListCountersLoaded(withRefresh, counters, canViewBalances)
                },
                {
                    Timber.e(it)
                    if (withRefresh) forceRefresh()
                },
                { if (withRefresh) forceRefresh() }
            )
            .add(externalDisposables)
    }

    /**
     * Only ACTIVE changes row rendering; the serial-number-confirmation variant is chosen from the
     * document, and AVAILABLE renders like NOT_AVAILABLE.
     */
    private fun currentDisplayMode() = when (altDisplayMode) {
        AltDisplayMode.ACTIVE -> {
            if (document!!.altDisplayModeAvailableWithSnConfirm()) {
                NomenclatureDisplayMode.ALT_MODE_WITH_SN_CONFIRM
            } else {
                NomenclatureDisplayMode.ALT_MODE_WITH_REMOVAL
            }
        }
        else -> NomenclatureDisplayMode.DEFAULT
    }

    /**
     * Setting the current mode again only reloads all pages when triggerRefresh asks for it. A
     * real change updates the toggle unless the catalog is open, clears swipe state, rewrites the
     * filter, optionally persists whether the mode is ACTIVE, and reloads with useList equal to
     * triggerRefresh.
     */
    private fun setAltDisplayMode(mode: AltDisplayMode, withSave: Boolean = false, triggerRefresh: Boolean = false) {
        val filter = queryFilter ?: return
        if (altDisplayMode == mode) {
            if (triggerRefresh) {
                refreshAllPages(useList = true)
            }
            return
        }

        if (!stateOpenCatalog.get()) {
            btnAltDisplayModeState.set(mode)
        }
        altDisplayMode = mode
        swipeHelper.clearEntries()
        val properties = properties

        val isActiveMode = when (mode) {
            AltDisplayMode.ACTIVE -> {
                // ACTIVE keeps the existing search and filters and narrows the list to lines under
                // any serial-number control; RETURN_OUT also excludes medicinal and
                // labeled-product subaccounting.
                filter.byAnySnControl = true
                filter.byNomType = null

                val docType = document?.type
                filter.excludedSubAccountingList = when (docType) {
                    DocumentType.RETURN_OUT -> setOf(
                        DocNomenclature.SubAccountingType.MEDICINAL,
                        DocNomenclature.SubAccountingType.LABELED_PRODUCTS
                    )
                    else -> null
                }

                true
            }

            AltDisplayMode.AVAILABLE -> {
                // Leaving ACTIVE resets the filter and clears the selected chips; when properties
                // are known, warehouse lines are preferred over marked ones for the nomenclature
                // type filter.
                filter.resetFilter()

                filter.byNomType = when {
                    properties != null && properties.hasWhDn -> DocNomFilterType.DN_WH
                    properties != null && properties.hasMarkDn -> DocNomFilterType.DN_MARK
                    else -> null
                }

                filter.excludedSubAccountingList = null
                searchState.selectedFilters.set(null)

                false
            }

            // Same reset as AVAILABLE but without a nomenclature type filter, so the full list is
            // shown.
            AltDisplayMode.NOT_AVAILABLE -> {
                filter.resetFilter()

                filter.byNomType = null
                filter.excludedSubAccountingList = null
                searchState.selectedFilters.set(null)

                false
            }
        }

        if (withSave) {
            userSettingsDataService.saveAltDisplayMode(document!!.type, isActiveMode)
        }

        // Uses refresh rather than refreshAllPage because the filter itself has changed.
        refreshList(useList = triggerRefresh)
    }
}
