/*
 * Drives the screen that lists warehouse documents of one type. It pages documents through
 * DocSyncStateController and turns them into DocumentViewState rows. The empty-state stub,
 * tooltip, toolbar and create-button visibility are all derived from one EmptyData LiveData plus
 * the write permission. The filter is loaded from user settings on the first onStartView, seeded
 * with the current warehouse when the filter has none, and afterwards changes only through
 * onSetFilter, which saves before applying and reloading. Creating a document runs a regulation
 * lookup, an optional client choice and a create event, carrying the chosen regulation between
 * steps in SavedStateHandle, while barcode scans go to the optional AddDocNomenclatureFeature,
 * whose results are listened to between onStartView and onStopView.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel

import android.app.Application
import android.content.res.Resources
import android.text.Spanned
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper as CatalogListResultWrapper
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseDataService
import ru.gardetra.sbis.clients_feature.data.CrmClient.Client
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.commonstorekeeper.StorekeeperOverrideStubCaseData
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.commonstorekeeper.data.Filter
import ru.gardetra.sbis.commonstorekeeper.set
import ru.gardetra.sbis.commonstorekeeper.toStorekeeperStubCase
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch.EmptyData
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch.State
import ru.gardetra.sbis.design.stubview.R as stubViewR
import ru.gardetra.sbis.edo.passage.decl.PassageComponent
import ru.gardetra.sbis.edo.passage.decl.PassageEvent
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.storekeepercommon.R as StorekeeperCommonR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.WrhDocReviewEvent
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.DocType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentFilter
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.RegulationFilter
import ru.gardetra.sbis.wrhdoc.domain.DeviceFeatureSource
import ru.gardetra.sbis.wrhdoc.domain.DocumentFilterListDataTuple.Warehouse
import ru.gardetra.sbis.wrhdoc.domain.DocumentFilterModel
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionService
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataService
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentOperation
import ru.gardetra.sbis.wrhdoc.domain.document.ListResultWrapper
import ru.gardetra.sbis.wrhdoc.domain.document.isControllerErrorNetworkLoss
import ru.gardetra.sbis.wrhdoc.domain.pricelist.PriceListDataService
import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationDataService
import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationDialogType
import ru.gardetra.sbis.wrhdoc.domain.tuples.RegulationTuple
import ru.gardetra.sbis.wrhdoc.domain.tuples.toTuple
import ru.gardetra.sbis.wrhdoc.presentation.detail.DocumentModuleContract.PostBeerScanAction
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.NewDocNomenclature
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.createIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity.ChoiceResult
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsPreviewData
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.createDocumentDetailsPreviewData
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterCompositeOption
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterOperationTuple.Operation
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterOperationTuple.RegulationList
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterParams
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSyntheticOption
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSyntheticOption.BUYER
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSyntheticOption.MATERIAL_WAREHOUSE
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSyntheticOption.OPERATION
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSyntheticOption.ORGANISATION
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSyntheticOption.PERIOD
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSyntheticOption.PRODUCT_WAREHOUSE
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSyntheticOption.RESPONSIBLE
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSyntheticOption.SUPPLIER
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSyntheticOption.WAREHOUSE
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSyntheticOption.WAREHOUSE_RECIPIENT
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSyntheticOption.WAREHOUSE_SENDER
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy
import ru.gardetra.sbis.wrhdoc.presentation.host.isNeedClientToCreateDocument
import ru.gardetra.sbis.wrhdoc.presentation.host.isOpening
import ru.gardetra.sbis.wrhdoc.presentation.host.isSupportCreateDocumentDirectly
import ru.gardetra.sbis.wrhdoc.presentation.host.isSupportCreateDocumentViaCatalog
import ru.gardetra.sbis.wrhdoc.presentation.host.isSupportCreateDocumentViaScanning
import ru.gardetra.sbis.wrhdoc.presentation.host.isSupportTooltip
import ru.gardetra.sbis.wrhdoc.presentation.host.getRegulationName
import ru.gardetra.sbis.wrhdoc.presentation.host.supportsFilteringByDiscount
import ru.gardetra.sbis.wrhdoc.presentation.host.supportsFilteringByMainWarehouses
import ru.gardetra.sbis.wrhdoc.presentation.host.supportsFilteringByMaterialAndProductWarehouses
import ru.gardetra.sbis.wrhdoc.presentation.host.supportsFilteringByMineType
import ru.gardetra.sbis.wrhdoc.presentation.host.supportsFilteringByPaymentType
import ru.gardetra.sbis.wrhdoc.presentation.host.supportsFilteringByPostType
import ru.gardetra.sbis.wrhdoc.presentation.host.supportsFilteringBySenderAndRecipientWarehouses
import ru.gardetra.sbis.wrhdoc.presentation.host.supportsFilteringBySuppliers
import ru.gardetra.sbis.wrhdoc.presentation.host.supportsFilteringByBuyers
import ru.gardetra.sbis.wrhdoc.presentation.list.DocumentListModuleContract.ChoiceCatalogNomenclature
import ru.gardetra.sbis.wrhdoc.presentation.list.DocumentListModuleContract.ChoiceCounterParty
import ru.gardetra.sbis.wrhdoc.presentation.list.DocumentListModuleContract.ChoiceDocumentReglament
import ru.gardetra.sbis.wrhdoc.presentation.list.DocumentListModuleContract.ClickDocument
import ru.gardetra.sbis.wrhdoc.presentation.list.DocumentListModuleContract.CreateDocument
import ru.gardetra.sbis.wrhdoc.presentation.list.DocumentListModuleContract.ShowDocumentListFilter
import ru.gardetra.sbis.wrhdoc.presentation.list.contract.DocumentListContract
import ru.gardetra.sbis.wrhdoc.presentation.list.contract.DocumentListContract.ModuleNavigationEvent
import ru.gardetra.sbis.wrhdoc.presentation.list.mapper.DocumentListFilterOptionMapper
import ru.gardetra.sbis.wrhdoc.presentation.list.mapper.DocumentTipConverter
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature.BarcodeReceivedEvent
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature.BarcodeSuccessfullyHandle
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature.Result
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature.Result.BarcodeHandle
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature.Result.DnUpdated
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature.Result.FailedQuantityChanged
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature.Result.FoundFewDocNomenclatures
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature.Result.PackFilled
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature.Result.PackScanned
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature.Result.SearchMode
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature.Result.ShowBarcodePopupEvent
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVm
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.barcodePopupSuccessOf
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.pureSubtitle
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.pureTitle
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanHostInputModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanInputModuleContract
import timber.log.Timber
import java.util.UUID

/**
 * View model for Document list module fragment.
 *
 * @property routerModule               proxy for fragment's router
 * @property docType              document type to load data
 * @property documentDataService  data service provided documents objects
 * @property documentPermissionService service for checks permissions.
 * @property userSettingsDataService            data service provided user settings
 */
internal class DocumentListViewModel(
    private val routerModule: DocumentHostRouterProxy,
    override val docType: DocType,
    private val documentDataService: DocumentDataService,
    private val regulationDataService: RegulationDataService,
    private val documentPermissionService: DocumentPermissionService,
    private val userSettingsDataService: UserSettingsDataService,
    private val warehouseDataService: WarehouseDataService,
    private val documentListFilterOptionMapper: DocumentListFilterOptionMapper,
    private val resourceProvider: ResourceProvider,
    private val priceListDataService: PriceListDataService,
    private val reviewFeature: ReviewFeature?,
    private val deviceFeatureSource: DeviceFeatureSource,
    private val addNomenclatureFeature: AddDocNomenclatureFeature?, // Фича добавления номенклатуры в документ, может быть не доступна.
    private val stateSavedStateHandle: SavedStateHandle,
    private val documentTipConverter: DocumentTipConverter,
    passageComponent: PassageComponent,
    application: Application,
) : AndroidViewModel(application), DocumentListContract.ViewModel,
    DocSyncStateController.ViewController<DocumentViewState> {

    /**
     * True until the first filter load ends, whether it succeeds or fails. After that, onStartView
     * skips loadFilter and only refreshes and re-subscribes to scan results, so the stored filter
     * is read at most once per view model.
     */
    private var needLoadFilter: Boolean = true
    /**
     * Single source of the empty-screen state. The tip, toolbarVisible, stubContent, the create
     * buttons and the permission-denied navigation are all derived from it in init, so every show*
     * callback that writes here updates all of them at once.
     */
    private val emptyData = MutableLiveData<EmptyData>()
    override val swipeRefreshing = MutableLiveData<Boolean>()
    override val showPageProgress = MutableLiveData<Pair<Boolean, Boolean>>() // (show, isFooterProgress)
    override val items = MutableLiveData<State.ShowData<List<Any>>>()
    override val navigation: SingleLiveEvent<ModuleNavigationEvent> = SingleLiveEvent()
    /**
     * Starts from the permission check made at construction and is later overwritten by
     * onPermissionChanged. clickCreateDocument and clickScanDocument treat any value other than
     * true, including null, as no write access.
     */
    override val hasWritePermission: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().apply { value = documentPermissionService.checkWrite(docType.documentType) }
    override val viewingStockBalances: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().apply { value = documentPermissionService.checkViewingBalances() }
    /**
     * Evaluated once at construction and not updated by onPermissionChanged, so every row built in
     * mapToViewStates uses the cost-price visibility the screen started with.
     */
    private val costPriceVisible: Boolean = documentPermissionService
        .checkCostPrice() >= PermissionChecker.Mode.READ
    /**
     * emptyProgressState and operationInProgress are merged into emptyProgress in init; if either
     * is true, the progress state is shown.
     */
    private val emptyProgressState = MutableLiveData(false)
    private val operationInProgress = MutableLiveData(false)
    override val filterStringOptions = MutableLiveData<List<String>>()
    override val barcodePopup = MutableLiveData<BarcodePopupVm>()
    /**
     * Holds subscriptions that may run side by side, such as the permission and passage streams,
     * deletes and before-operation calls. Each SerialDisposable below keeps the subscription of a
     * single kind of request.
     */
    private val disposables = CompositeDisposable()
    private val resultDisposable = SerialDisposable()
    private val saveFilterDisposable = SerialDisposable()
    private val regulationDisposable = SerialDisposable()
    private val showFilterDisposable = SerialDisposable()
    private var regulationsLoaded = false // Признак наличия загруженных регламентов. Управляет стратегией загрузки.
    private var reviewPending = true // Отображение отзывов: true - может быть вызвано, false - больше не вызывается
    private var filterLoading = false // Признак загрузки опций фильтра. Пока идёт загрузка, повторный показ фильтра игнорируется.
    /**
     * Replaced as a whole by each showData call.
     */
    private var currentItems: List<DocumentViewState> = emptyList()
    /**
     * Filter choices as the user sees them. setFilterParams is the only writer, and
     * updateFilterOptions has to follow it to copy the choices into filter and to refresh
     * filterStringOptions.
     */
    private var filterParams: DocumentFilterParams = DocumentFilterParams.createEmpty()
    /**
     * The one mutable filter object shared with syncController. Search text, state and the fields
     * written by fillFilter all change in place here, and refresh passes this same instance back
     * to the controller.
     */
    private val filter = DocumentFilter(documentType = docType.documentType)
    /**
     * The loader lambda receives the filter and a useList flag: true reads through listRx, false
     * forces refreshRx. The stream of data refresh events, the shared filter, this view model as
     * the view callback target and a page size of ITEMS_PER_PAGE complete the controller setup.
     */
    private val syncController = DocSyncStateController(
        { filter: DocumentFilter, useList: Boolean ->
            val source = if (useList) documentDataService.listRx(filter) else documentDataService.refreshRx(filter)
            // Mapping to rows happens on the io scheduler before the hop to the main thread. Each
            // row gets the current search text, the cost-price flag and a localized regulation
            // name; haveMore and syncState are copied over unchanged.
            source
                .map { documentList -> mapToViewStates(filter, documentList) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        },
        documentDataService.subscribeDataRefreshEvents(),
        filter,
        this,
        ITEMS_PER_PAGE
    )
    private var pendingDisposable: Disposable? = null
    /**
     * Holds the stored-filter load started by loadFilter so that onCleared can cancel it.
     */
    private val loadFilterDisposable = SerialDisposable()

    /**
     * <Кнопка-Действие для добавления документа Приходная на основе сканирования>
     */
    override val addDocumentScanFabVisible: LiveData<Boolean>

    /**
     * <Кнопка-Действие для добавления документа Приходная в привязке к Контрагенту>
     */
    override val addDocumentFabVisible: LiveData<Boolean>

    /**
     * <Кнопка-Действие для добавления документа через каталог номенклатуры>
     */
    override val addKegFabVisible: LiveData<Boolean>

    /**
     * <Признак прогресса на основе загрузки заглушки и выполняемой операции>
     */
    override val emptyProgress: LiveData<Boolean>

    /**
     * <Контейнер для отображения Контентных заглушек на основе сочетания состояний [emptyData]>
     */
    override val stubContent: LiveData<DocumentListContract.StubViewContentContainer?>

    /**
     * <Подсказка на основе состояния [emptyData]>
     */
    override val tip: LiveData<Spanned?>

    /**
     * <Определение состояния доступности панели инструментов>
     */
    override val toolbarVisible: LiveData<Boolean>

    /**
     * Wires the derived LiveData in dependency order: the permission stream first, then the values
     * computed from emptyData and hasWritePermission. Every interface LiveData declared above
     * without an initializer is assigned here, so none of them may be read before this block
     * finishes.
     */
    init {
        // Проверка состояния разрешений
        documentPermissionService.getDocumentPermissionChanges()
            .filter { permission -> permission.containsKey(docType.documentType) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onPermissionChanged) {
                // A failure in the permission stream is only logged, and the subscription ends
                // there.
                Timber.e(it)
            }.add(disposables)

        // observeForever keeps the permission-denied mapping active without a lifecycle owner, so
        // a NoAccess state reaches navigation even when no view observes emptyData. Because of
        // distinctUntilChanged, a repeated NoAccess posts only once, while Hidden followed by
        // NoAccess posts a new event.
        val permissionDeniedLiveData = permissionDeniedEvent(emptyData)
        permissionDeniedLiveData.observeForever { it.postPermissionDenied() }

        // A tip is needed only for types that support tooltips: always when data is shown
        // (Hidden), and on empty search or filter results only for non-opening types. The boolean
        // is deduplicated before the Spanned is built, so for a non-opening type Search followed
        // by Hidden stays true and builds nothing, while Hidden followed by Empty turns false and
        // publishes null.
        tip = emptyData
            .map(::isTooltipNeeded)
            .distinctUntilChanged()
            .map(::buildTip)

        // Search, Hidden and Filter give true, so the toolbar stays visible while data is shown or
        // a search or filter returned nothing. Every other state, for example Empty or NoAccess,
        // hides it.
        val emptyViewState = emptyData.map { it.isSearchOrFilterEmpty() }
        toolbarVisible = emptyViewState
        // The stub container is rebuilt on every emptyData change, with no deduplication.
        stubContent = emptyData.map(::createStubContainer)

        // True only when the write permission is exactly true and the empty state is not NoAccess.
        // combineLatest passes null for a source that has not emitted yet, and null counts as not
        // NoAccess. So with write permission true and no emptyData value yet, the create buttons
        // already appear.
        val availableWriteAction = hasWritePermission.combineLatest(emptyData) { hasPermission, data ->
            hasPermission == true && data !is EmptyData.NoAccess
        }
        // Each of the three create buttons also requires the document type to support its way of
        // creating: directly, via the catalog, or via scanning. A type that supports several ways
        // shows several buttons.
        addDocumentFabVisible =
            availableWriteAction.map { isAvailableWriteAction ->
                isAvailableWriteAction && docType.documentType.isSupportCreateDocumentDirectly()
            }
        addKegFabVisible =
            availableWriteAction.map { isAvailableWriteAction ->
                isAvailableWriteAction && docType.documentType.isSupportCreateDocumentViaCatalog()
            }
        addDocumentScanFabVisible =
            availableWriteAction.map { isAvailableWriteAction ->
                isAvailableWriteAction && docType.documentType.isSupportCreateDocumentViaScanning()
            }

        // A source that has not emitted passes null to this check, and null counts as false.
        emptyProgress = emptyProgressState.combineLatest(operationInProgress) { emptyProgress, operation ->
            emptyProgress == true || operation == true
        }
        // Only PassageEvent.Success passes this filter. Each success shows the pull-to-refresh
        // indicator and reloads all loaded pages through onPassageSuccess.
        passageComponent.events
            .filter { it.isSuccessEvent() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onPassageSuccess) {
                Timber.e(it)
            }
            .add(disposables)
    }

    /**
     * Нужно ли сформировать и отобразить подсказку.
     */
    private fun isTooltipNeeded(data: EmptyData?): Boolean = docType.documentType.isSupportTooltip() &&
            (data == EmptyData.Hidden
                    || !docType.documentType.isOpening && (data == EmptyData.Search || data == EmptyData.Filter))

    /**
     * Создание локализованной подсказки к заглушке.
     */
    private fun createDocumentListTipContentString(resources: Resources): Spanned =
        resources.createTip(
            documentTipConverter,
            deviceFeatureSource.useCameraForScan,
            ::clickScanDocument,
            ::clickCreateDocument
        )

    /**
     * Событие для разрешений доступа к экрану.
     */
    private fun permissionDeniedEvent(data: LiveData<EmptyData>) =
        data.map { state ->
            if (state is EmptyData.NoAccess) ModuleNavigationEvent.PermissionDenied else null
        }.distinctUntilChanged()

    /**
     * Публикует событие отказа в доступе в навигацию, если оно есть.
     */
    private fun ModuleNavigationEvent.PermissionDenied?.postPermissionDenied() {
        // A null receiver means the state was not NoAccess, and nothing is posted in that case.
        this?.let { navigation.value = it }
    }

    /**
     * Создание локализованной подсказки к заглушке.
     *
     * @param isNeedShowTip нужно ли показывать подсказку.
     */
    private fun buildTip(isNeedShowTip: Boolean) =
        if (isNeedShowTip) createDocumentListTipContentString(
            getApplication<Application>().resources
        ) else null

    /**
     * Converts the screen's filter params into the stored model and writes them for this document
     * type. saveFilter calls it inside a Completable on the io scheduler.
     */
    private fun saveFilterSettings(type: DocumentType, params: DocumentFilterParams) {
        userSettingsDataService.saveDocumentListFilterModel(
            type,
            documentListFilterOptionMapper.convertToDocumentFilterListModel(params)
        )
    }

    /**
     * Преобразование загруженных документов в состояния элементов списка.
     */
    private fun mapToViewStates(
        filter: DocumentFilter,
        wrapper: ListResultWrapper<Document>,
    ): ListResultWrapper<DocumentViewState> =
        ListResultWrapper(
            wrapper.result.map { document ->
                DocumentViewState(
                    document,
                    filter.byText,
                    costPriceVisible,
                    true,
                    document.getRegulationName(resourceProvider)
                )
            }.toMutableList(),
            wrapper.haveMore,
            wrapper.syncState
        )

    /**
     * Загрузка опций фильтра.
     */
    private fun loadFilterOptions(
        type: DocumentType,
        onSuccess: (
            Pair<
                    Set<DocumentFilterCompositeOption>,
                    Set<DocumentFilterSyntheticOption>
                    >
        ) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        // Both option sets are loaded together off the main thread, and the callbacks run on the
        // main thread. filterLoading is true from subscription until termination, which is the
        // flag showFilter checks to ignore repeated taps. The subscription is kept in
        // showFilterDisposable so that onCleared can cancel it.
        Single.zip(
            loadCompositeOptions(type),
            loadAvailableOptions(type),
            ::zipToPair
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(::markFilterLoading)
            .doAfterTerminate(::unmarkFilterLoading)
            .subscribe(onSuccess, onFailure)
            .set(showFilterDisposable)
    }

    // Создание пары для зависимых опций.
    private fun zipToPair(
        p1: Set<DocumentFilterCompositeOption>,
        p2: Set<DocumentFilterSyntheticOption>,
    ): Pair<Set<DocumentFilterCompositeOption>, Set<DocumentFilterSyntheticOption>> {
        // Combiner for Single.zip: composite options first, synthetic options second, matching how
        // showFilter reads first and second.
        return Pair(p1, p2)
    }

    /**
     * Загрузка опций фильтра.
     */
    private fun loadCompositeOptions(
        type: DocumentType,
    ): Single<Set<DocumentFilterCompositeOption>> =
        Single
            .fromCallable { getCompositeOptions(type) }

    /**
     * The signature matches the doOnSubscribe consumer; only the flag matters here, not the
     * disposable.
     */
    private fun markFilterLoading(disposable: Disposable) {
        filterLoading = true
    }

    private fun unmarkFilterLoading() {
        filterLoading = false
    }

    /**
     * Загрузка общих опций для фильтра.
     */
    private fun loadAvailableOptions(type: DocumentType): Single<Set<DocumentFilterSyntheticOption>> {
        // The sources are concatenated in a fixed order, and an empty Maybe contributes nothing.
        // Maybe.fromCallable completes empty when the callable returns null, which is how the
        // warehouse and party helpers opt out. Example: a type with sender and recipient
        // warehouses, suppliers and three regulations yields PERIOD, WAREHOUSE_SENDER,
        // WAREHOUSE_RECIPIENT, SUPPLIER, OPERATION, ORGANISATION, RESPONSIBLE. PERIOD is always
        // emitted, so the stream is never empty in practice.
        return Maybe.concatArray(
            Maybe.just(listOf(PERIOD)),
            Maybe.fromCallable { getWarehouseOptions(type) },
            Maybe.fromCallable { getPartyOptions(type) },
            Maybe
                .fromSingle(
                    regulationDataService.regulationsByDocType(
                        setOf(docType.documentType.docTypeName),
                        DocumentType.getAvailableVisualRepresentations(docType.documentType)
                    )
                )
                // Опция операции доступна, если регламентов больше одного.
                .flatMap(::operationOptionsMaybe),
            Maybe.just(listOf(ORGANISATION)),
            Maybe.just(listOf(RESPONSIBLE))
        )
            .defaultIfEmpty(emptyList())
            .toList()
            .map(::mergeOptions)
    }

    /**
     * Получение результата поиска опции [DocumentFilterSyntheticOption.OPERATION] в зависимости от результата загрузки
     * [regulationDataService].
     */
    private fun operationOptionsMaybe(list: CatalogListResultWrapper<*>): Maybe<List<DocumentFilterSyntheticOption>> {
        // With more than one regulation, OPERATION is offered. With zero or one, an empty Maybe is
        // returned, which concatArray skips, so the filter offers no operation choice when there
        // is nothing to choose between.
        return if (list.result.size > 1)
            Maybe.just(listOf(OPERATION))
        else
            Maybe.empty()
    }

    /**
     * Получение опций фильтра для складов.
     */
    private fun getWarehouseOptions(type: DocumentType): List<DocumentFilterSyntheticOption>? {
        // The first matching branch wins. A type that supports both sender/recipient and main
        // warehouses gets only the sender and recipient options. null means no warehouse option at
        // all.
        return when {
            supportsFilteringBySenderAndRecipientWarehouses(type) -> {
                listOf(WAREHOUSE_SENDER, WAREHOUSE_RECIPIENT)
            }
            supportsFilteringByMaterialAndProductWarehouses(type) -> {
                listOf(MATERIAL_WAREHOUSE, PRODUCT_WAREHOUSE)
            }
            supportsFilteringByMainWarehouses(type) -> {
                listOf(WAREHOUSE)
            }
            else -> null
        }
    }

    /**
     * Получение опций фильтра для Покупателей / Поставщика.
     */
    private fun getPartyOptions(type: DocumentType): List<DocumentFilterSyntheticOption>? {
        // Suppliers are checked before buyers, so a type supporting both gets only SUPPLIER. null
        // yields an empty Maybe upstream.
        return when {
            type.supportsFilteringBySuppliers()
            -> listOf(SUPPLIER)

            type.supportsFilteringByBuyers()
            -> listOf(BUYER)

            else -> null
        }
    }

    /**
     * Получение составных опций фильтра: принадлежность, оплата, проведение, скидка.
     */
    private fun getCompositeOptions(type: DocumentType): Set<DocumentFilterCompositeOption> {
        // The options are added in the order OWNER, PAYMENT, CARRIED, DISCOUNT. Unsupported ones
        // become null through takeIf and are dropped. A type supporting none gives an empty set.
        return mutableSetOf<DocumentFilterCompositeOption>().apply {
            listOf(
                DocumentFilterCompositeOption.OWNER.takeIf { supportsFilteringByMineType(type) },
                DocumentFilterCompositeOption.PAYMENT.takeIf { supportsFilteringByPaymentType(type) },
                DocumentFilterCompositeOption.CARRIED.takeIf { supportsFilteringByPostType(type) },
                DocumentFilterCompositeOption.DISCOUNT.takeIf { supportsFilteringByDiscount(type) },
            ).mapNotNull { it }.forEach { add(it) }
        }
    }

    /**
     * Объединение опций фильтра со всех источников.
     */
    private fun mergeOptions(listOfOptions: List<List<DocumentFilterSyntheticOption>?>): Set<DocumentFilterSyntheticOption> =
        mutableSetOf<DocumentFilterSyntheticOption>()
            .apply {
                // null entries from the nullable sources and empty lists are skipped. The
                // LinkedHashSet behind mutableSetOf keeps the concatenation order and drops
                // duplicates.
                listOfOptions
                    .filterNotNull()
                    .filter(List<DocumentFilterSyntheticOption>::isNotEmpty)
                    .forEach { addAll(it) }
            }

    /**
     * Создание заглушек на основе общих правил.
     *
     * @param data данные контентной заглушки
     */
    private fun createStubContainer(data: EmptyData?): DocumentListContract.StubViewContentContainer? {
        // OPENING documents get a custom icon, a description with two clickable parts wired to
        // clickScanDocument and clickCreateDocument, and the material theme flag set to true.
        // Every other type uses only the generic title and description text, with the flag false.
        val (overrideData, useMaterialTheme) = when (docType.documentType) {
            DocumentType.OPENING -> {
                StorekeeperOverrideStubCaseData(
                    iconRes = R.drawable.wrhdoc_opening_stub,
                    messageRes = null,
                    detailsRes = R.string.wrhdoc_add_opening_description,
                    actions = mapOf(
                        R.string.wrhdoc_add_opening_description_clickable_1 to ::clickScanDocument,
                        R.string.wrhdoc_add_opening_description_clickable_2 to ::clickCreateDocument,
                    )
                ) to true
            }
            else -> {
                StorekeeperOverrideStubCaseData(
                    messageRes = R.string.wrhdoc_template_title_text,
                    detailsRes = R.string.wrhdoc_template_description_text
                ) to false
            }
        }
        // A null state gives no container, and so does a state for which toStorekeeperStubCase
        // returns null.
        return data?.toStorekeeperStubCase(getApplication(), overrideData)?.let {
            DocumentListContract.StubViewContentContainer(it, useMaterialTheme)
        }
    }

    /**
     * Признак пустого результата поиска, фильтра или скрытой заглушки.
     * Определяет видимость панели инструментов.
     */
    private fun EmptyData.isSearchOrFilterEmpty(): Boolean {
        // Any other state, such as Empty, NoAccess or an error, returns false and hides the
        // toolbar.
        return this == EmptyData.Search || this == EmptyData.Hidden || this == EmptyData.Filter
    }

    ///////////////////////////////////////////////////////////////////////////
    // Data listener
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Обработчик события удаления документа.
     */
    private fun onDeleteSuccess(b: Boolean) {
        // The Boolean delivered by deleteRx is not consulted: any successful delete shows the
        // refresh indicator and asks the sync controller to refresh all pages.
        showRefreshProgress(true)
        refreshAllPage()
    }

    /**
     * Обработчик события ошибки удаления документа.
     */
    private fun onDeleteError(e: Throwable) {
        // The list is left untouched; only a log entry and an error message follow.
        Timber.e(e)
        showErrorMessage(e)
    }

    /**
     * Reached from loadRegulationsForCreate. The count decides the next step: none creates with no
     * regulation, exactly one is taken without asking the user, and two or more open the
     * regulation choice. Example: a filter fixed to a single operation refreshes that one
     * regulation, gets a list of size 1 and goes straight to onRegulationSelected.
     */
    private fun onRegulationsLoaded(wrapper: CatalogListResultWrapper<Regulation>) {
        val regulations: List<Regulation> = wrapper.result
        // refreshAndListenScans reads and then resets this flag, choosing a plain refresh instead
        // of a refresh of all pages on the next start.
        regulationsLoaded = true // При следующем показе достаточно обновить список.
        when (regulations.size) {
            0 -> onRegulationSelected(null)
            1 -> onRegulationSelected(regulations.first())
            else -> openRegulationChoice()
        }
    }

    private fun onRegulationsError(e: Throwable) {
        // localizedMessage may be null, and it is passed on as it is.
        Timber.e(e)
        navigation.value = ModuleNavigationEvent.ShowError(e.localizedMessage)
    }

    private fun onPassageSuccess(event: PassageEvent) {
        // Triggered by every successful passage event received in init.
        showRefreshProgress(true) // Отображаем анимацию [Pull-to-refresh]
        refreshAllPage()
    }

    /**
     * Признак успешного события [PassageEvent].
     */
    private fun PassageEvent.isSuccessEvent() =
        this is PassageEvent.Success

    ///////////////////////////////////////////////////////////////////////////
    // Действия
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Однократно отправляет событие для показа запроса отзыва.
     */
    private fun notifyReviewNavigation() {
        // reviewPending drops to false after the first attempt even when reviewFeature is null, so
        // at most one review event is sent per view model, on the first showData call.
        if (reviewPending) {
            reviewFeature?.onEvent(WrhDocReviewEvent.ON_NAVIGATION_DOCUMENT_TYPE)
            reviewPending = false
        }
    }

    /**
     * Подготовка документа к операции с отображением прогресса.
     *
     * @param onSuccess что делать в случае удачно закрытой операции
     */
    private fun beforeOperation(document: Document, onSuccess: () -> Unit) {
        // Setting operationInProgress turns on emptyProgress. The onSuccess lambda is responsible
        // for turning it off again, as clickActivePhase does, and an error turns it off in
        // onBeforeOperationError.
        operationInProgress.value = true
        documentDataService
            .beforeOperation(document.uuid, DocumentOperation.INTERNAL)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess() }, ::onBeforeOperationError)
            .add(disposables)
    }

    /**
     * Обработчик события ошибки старта действия.
     */
    private fun onBeforeOperationError(e: Throwable) {
        operationInProgress.value = false
        showErrorMessage(e)
        Timber.e(e)
    }

    ///////////////////////////////////////////////////////////////////////////
    // Общие утилиты компонента
    ///////////////////////////////////////////////////////////////////////////

    /** Применяет текущие параметры [filterParams] к фильтру и публикует их строковое представление */
    private fun updateFilterOptions() {
        // fillFilter writes the params into the shared filter object that the next refresh will
        // use. convertToString produces the text summary published in filterStringOptions.
        documentListFilterOptionMapper.fillFilter(filter, filterParams)
        filterStringOptions.value = documentListFilterOptionMapper.convertToString(filterParams)
    }

    private fun setFilterParams(value: DocumentFilterParams) {
        filterParams = value
    }


    /**
     * Обработчик изменения прав доступа к типу документа.
     */
    private fun onPermissionChanged(map: Map<DocumentType, PermissionChecker.Mode>) {
        // getValue cannot throw here, because the permission stream is filtered to maps that
        // contain this type. NONE blocks the list and write access. READ or higher re-admits the
        // list and grants write access only from WRITE upward; for example, a change to READ calls
        // permissionAdmit and sets hasWritePermission to false.
        val permission = map.getValue(docType.documentType)
        if (permission == PermissionChecker.Mode.NONE) {
            syncController.permissionDenied()
            hasWritePermission.value = false
        } else if (permission >= PermissionChecker.Mode.READ) {
            syncController.permissionAdmit()
            hasWritePermission.value = permission >= PermissionChecker.Mode.WRITE
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Обработчики общих событий UI.
    ///////////////////////////////////////////////////////////////////////////

    override fun clickCreateDocument() {
        // The checks run in order: a missing write permission shows the no-access message, a type
        // that can create directly starts the regulation lookup, and any other type opens catalog
        // nomenclature choice.
        if (hasWritePermission.value != true) {
            navigation.setValue(
                ModuleNavigationEvent.ShowError(
                    resourceProvider.getString(
                        StorekeeperCommonR.string.strcommon_empty_view_no_access
                    )
                )
            )
        } else if (docType.documentType.isSupportCreateDocumentDirectly())
            loadRegulationsForCreate()
        else
            openCatalogNomenclature()
    }

    override fun clickDeleteDocument(docUUID: UUID) {
        // The delete runs on io, and the result is handled on the main thread by onDeleteSuccess
        // or onDeleteError.
        documentDataService.deleteRx(docUUID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onDeleteSuccess, ::onDeleteError)
            .add(disposables)
    }

    override fun clickDeleteDocumentWithConfirmation(docViewState: DocumentViewState) {
        // Only asks the view for confirmation; clickDeleteDocument is the method that actually
        // performs the deletion.
        navigation.value = ModuleNavigationEvent.ShowDeleteDocumentWithConfirmation(docViewState)
    }

    override fun clickDocument(docViewState: DocumentViewState) {
        // A row tap passes the preview data built from the document, no post-scan action, and
        // false for isFromList.
        openDocument(
            document = docViewState.document.createIdentifier(),
            preview_data = docViewState.document.createDocumentDetailsPreviewData(),
            newNom = null,
            isFromList = false
        )
    }

    private fun openDocument(
        document: DocumentIdentifier,
        preview_data: DocumentDetailsPreviewData?,
        newNom: PostBeerScanAction?,
        isFromList: Boolean,
    ) {
        // isFromList becomes isOpeningTry in the event. This event goes through the router proxy,
        // not through the navigation LiveData.
        routerModule.sendNavigationEvent(
            ClickDocument(
                documentIdentifier = document,
                documentDetailsPreviewData = preview_data,
                postBeerScanAction = newNom,
                isOpeningTry = isFromList
            )
        )
    }

    override fun clickNomenclature(catalogItemData: CatalogItemData) {
        // The tap is ignored when the feature is absent. The last argument is true here, while
        // resolveChoiceConflict passes false to the same call.
        addNomenclatureFeature?.addNomFromCatalog(catalogItemData.uuid, docType.documentType, null, true)
    }

    override fun clickCounterParty(client: Client) {
        // Reached after client choice; the regulation saved by onRegulationSelected is read back
        // when the document is created.
        createDocumentWithCounterParty(client)
    }

    override fun clickRegulation(regulation: Regulation) {
        onRegulationSelected(regulation)
    }

    override fun interruptCreateDocument() {
        // Dropping the saved regulation when creation is abandoned keeps a later creation from
        // picking it up.
        clearSavedRegulation()
    }

    override fun clickActivePhase(document: Document) {
        // The navigation happens only once the before-operation call succeeds on the main thread.
        // The progress is cleared first, then the passage list is requested with the document's
        // active event.
        beforeOperation(document) {
            operationInProgress.value = false
            navigation.value = ModuleNavigationEvent.ChooseFromPassageList(
                docUUID = document.uuid,
                eventId = document.activeEventUUID,
                documentType = document.type.docTypeName
            )
        }
    }

    // Проверка возможности взаимодействия с регламентом.
    private fun isClientRequired(regulation: Regulation?) = docType.documentType.isNeedClientToCreateDocument(
        regulation?.visualRepresentation?.let { RegulationDialogType.getDialogType(it) }
    )

    private fun openRegulationChoice() {
        // No regulation is preselected, and the list is limited to the visual representations
        // available for this type. clickRegulation is the entry point for the user's pick.
        routerModule.sendNavigationEvent(
            ChoiceDocumentReglament(
                selectedReglament = null,
                documentType = docType.documentType,
                visualRepresentations = DocumentType.getAvailableVisualRepresentations(docType.documentType)
            )
        )
    }

    private fun onRegulationSelected(regulation: Regulation?) {
        // The regulation is stored before branching, so it outlives the client-choice round trip
        // and a recreation of the view model. null is stored when no regulation applies.
        stateSavedStateHandle.setRegulation(regulation?.toTuple())
        // Whether a client is needed depends on the type and on the dialog type derived from the
        // regulation's visual representation; a null regulation passes null.
        if (isClientRequired(regulation))
            openClientChoice()
        else
            createDocumentWithCounterParty(null)
    }

    private fun openClientChoice() {
        routerModule.sendNavigationEvent(
            ChoiceCounterParty(
                documentType = docType.documentType
            )
        )
    }

    private fun createDocumentWithCounterParty(client: Client?) {
        // The regulation comes from SavedStateHandle rather than from a parameter, because the
        // client choice may happen in between. client is null when none was required, and autoPush
        // is always true on this path.
        routerModule.sendNavigationEvent(
            CreateDocument(
                documentType = docType.documentType,
                counterPartyTuple = client?.toTuple(),
                regulationTuple = stateSavedStateHandle.getRegulation(),
                autoPush = true
            )
        )
        // Cleared right after the event, so the next creation does not start with this regulation.
        clearSavedRegulation()
    }

    private fun clearSavedRegulation() {
        stateSavedStateHandle.setRegulation(null)
    }

    private fun loadRegulationsForCreate() {
        // The regulation preset by the filter decides the lookup. A single Operation uses its
        // tuple, a RegulationList uses its first entry (or none when empty), and no operation
        // means no preset.
        val regulationTuple = when (val operation = this.filterParams.operation) {
            null -> null
            is Operation -> operation.regulationTuple
            is RegulationList -> operation.list.firstOrNull()
        }
        val availableVisualRepresentations = DocumentType.getAvailableVisualRepresentations(docType.documentType)
        // With a preset, only that regulation is refreshed by uuid, restricted to the allowed
        // visual representations. Without one, every regulation of this document type is
        // requested. Both paths go through onRegulationsLoaded, where the count decides what
        // happens next.
        val source = if (regulationTuple == null)
            regulationDataService.regulationsByDocType(
                setOf(docType.documentType.docTypeName),
                availableVisualRepresentations
            )
        else
            regulationDataService.refreshRx(
                RegulationFilter(
                    uuidList = arrayListOf(regulationTuple.uuid),
                    visualRepresentations = availableVisualRepresentations
                )
            )
        // Kept in regulationDisposable so that onCleared cancels an unfinished lookup.
        source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onRegulationsLoaded, ::onRegulationsError)
            .set(regulationDisposable)
    }

    private fun openCatalogNomenclature() {
        routerModule.sendNavigationEvent(ChoiceCatalogNomenclature(docType.documentType))
    }

    override fun clickScanDocument() {
        // Shows the same no-access message as clickCreateDocument.
        if (hasWritePermission.value != true) {
            navigation.value = ModuleNavigationEvent.ShowError(
                resourceProvider.getString(
                    StorekeeperCommonR.string.strcommon_empty_view_no_access
                )
            )
            return
        }

        // addDocumentScanFabVisible is a mapped LiveData, and its value stays current only while
        // it has an active observer; without one the value is null and the scan is ignored. This
        // guard also blocks scanning for types that do not support creating a document by
        // scanning.
        if (addDocumentScanFabVisible.value != true) {
            return
        }

        // isUserHasWritePermissions is true at this point, because the first guard returned
        // otherwise. isDocPosted is false for a registry scan.
        navigation.value =
            ModuleNavigationEvent.ScanSerialNumber(
                initialParams = OpeningScanHostInputModuleContract.InitParams(
                    initParams = OpeningScanInputModuleContract.InitParams.RegistryScan(
                        isUserHasWritePermissions = hasWritePermission.value == true,
                        isDocPosted = false,
                    )
                ),
            )
    }

    /**
     * Releases the subscriptions and the sync controller when the view model is cleared. A filter
     * save still in progress is left to finish, so a filter applied just before leaving is stored.
     */
    override fun onCleared() {
        super.onCleared()
        // After dispose, the CompositeDisposable immediately disposes anything added later, so
        // late callbacks cannot leave live subscriptions behind.
        disposables.dispose()
        resultDisposable.dispose()
        pendingDisposable?.dispose()
        regulationDisposable.dispose()
        showFilterDisposable.dispose()
        loadFilterDisposable.dispose()
        // The sync controller is released after all the subscriptions above.
        syncController.release()
    }

    override fun onClickOkSerialNumberPopUp() {
        // Passes null where a document would be given, then hides the popup only if the feature
        // reports no barcode left in the package.
        addNomenclatureFeature?.onClickOkSerialNumberPopUp(docType.documentType, null)
        hideBarcodePopup()
    }

    override fun onClickCancelSerialNumberPopUp() {
        // onStopView also calls this method, so leaving the screen cancels a pending serial-number
        // prompt.
        addNomenclatureFeature?.onClickCancelSerialNumberPopUp()
        hideBarcodePopup()
    }

    override fun onClickPopupContinue() {
        // Unlike onClickPopupStop, this leaves the popup as it is.
        addNomenclatureFeature?.onClickPopupContinue()
    }

    override fun onClickPopupStop() {
        // The popup is hidden before the feature cancels the processed package, so
        // hideBarcodePopup checks the package state as it was before the cancellation.
        hideBarcodePopup()
        addNomenclatureFeature?.onClickCancelProcessedPackage()
    }

    override fun onClickPopup(docNom: DocNomenclature) {
    }

    override fun onConfirmQuantityChange(docNomUUID: UUID, d: Double) {
        // Ignored when the feature is absent.
        addNomenclatureFeature?.changeQuantity(docNomUUID, d)
    }

    /**
     * Продолжение сканирования: Игнорирование завершения строки/документа.
     */
    override fun onContinueListeningBarcode() {
        addNomenclatureFeature?.discardProcessHandleBarcode()
    }

    override fun onSetFilter(filterParams: DocumentFilterParams) {
        // Equal params return early, so applying the same filter again neither saves nor reloads.
        // Otherwise the params are saved first and applied only on success. If the save fails,
        // filterParams and the list stay as they were and an error is shown.
        val bup = this.filterParams
        if (bup == filterParams)
            return
        saveFilter(
            params = filterParams,
            type = docType.documentType,
            onSuccess = {
                setFilterParams(filterParams)
                updateFilterOptions()

                refresh()
            },
            onFailure = {
                navigation.setValue(ModuleNavigationEvent.ShowError(it.localizedMessage))
                Timber.e(it)
            }
        )
    }

    private fun saveFilter(
        params: DocumentFilterParams,
        type: DocumentType,
        onSuccess: () -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        // The settings write runs on io and reports on the main thread. The subscription is kept
        // in saveFilterDisposable, whose SerialDisposable holds only the latest save.
        Completable.fromAction { saveFilterSettings(type, params) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onSuccess, onFailure)
            .set(saveFilterDisposable)
    }

    override fun onStartView() {
        // The first start loads the stored filter, which itself ends in refreshAndListenScans.
        // Later starts go there directly.
        if (!needLoadFilter)
            refreshAndListenScans()
        else
            loadFilter()
        // Event tracking is enabled on every start, while the first refresh may still be waiting
        // for the filter load.
        syncController.trackEvents(true)
    }

    override fun onStopView() {
        // Cancelling the serial-number popup first means a prompt left open does not survive the
        // stop.
        onClickCancelSerialNumberPopUp()
        syncController.trackEvents(false)
        // Setting null disposes the scan-result subscription; refreshAndListenScans subscribes
        // again on the next start.
        resultDisposable.set(null)
    }

    /**
     * Загрузка фильтра отображения.
     */
    private fun loadFilter() {
        // Both branches clear needLoadFilter and go on to load the list. On error the filter falls
        // back to empty params, and the error is logged and shown, so the screen still shows
        // unfiltered data.
        loadFilterModel(
            type = docType.documentType,
            onSuccess = {
                needLoadFilter = false
                setFilterParams(documentListFilterOptionMapper.convertToDocumentFilterParams(it))
                updateFilterOptions()
                refreshAndListenScans()
            },
            onError = {
                needLoadFilter = false
                setFilterParams(DocumentFilterParams.createEmpty())
                updateFilterOptions()
                refreshAndListenScans()
                Timber.e(it)
                showErrorMessage(it)
            }
        )
    }

    /**
     * Загрузка фильтра отображения.
     *
     * @param onSuccess при отсутствии ошибок
     * @param onError при наличии ошибок
     */
    private fun loadFilterModel(
        type: DocumentType,
        onSuccess: (DocumentFilterModel) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // A missing stored model becomes an empty one, and the warehouse seeding step then runs on
        // that model. The whole chain runs on io, and the callbacks run on the main thread.
        userSettingsDataService.getDocumentListFilterModel(type)
            .defaultIfEmpty(DocumentFilterModel.createEmpty())
            .flatMapSingle { loadFilterSingle(type, it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onSuccess, onError)
            .set(loadFilterDisposable)
    }

    private fun loadFilterSingle(
        type: DocumentType,
        documentFilterData: DocumentFilterModel,
    ) = when (this.filter.byWarehousesIds) {
        // Seeding happens only while the shared filter has no warehouse ids. The current warehouse
        // id is read, that warehouse is loaded and placed into the model. If there is no current
        // warehouse, the model is returned unchanged, and an error anywhere in this chain also
        // returns the model unchanged through onErrorReturn.
        null -> userSettingsDataService
            .getCurrentWarehouseIdRx()
            .flatMap(::loadWarehouse)
            .map { applyWarehouseFilter(type, documentFilterData, it) }
            .onErrorReturn { returnFilterOnError(documentFilterData, it) }
            .defaultIfEmpty(documentFilterData)
            .toSingle()

        else -> Single.just(documentFilterData)
    }

    private fun loadWarehouse(warehouseId: Long) =
        warehouseDataService.readRxById(warehouseId)

    /**
     * The current warehouse becomes a one-element list. Example: a type with sender and recipient
     * warehouses and current warehouse 7 gets senderWarehouses set to that single warehouse, while
     * any other type gets mainWarehouses set to it. In both cases the stored list of that field is
     * replaced.
     */
    private fun applyWarehouseFilter(
        type: DocumentType,
        documentFilterData: DocumentFilterModel,
        warehouse: WarehouseData,
    ) = Warehouse(warehouse.id, warehouse.uuid, warehouse.name)
        .let { warehouseTuple -> listOf(warehouseTuple) }
        .let { warehouseTuples ->
            when {
                supportsFilteringBySenderAndRecipientWarehouses(type)
                -> documentFilterData.copy(senderWarehouses = warehouseTuples)

                else
                -> documentFilterData.copy(mainWarehouses = warehouseTuples)
            }
        }

    /**
     * The stored model is returned as it was, and the error goes no further.
     */
    private fun returnFilterOnError(
        documentFilterData: DocumentFilterModel,
        throwable: Throwable,
    ) = documentFilterData

    fun refresh() {
        // Uses the shared filter as it is, so callers change filter first: search sets the text,
        // and updateFilterOptions fills in the params.
        syncController.refresh(filter)
    }

    fun refreshAllPage() {
        // Called after a delete, after a passage success, after a scan that created a document,
        // and on a start not preceded by a regulation lookup.
        syncController.refreshAllPage()
    }

    override fun requestPage(increase: Boolean) {
        // The increase flag is passed to the sync controller unchanged.
        syncController.requestPage(increase)
    }

    override fun resetSearch() {
        // Only acts in SEARCH state, so calling it without an active search causes no reload.
        if (filter.state == Filter.State.SEARCH) {
            filter.resetSearch()
            refresh()
        }
    }

    override fun resolveChoiceConflict(choiceResult: ChoiceResult) {
        // choiceType 0 is logged as unsupported, and 1 adds the catalog nomenclature with the
        // chosen uuid. Any other value does nothing.
        when (choiceResult.choiceType) {
            0 -> {
                Timber.e("unsupported choice result")
            }
            1 -> {
                addNomenclatureFeature?.addNomFromCatalog(
                    choiceResult.uuid,
                    docType.documentType,
                    null,
                    false
                )
            }
        }
    }

    override fun search(query: String) {
        // The current searchQuery is compared with the query; only when they differ is the text
        // written into byText and the list reloaded.
        if (filter.searchQuery != query) {
            filter.byText = query
            refresh()
        }
    }

    override fun setBarcode(barcode: String) {
        // Without the add-nomenclature feature, the barcode is only handed to navigation for
        // display. With it, the barcode goes to the feature together with the current write
        // permission, where null counts as false.
        if (addNomenclatureFeature == null) {
            navigation.value = ModuleNavigationEvent.ShowBarcode(barcode)
        } else {
            addNomenclatureFeature.addBarcode(
                BarcodeReceivedEvent(barcode, docType.documentType),
                hasWritePermission.value == true
            )
        }
    }

    override fun showData(show: Boolean, data: List<DocumentViewState>, refreshState: Boolean, fromBeginning: Boolean) {
        // Only a visible result resets the empty state to Hidden and stops the refresh indicator.
        // showEmptyError changes the state only when an error is passed, so here it leaves Hidden
        // in place.
        if (show) {
            emptyData.value = EmptyData.Hidden
            showEmptyView(false)
            showEmptyError(false)
            showRefreshProgress(false)
        }
        currentItems = data
        // The rows are published even when show is false, along with the refresh and
        // from-beginning flags for the list view.
        items.value = State.ShowData(show, data, refreshState, fromBeginning = fromBeginning)

        // Called on every delivery, but reviewPending limits it to a single review event.
        notifyReviewNavigation()
    }

    override fun showDocument(documentIdentifier: DocumentIdentifier, isFromList: Boolean) {
        // Opens the document with no preview data and no post-scan action; isFromList is passed
        // through as the opening-try flag.
        openDocument(documentIdentifier, null, null, isFromList)
    }

    override fun showDocumentAfterSuccessfullyPreparedForOpening(
        nomenclature: NewDocNomenclature,
        systemLabel: String?,
    ) {
        //Пост сканировать бочонки
        val docActions = PostBeerScanAction(
            nomenclature = nomenclature,
            needShowBeerScanDialog = false,
            barcodeScanMessage = systemLabel,
            needShowDocNomenclatureScan = true
        )
        // After a successful prepare for opening, the document opens with the nomenclature scan
        // shown, the keg-scan dialog off and the system label as the scan message. These flags are
        // the opposite of those used on the barcode path in onScanResult.
        openDocument(nomenclature.documentIdentifier, null, docActions, false)
    }

    override fun showEmptyError(showing: Boolean, error: Throwable?) {
        // The result depends only on the error. A network loss gives NoConnection, any other error
        // gives Error with its message, and a null error leaves the state unchanged.
        when {
            error != null && error.isControllerErrorNetworkLoss() -> emptyData.value = EmptyData.NoConnection
            error != null -> emptyData.value = EmptyData.Error(error.message)
        }
    }

    override fun showEmptyProgress(showing: Boolean) {
        // Only the progress flag changes here; calling showEmptyError without an error keeps the
        // current empty state.
        emptyProgressState.value = showing
        if (showing) showEmptyError(false)
    }

    override fun showEmptyView(showing: Boolean) {
        // Search takes priority over filter. Example: an empty result while searching with filter
        // params set gives Search, the same result without a search gives Filter, and with neither
        // it gives Empty. false changes nothing.
        if (showing) emptyData.value = when {
            filter.state == Filter.State.SEARCH -> EmptyData.Search
            filterParams.isNotEmpty() -> EmptyData.Filter
            else -> EmptyData.Empty
        }
    }

    override fun showErrorMessage(error: Throwable) {
        // A network loss shows the localized no-connection title. Any other error shows its
        // localizedMessage, which may be null.
        if (error.isControllerErrorNetworkLoss()) {
            navigation.setValue(
                ModuleNavigationEvent.ShowError(
                    resourceProvider.getString(stubViewR.string.stub_view_no_connection_title)
                )
            )
        } else {
            navigation.setValue(ModuleNavigationEvent.ShowError(error.localizedMessage))
        }
    }

    override fun showFilter() {
        val type = docType.documentType
        // While options are loading, repeated calls do nothing. On success, the filter screen
        // opens with the loaded options and the current filterParams as its starting values.
        if (!filterLoading) {
            loadFilterOptions(
                type = type,
                onSuccess = {
                    routerModule.sendNavigationEvent(
                        ShowDocumentListFilter(
                            docType = type,
                            compositeOptions = it.first,
                            syntheticOptions = it.second,
                            initialParams = filterParams
                        )
                    )
                },
                onFailure = {
                    Timber.e(it)
                    navigation.setValue(
                        ModuleNavigationEvent.ShowError(
                            it.localizedMessage ?: it.message
                        )
                    )
                }
            )

        }
    }

    override fun showNoAccessEmptyView(showing: Boolean) {
        // Only the true case writes NoAccess, which also triggers the permission-denied navigation
        // and hides the create buttons; false leaves the state as it was.
        if (showing) emptyData.value = EmptyData.NoAccess
    }

    override fun showPageProgress(show: Boolean, footerProgress: Boolean) {
        // Unlike the other LiveData writes, this one uses postValue, so it may be called off the
        // main thread, and the value arrives on a later main-loop pass.
        showPageProgress.postValue(Pair(show, footerProgress))
    }

    override fun showRefreshProgress(show: Boolean) {
        swipeRefreshing.value = show
    }

    override fun successfullyOpen(systemLabel: String) {
        // The popup is shown first, then the list is reloaded with the current filter.
        showOpeningSuccess(systemLabel)
        refresh()
    }

    private fun showOpeningSuccess(label: String) {
        // Empty highlight range and fixed flags; the builder puts the opened item's label into the
        // title string and adds a fixed subtitle.
        val vm = barcodePopupSuccessOf(IntRange.EMPTY, true, false, true, true, false, null) {
            pureTitle(resourceProvider.getString(R.string.wrhdoc_opening_success_title, label))
            pureSubtitle(resourceProvider.getString(R.string.wrhdoc_opening_success_subtitle))
        }
        barcodePopup.value = vm
    }

    /**
     * Синхронизирует документы и прайс-листы, затем обновляет список документов.
     */
    override fun sync() {
        // Both synchronizations are started before the refresh; the refresh itself runs through
        // the sync controller with the current filter.
        documentDataService.synchronize()
        priceListDataService.synchronize()
        refresh()
    }

    /**
     * Обновление списка после загрузки фильтра и подписка на результаты сканирования.
     */
    private fun refreshAndListenScans() {
        // Right after a regulation lookup a plain refresh is enough; otherwise all pages are
        // refreshed.
        if (regulationsLoaded)
            refresh()
        else
            refreshAllPage()
        // A new subscription to the feature's results is made on each start. Storing it in the
        // SerialDisposable replaces the previous one, and onStopView clears it. Without the
        // feature, nothing is subscribed.
        addNomenclatureFeature?.resultEventObservable?.subscribe(::onScanResult)?.set(resultDisposable)
        // Reset after use, so only the first start after a regulation lookup takes the plain
        // refresh path.
        regulationsLoaded = false
    }

    private fun hideBarcodePopup() {
        // The popup is cleared only when the feature exists and reports no barcode left in the
        // package. With no feature, the comparison is false and the popup stays.
        if (addNomenclatureFeature?.hasBarcodeInPackage() == false) {
            barcodePopup.value = null
        }
    }

    private fun onScanResult(result: Result) {
        // Results that need no action here (SearchMode, DnUpdated, PackFilled, PackScanned) are
        // matched explicitly and do nothing.
        when (result) {
            is SearchMode -> Unit
            is BarcodeHandle -> when (val r = result.result) {
                is BarcodeSuccessfullyHandle.Document -> {
                    // A scan that produced a document first refreshes every loaded page, then
                    // opens that document.
                    syncController.refreshAllPage()
                    val identifier = DocumentIdentifier(
                        docType.documentType, result.documentUUID!!
                    )
                    val docNomanclature = r.docNomenclature
                    // When the scan matched a nomenclature, its flags are copied into
                    // NewDocNomenclature for the opened document. Without a match, the document
                    // opens with no post-scan action.
                    val doc = docNomanclature?.let { nom ->
                        NewDocNomenclature(
                            documentIdentifier = identifier,
                            docNomenclatureId = nom.docNomenclatureUUID,
                            docNomenclatureName = nom.docNomenclatureName,
                            isBeer = nom.isBeer,
                            needRequestKegVolume = nom.needRequestKegVolume,
                            isMarkingBeer = nom.isMarkingBeer,
                            isDraftBeer = nom.isDraftBeer,
                            isStrongAlcohol = nom.isStrongAlcohol,
                            needRequestFactModel = nom.needRequestFactModel,
                            needRequestWeight = nom.needRequestWeight,
                            isDirectly = nom.isDirectly,
                        )
                    }

                    //Пост сканировать бочонки
                    val docActions = if (doc != null) PostBeerScanAction(
                        nomenclature = doc,
                        needShowBeerScanDialog = true,
                        barcodeScanMessage = null,
                        needShowDocNomenclatureScan = false
                    ) else null

                    // Here the keg-scan dialog is requested and the nomenclature scan is not,
                    // which is the opposite of showDocumentAfterSuccessfullyPreparedForOpening.
                    openDocument(identifier, null, docActions, false)
                }
                else -> {}
            }
            DnUpdated -> Unit
            is FailedQuantityChanged -> {
                // A failed quantity change with no localized message shows nothing.
                result.throwable.localizedMessage?.let {
                    navigation.value = ModuleNavigationEvent.ShowError(it)
                }
            }
            is FoundFewDocNomenclatures -> {
                // When several document nomenclatures match, the view is asked to resolve the
                // choice; the pick comes back through resolveChoiceConflict.
                navigation.value = ModuleNavigationEvent.ResolveChoiceContract(result.initParams)
            }
            is ShowBarcodePopupEvent -> {
                // Если документ уже создан, событие откладывается в фиче.
                if (result.popUpSerialNumberModel.documentCreated) {
                    // The popup event is handed back to the feature as pendingEvent instead of
                    // being shown on this list.
                    addNomenclatureFeature?.pendingEvent = result
                } else {
                    // Shown directly when no document exists yet for the scanned item.
                    barcodePopup.value = result.popUpSerialNumberModel
                }
            }
            is PackFilled, is PackScanned -> {
                // Не обрабатывается.
            }
        }
    }

    /**
     * Shared helpers: the SavedStateHandle key and accessors for the regulation chosen during
     * creation, the page size, the LiveData combiner and the tip builder.
     */
    private companion object {
        /** Ключ выбранного регламента в [SavedStateHandle] */
        const val CHOICE_REGULATION_KEY = "CHOICE_REGULATION_DOCUMENT_TYPE"

        /**
         * Page size passed to the sync controller.
         */
        private const val ITEMS_PER_PAGE = 20

        /**
         * Объединяет последние значения двух [LiveData] с помощью [combine].
         */
        inline fun <A, B, T> LiveData<A>.combineLatest(
            other: LiveData<B>,
            crossinline combine: (A?, B?) -> T,
        ): MediatorLiveData<T> {
            // The result emits on every change of either source, combining the latest values seen
            // so far. A source that has not emitted yet contributes null. Example: if only this
            // emits true, combine receives true and null.
            val result = MediatorLiveData<T>()
            var first: A? = null
            var second: B? = null
            // The captured first and second variables live as long as the MediatorLiveData and are
            // read by both source observers.
            val update = { result.value = combine(first, second) }
            result.addSource(this) {
                first = it
                update()
            }
            result.addSource(other) {
                second = it
                update()
            }
            return result
        }

        /**
         * Создание текста подсказки с кликабельными элементами.
         *
         * @param documentTipConverter конвертер для текстового содержимого.
         */
        fun Resources.createTip(
            documentTipConverter: DocumentTipConverter,
            choiceByCam: Boolean,
            onChoiceScan: () -> Unit,
            onChoiceKeg: () -> Unit,
        ): Spanned {
            // All three strings come from this Resources object. The tip text is the same
            // description used by the opening stub.
            val text =
                this.getString(R.string.wrhdoc_add_opening_description)
            val tipEntryScan =
                this.getString(R.string.wrhdoc_add_opening_description_clickable_1)
            val tipEntryKegs =
                this.getString(R.string.wrhdoc_add_opening_description_clickable_2)
            return documentTipConverter.createTip(
                text,
                when (choiceByCam) {
                    // When the camera is not used for scanning, only the keg entry is clickable,
                    // so the scan link is not offered.
                    true -> mapOf(tipEntryScan to onChoiceScan, tipEntryKegs to onChoiceKeg)
                    else -> mapOf(tipEntryKegs to onChoiceKeg)
                }
            )
        }

        /**
         * Сохранённый [RegulationTuple].
         */
        fun SavedStateHandle.getRegulation(): RegulationTuple? {
            // Returns null when nothing is stored, or after setRegulation(null).
            return this[CHOICE_REGULATION_KEY]
        }

        fun SavedStateHandle.setRegulation(tuple: RegulationTuple?) {
            // Storing null keeps the key and sets its value to null, which reads back as "no
            // regulation".
            this[CHOICE_REGULATION_KEY] = tuple
        }
    }
}

/**
 * File-private shorthand so that the init chain can call map on LiveData; it delegates to
 * Transformations.map.
 */
private fun <X, Y> LiveData<X>.map(transform: (X) -> Y): LiveData<Y> = Transformations.map(this, transform)

/**
 * Passes on a value only when it differs from the last one, by equals; used for the tooltip flag
 * and the permission-denied event.
 */
private fun <X> LiveData<X>.distinctUntilChanged(): LiveData<X> = Transformations.distinctUntilChanged(this)
