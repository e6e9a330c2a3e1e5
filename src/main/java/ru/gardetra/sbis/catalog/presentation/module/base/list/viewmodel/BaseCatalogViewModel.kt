/*
 * Drives a paged catalog list screen. It builds a CatalogFilter from the data params and the
 * stored filter settings, and hands that filter to a BaseCatalogStateController, which fetches
 * pages from the CatalogListDataSource. The controller passes results back through the
 * ViewController callbacks, which turn them into LiveData for the view. Permission changes, login
 * events and filter-setting changes are subscribed in init and held in clearedDisposables until
 * onCleared. Scanner codes, scanner availability and external navigation events are subscribed in
 * onStartView and disposed in onStopView, so those two calls must come in pairs.
 */
package ru.gardetra.sbis.catalog.presentation.module.base.list.viewmodel

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog.domain.CatalogErrorMessageProvider
import ru.gardetra.sbis.catalog.domain.CatalogSearchResultMapper
import ru.gardetra.sbis.catalog.domain.CatalogSearchResultMapperFlatten
import ru.gardetra.sbis.catalog.domain.CatalogSearchResultMapperStub
import ru.gardetra.sbis.catalog.presentation.module.base.list.contract.BaseCatalogContract
import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogFilterModel
import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogUserSettingsDataService
import ru.gardetra.sbis.catalog.presentation.module.list.CatalogModuleContract
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature.AlertDialogInfoEvent
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature.OnChangeNomenclature
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.data.items.CatalogFilter
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature.CatalogListDataParams
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature.CatalogListViewConfig
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature.FilterType
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.CatalogUserPermission
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeature.OnChangeSection
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.commonstorekeeper.data.Filter
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch.EmptyData
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch.State
import ru.gardetra.sbis.model.generated.BaseException
import ru.gardetra.sbis.model.generated.ExceptionCode.EC_NETWORK
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import timber.log.Timber
import androidx.lifecycle.MediatorLiveData

/**
 * базовая ViewModel модуля каталога
 *
 * @param routerModule интерфейс отправки событий навигации
 * @param catalogListDataSource источник данных (получение списка текущего уровня, подобранного по фильтру)
 * @param dataParams параметры для запроса данных
 * @param loginInterface провайдер информации об авторизованном аккаунте
 * @param externalNavigationEvents данные внешней навигации
 * @param barcodeFeature [BarcodeFeature] фича работы со сканером
 * @param errorMessageProvider провайдер пользовательских сообщений об ошибках.
 * @param enableFlag флаг, передаваемый в фильтр запроса списка
 * @param viewConfig конфигурация экрана, режим работы
 * @param userSettingsDataServiceImpl сервис пользовательских настроек фильтра
 *
 */
abstract class BaseCatalogViewModel(
        protected val routerModule: RouterNavigationEvent,
        protected val catalogListDataSource: CatalogListDataSource,
        protected val dataParams: CatalogListDataParams,
        private val loginInterface: LoginInterface,
        private val externalNavigationEvents: ExternalNavigationEvents,
        override val barcodeFeature: BarcodeFeature? = null,
        protected val errorMessageProvider: CatalogErrorMessageProvider,
        protected val enableFlag: Boolean = true,
        final override val viewConfig: CatalogListViewConfig = CatalogListViewConfig(),
        private val userSettingsDataServiceImpl: CatalogUserSettingsDataService
) : ViewModel(),
        BaseCatalogContract.ViewModel,
        BaseCatalogStateController.ViewController<CatalogItemData> {

    /**
     * текущие разрешения на работу с номенклатурой
     */
    private val mutableUserPermissions: MutableLiveData<CatalogUserPermission> = MutableLiveData(
        catalogListDataSource.checkCatalogPermission()
    )

    /**
     * текущие разрешения на работу с номенклатурой
     */
    protected val userPermissions: LiveData<CatalogUserPermission>
        get() = mutableUserPermissions

    /**
     * Starts from viewConfig but is a var, so the value can be replaced after construction without
     * touching the config.
     */
    override var newDesign: Boolean = viewConfig.newDesign

    /**
     * Also seeded from viewConfig and writable afterwards.
     */
    override var needToolbar: Boolean = viewConfig.needToolbar

    /**
     * Режим отображения статус бара
     */
    override var fullScreenStatusBar: Boolean = viewConfig.fullScreenStatusBar

    /**
     * данные для ui
     */
    override val viewState: CatalogViewState = CatalogViewState(viewConfig.isReservationStage)

    /**
     * Режим поиска включен
     */
    override val searchMode = MutableLiveData<Boolean>()

    /**
     * Обновление по свайпу
     */
    override val swipeRefreshing = MutableLiveData<Boolean>()

    /**
     * прогресс бар для запросов следующей страницы данных
     */
    override val showPageProgress = MutableLiveData<Boolean>()

    /**
     * Результат обновления данных
     */
    override val items = MutableLiveData<State.ShowData<List<Any>>>()

    /**
     * Прогресс при получении данных
     */
    override val emptyProgress = MutableLiveData<Boolean>()

    /**
     * Состояние заглушки пустого списка
     */
    override val emptyData = MutableLiveData<EmptyData>()

    /**
     * Доступность обновления по свайпу
     */
    override val enableSwipeRefresh = MutableLiveData<Boolean>()

    /**
     * Read from dataParams on every access. When dataParams has no parent folder it is null, and
     * catalogFilter's parentUuid and parentId are null as well.
     */
    override val parentFolder: CatalogItemData? get() = dataParams.parentFolder

    /**
     * сообщения для отображения в тосте
     */
    override val toastMsg = SingleLiveEvent<String>()

    /**
     * событие срабатывает при наличии активного сканера подключенного к устройству
     */
    override val hardwareScanAvailable = MutableLiveData(false)

    /**
     * Сканированный аппаратным методом код
     */
    override val hardwareCode = SingleLiveEvent<String>()

    /**
     * Holds a title and description pair set by onNavigationEvent. A missing description is sent
     * as an empty string.
     */
    override val alertDialogInfo: SingleLiveEvent<Pair<String, String>> = SingleLiveEvent()

    /**
     * Строка с выбранными параметрами фильтра
     */
    override val filterOptionsStr = MutableLiveData<String>()

    /**
     * Параметры последнего формирования фильтра
     */
    protected var filterModel: CatalogFilterModel? = null

    /**
     * Контейнер хранящий [Disposable] подписки, которые нужно отменить при [onCleared]
     */
    protected val clearedDisposables = CompositeDisposable()

    /**
     * параметры запроса списка данных
     */
    val catalogFilter = CatalogFilter(
            parentUuid = dataParams.parentFolder?.uuid,
            parentId = dataParams.parentFolder?.originalId,
            byParent = true,
            priceListId = dataParams.priceListId,
            byMeasureUnitList = dataParams.byMeasureUnitList,
            byCategories = dataParams.byCategory,
            byAccounting = dataParams.byAccounting,
            bySubAccounting = dataParams.bySubAccounting,
            byDraftBeer = dataParams.byDraftBeer,
            sort = dataParams.sort
    )

    /**
     * Управление состоянием списка
     */
    protected val stateController: BaseCatalogStateController<CatalogItemData> by lazy {
        // Built lazily, so the first access creates it; in practice that is subscribeToEvents in
        // init. The request factory writes useList and the alcohol/tobacco flag into the filter
        // before each fetch. That flag is true when there is no current account or the account is
        // a demo, and false only for a real non-demo account. The fetch runs on the io scheduler
        // and is observed on the main thread. singlePage is true whenever dataParams has no price
        // list id.
        BaseCatalogStateController(
                requestFactory = { filter, list ->
                    filter.useList = list
                    filter.excludeAlcoholAndTobacco = loginInterface.getCurrentAccount()?.isDemo() != false
                    catalogListDataSource.fetchItemList(filter.toDataSourceFilter())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                },
                subscribeDataRefreshEvents = catalogListDataSource.subscribeDataRefreshEvents(),
                viewController = this,
                pageSize = DEFAULT_PAGE_SIZE,
                singlePage = dataParams.priceListId == null,
                mFilter = catalogFilter
        )
    }

    /**
     * Доступность ручного сканирования камерой
     */
    final override val manualScanningAvailable: LiveData<Boolean> =
        userPermissions.combineLatest(hardwareScanAvailable) { permission, hardwareScanActive ->
            val feature = barcodeFeature
            // For example, with baseRead granted, a camera present, no barcodeReaderFeature and no
            // active hardware scanner, this yields true. Once a hardware scanner reports active,
            // it yields false. The value is only recomputed while the LiveData is observed,
            // because MediatorLiveData forwards sources only when active.
            permission.baseRead &&
                    feature != null &&
                    feature.hasCamera &&
                    feature.barcodeReaderFeature.let { it == null || it.isDeviceCompatible } &&
                    !hardwareScanActive
        }

    /**
     * Подписка на коды аппаратного сканера
     */
    private var barcodeDisposable: Disposable? = null

    /**
     * Подписка на наличие активного аппаратного сканера
     */
    private var activeDeviceDisposable: Disposable? = null

    /**
     * Признак видимости плана, при котором сканированные коды не передаются
     */
    private var visibilityPlanChanged: Boolean = false

    /**
     * Наблюдение [ExternalNavigationEvents]
     */
    private var navigationDisposable: Disposable? = null

    /**
     * The property initializers above have already run, so catalogFilter and the LiveData fields
     * exist before these steps use them.
     */
    init {
        // Runs before the first refresh so that the first request already carries the restored
        // warehouse, organization and sort.
        restoreFilter()
        // This is the first use of stateController, so the controller is created here.
        subscribeToEvents()
        // Uses the permission read from checkCatalogPermission when mutableUserPermissions was
        // created.
        refreshIfPermitted()
        // Each LOGIN event repeats the permission-checked refresh. Other auth event types are
        // filtered out.
        loginInterface.eventsObservable
            .filter { it.eventType == AuthEvent.EventType.LOGIN }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { refreshIfPermitted() },
                Timber::e
            ).add(clearedDisposables)

        // doOnSubscribe pushes the current stock-balance permission into viewState at subscription
        // time, before any change has arrived. Later changes go through permissionChange.
        catalogListDataSource.getNomenclaturePermissionChanges()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onChangedStockBalancePermission(userPermission.stockBalances) }
            .subscribe(::permissionChange, Timber::e)
            .add(clearedDisposables)

        // Settings changes for this screen's filter type are applied and reloaded only when they
        // differ from the last applied model (see onFilterModelChanged).
        userSettingsDataServiceImpl.catalogFilterChanges(dataParams.filterType)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onFilterModelChanged(it) }, Timber::e)
            .add(clearedDisposables)
    }

    /**
     * управление режимом обновления по свайпу
     */
    override fun enableSwipeRefresh(enable: Boolean) {
        // Writes the LiveData of the same name. The method and the property share one identifier,
        // which Kotlin allows.
        enableSwipeRefresh.value = enable
    }

    /**
     * The first page is simply a full refresh with the current catalogFilter.
     */
    override fun loadFirstPage() {
        refresh()
    }

    /**
     * Конвертирует [CatalogFilter] в объект фильтра для вызова методов датасорса.
     */
    private fun CatalogFilter.toDataSourceFilter() = CatalogListDataSource.Filter(
            parentId = parentId,
            parentUuId = parentUuid,
            byParent = byParent,
            priceListId = priceListId,
            byText = byText,
            withFolders = withFolders,
            byWarehouseId = byWarehouseId,
            byAccounts = dataParams.byWarehouse == null && !viewConfig.filterAvailable,
            excludeNoMeasure = enableFlag,
            withBalanceForOrg = withBalanceForOrg,
            useList = useList,
            excludeAlcoholAndTobacco = excludeAlcoholAndTobacco,
            count = count.toInt(),
            offset = offset.toInt(),
            sort = sort,
            foldersOrLeafs = foldersOrLeafs,
            byMeasureUnitList = byMeasureUnitList,
            byCategories = byCategories,
            byAccounting = byAccounting,
            bySubAccounting = bySubAccounting,
            byDraftBeer = byDraftBeer
    )

    /**
     * Обновить список при наличии прав на чтение
     */
    private fun refreshIfPermitted() {
        // Without read permission the controller is switched to its denied state instead of
        // issuing a request.
        if (userPermission.baseRead) {
            refresh()
        } else {
            stateController.permissionDenied()
        }
    }

    /**
     * Subclasses that override this must call super, otherwise the LiveData, the controller state
     * and the stock-balance flag stop following the permission.
     */
    @CallSuper
    protected open fun permissionChange(permission: CatalogUserPermission) {
        // Set first, so that userPermission and manualScanningAvailable already see the new value
        // during the steps below.
        mutableUserPermissions.value = permission
        // Granting read permission re-enables the controller and its event subscription; revoking
        // it does the opposite. No refresh is started here.
        if (permission.baseRead) {
            stateController.permissionAdmit()
            subscribeToEvents()
        } else {
            stateController.permissionDenied()
            unsubscribeFromEvents()
        }

        // Stock-balance visibility is updated in both branches, independently of baseRead.
        onChangedStockBalancePermission(permission.stockBalances)
        Timber.d("current_catalog_permission = $permission")
    }

    /**
     * Writes straight into the viewState field used by the view.
     */
    private fun onChangedStockBalancePermission(isGranted: Boolean) {
        viewState.havePermissionToViewStockBalances.set(isGranted)
    }

    /**
     * Отслеживание появления активного сканера подключенного к устройству
     */
    private fun observeHardwareDevice(): Observable<Boolean> =
            barcodeFeature?.hasActiveHardwareDevice() ?: Observable.just(false)

    /**
     * освобождение ресурсов
     */
    override fun onCleared() {
        // The controller is released first, then the init subscriptions, then the controller
        // events. The scanner and navigation subscriptions are disposed only in onStopView.
        stateController.release()
        clearedDisposables.dispose()
        unsubscribeFromEvents()
        super.onCleared()
    }

    /**
     * Delegates paging entirely to the controller; forceReload is passed through unchanged.
     */
    override fun requestPage(forceReload: Boolean) {
        stateController.requestPage(forceReload)
    }

    /**
     * Only sends a navigation event; the scanner result does not come back through this method.
     */
    override fun onClickScan() {
        routerModule.sendNavigationEvent(CatalogModuleContract.ShowBarcodeReader)
    }

    /**
     * Does nothing unless a search is active, so repeated resets do not trigger reloads.
     */
    override fun onResetSearch() {
        // resetSearch puts the filter back to the parent folder of this screen.
        if (catalogFilter.state == Filter.State.SEARCH) {
            catalogFilter.resetSearch(
                    fUuid = parentFolder?.uuid,
                    fId = parentFolder?.originalId
            )
            viewState.searchText.set(null)
            searchMode.value = false
            // With withFolders false, showData uses the stub mapper instead of flattening.
            catalogFilter.withFolders = false
            refresh()
        }
    }

    /**
     * Applies the filter and reloads first, then persists it. If the settings service echoes the
     * saved model back, onFilterModelChanged ignores it when it equals filterModel.
     */
    override fun onReturnFilter(filter: CatalogFilterModel) {
        applyFilterModel(filter)
        refresh()
        userSettingsDataServiceImpl.saveCatalogListFilterModel(filter, dataParams.filterType)
    }

    /**
     * Only delegates to the contract's default. No catalog state is written into the bundle here.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * Repeating the current query is ignored, so no duplicate request is sent.
     */
    override fun onSearch(query: String) {
        if (catalogFilter.searchQuery != query) {
            catalogFilter.search(query)
            viewState.searchText.set(query)
            searchMode.value = true
            // When the config groups categories in search mode, withFolders becomes true. Together
            // with a non-null byText, this makes showData flatten the results.
            catalogFilter.withFolders = viewConfig.groupCategoriesInSearchMode

            refresh()
        }
    }

    /**
     * Every start creates fresh subscriptions. onStopView must dispose them before the next start,
     * or they would pile up.
     */
    override fun onStartView() {
        super.onStartView()
        // Without a barcode feature this emits a single false, so hardwareScanAvailable stays
        // false.
        activeDeviceDisposable = observeHardwareDevice()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { hardwareScanAvailable.value = it },
                Timber::e
            )

        // The subscription is keyed by the simple name of the concrete subclass. Without a barcode
        // feature the whole chain yields null and no codes arrive.
        barcodeDisposable = barcodeFeature?.barcodeObservable(this::class.java.simpleName)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                {
                    // While the visibility-plan flag is set, scanned codes are dropped rather than
                    // queued.
                    if (!visibilityPlanChanged) {
                        hardwareCode.value = it
                    }
                },
                Timber::e
            )

        // External navigation events are only handled between onStartView and onStopView.
        navigationDisposable = externalNavigationEvents.observable.subscribe(::onNavigationEvent)
    }

    /**
     * Disposes the three start-time subscriptions. The disposable fields keep their references
     * until the next start replaces them.
     */
    override fun onStopView() {
        super.onStopView()
        activeDeviceDisposable?.dispose()
        barcodeDisposable?.dispose()
        navigationDisposable?.dispose()
    }

    /**
     * If synchronize returns false, the swipe indicator is hidden right away, because no reload
     * will end it.
     */
    override fun onSwipeRefresh() {
        if (!catalogListDataSource.synchronize()) {
            showRefreshProgress(false)
        } else {
            // Passes true to the controller's full-page refresh when synchronization was started.
            stateController.refreshAllPage(true)
        }

    }

    /**
     * Only delegates to the contract's default.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
    }

    /**
     * Загрузка страницы данных
     */
    fun refresh() {
        // Reloads with the shared catalogFilter object, so any edits made to it beforehand are
        // included.
        stateController.refresh(catalogFilter)
    }

    /**
     * обновить все страницы
     */
    open fun refreshAllPage() {
        // Open, so subclasses can change what a full refresh does. onNavigationEvent goes through
        // this method.
        stateController.refreshAllPage()
    }

    /**
     * Восстановление фильтра из пользовательских настроек
     */
    private fun restoreFilter() {
        // Saved settings for this screen's filter type are read even when dataParams overrides
        // them, because resolveSortType may still need them.
        val getFilterModel = userSettingsDataServiceImpl.getCatalogListFilterModel(dataParams.filterType)
        // For non-CATALOG filter types, the sort comes from the CATALOG settings (see
        // resolveSortType).
        val sortType = resolveSortType(getFilterModel)
        // First case: no preset warehouse, organization or sort, and filtering is allowed. The
        // saved model is used with the resolved sort.
        if (dataParams.byWarehouse == null &&
            dataParams.byOrganization == null &&
            dataParams.sort == null &&
            viewConfig.filterAvailable
        ) {
            applyFilterModel(getFilterModel.copy(sort = sortType))
        } else if (
            dataParams.byWarehouse != null ||
            dataParams.byOrganization != null ||
            dataParams.sort != null
        ) {
            // Second case: any preset in dataParams wins. The model is built only from dataParams,
            // and the saved warehouse and organization are ignored.
            val warehouse = dataParams.byWarehouse?.warehouseId?.let {
                CatalogFilterModel.Warehouse(
                        id = it.toLong(),
                        name = dataParams.byWarehouse?.warehouseName ?: ""
                )
            }
            // Organization ids are converted with toInt, while warehouse ids above use toLong,
            // matching the model's field types.
            val organization = dataParams.byOrganization?.organizationId?.let {
                CatalogFilterModel.Organization(
                        id = it.toInt(),
                        name = dataParams.byOrganization?.organizationName ?: ""
                )
            }
            // An explicit sort in dataParams takes priority over the saved one.
            val sort = dataParams.sort ?: sortType
            applyFilterModel(
                    CatalogFilterModel(
                            warehouse = warehouse,
                            organization = organization,
                            sort = sort
                    )
            )
        } else if (viewConfig.sortingAvailable) {
            // Third case: no presets and no filtering, but sorting is allowed, so only the saved
            // sort is applied. If none of the cases match, filterModel stays null.
            applyFilterModel(CatalogFilterModel(sort = sortType))
        }
    }

    /**
     * Makes the sort order shared: every filter type except CATALOG reuses the sort stored for
     * CATALOG.
     */
    private fun resolveSortType(getFilterModel: CatalogFilterModel) =
        if (dataParams.filterType == FilterType.CATALOG) getFilterModel.sort
        else userSettingsDataServiceImpl.getCatalogListFilterModel(FilterType.CATALOG).sort

    /**
     * Receives settings changes from the stream subscribed in init.
     */
    private fun onFilterModelChanged(filterModel: CatalogFilterModel) {
        // Compared with the last applied model by equality, so an emission equal to it is skipped
        // without a refresh.
        if (this.filterModel != filterModel) {
            val sortType = resolveSortType(filterModel)
            applyFilterModel(filterModel.copy(sort = sortType))
            refresh()
        }
    }

    /**
     * Stores the model and copies its warehouse, organization and sort into the shared
     * catalogFilter. The next refresh sends these values.
     */
    private fun applyFilterModel(filterModel: CatalogFilterModel) {
        this.filterModel = filterModel
        catalogFilter.byWarehouseId = filterModel.warehouse?.id
        // The organization id is widened to Long for the filter's balance field.
        catalogFilter.withBalanceForOrg = filterModel.organization?.id?.toLong()
        catalogFilter.sort = filterModel.sort
        // Joins the names that are present. For example, a warehouse named Main with no
        // organization gives "Main", and both names give "Main, Org".
        filterOptionsStr.value = listOfNotNull(
                filterModel.warehouse?.name,
                filterModel.organization?.name
        ).joinToString(", ")
    }


    /**
     * Отобразить данные
     */
    override fun showData(visible: Boolean, data: List<CatalogItemData>, isFirstPage: Boolean, hasMore: Boolean) {
        // A visible page replaces any error or empty stub. An invisible result leaves emptyData as
        // it was.
        if (visible) {
            showEmptyError(false)
            emptyData.value = EmptyData.Hidden
        }
        // Results are flattened only while folders are included and a text search is set.
        // Otherwise the stub mapper converts them.
        val mapper: CatalogSearchResultMapper = if (
                catalogFilter.withFolders && catalogFilter.byText != null
        ) {
            CatalogSearchResultMapperFlatten
        } else {
            CatalogSearchResultMapperStub
        }

        // Posted, so items is updated asynchronously, while emptyData above changes at once.
        items.postValue(State.ShowData(visible, mapper.convert(data), isFirstPage))
    }

    /**
     * Отобразить ошибку
     */
    override fun showEmptyError(visible: Boolean, error: Throwable?) {
        // Only acts when an error is given; visible is not consulted, and a null error leaves
        // emptyData unchanged.
        error?.let { throwable ->
             emptyData.value = if (throwable is BaseException && throwable.code == EC_NETWORK) {
                // A BaseException with the network code shows the no-connection stub.
                EmptyData.NoConnection
            } else {
                 // Any other error shows a stub carrying the throwable's message.
                 EmptyData.Error(throwable.message)
            }
        }
    }

    /**
     * отобразить или скрыть стандартный индикатор прогресса для номенклатуры
     */
    override fun showEmptyProgress(visible: Boolean) {
        // Set synchronously, so it must be called on the main thread.
        emptyProgress.value = visible
    }

    /**
     * Показать пустые данные
     */
    override fun showEmptyView(show: Boolean) {
        // Hiding is a no-op here; showData sets the Hidden state instead.
        if (show) {
            // The empty result counts as filtered only when filtering is allowed and a warehouse
            // or an organization balance is set.
            val filterActive: Boolean = viewConfig.filterAvailable &&
                    (catalogFilter.byWarehouseId != null || catalogFilter.withBalanceForOrg != null)
            // Search takes priority. For example, an active search with a warehouse filter shows
            // the Search stub, not the Filter stub.
            val isSearch: Boolean = catalogFilter.state == Filter.State.SEARCH
            emptyData.value = when {
                isSearch -> EmptyData.Search
                filterActive -> EmptyData.Filter
                else -> EmptyData.Empty
            }
        }
    }

    /**
     * The provider turns the throwable into user text, which is posted to the one-shot toast
     * event.
     */
    override fun showErrorMessage(error: Throwable) {
        toastMsg.postValue(errorMessageProvider.provideMessage(error))
    }

    /**
     * Like showEmptyView, only the showing case writes to emptyData.
     */
    override fun showNoAccessEmptyView(visible: Boolean) {
        if (visible) {
            emptyData.value = EmptyData.NoAccess
        }
    }

    /**
     * Отобразить или скрыть стандартный индикатор прогресса
     */
    override fun showPageProgress(visible: Boolean, animated: Boolean) {
        // Posted, so it may be called off the main thread.
        showPageProgress.postValue(visible)
    }

    /**
     * отобразить или скрыть индикатор обновления по свайпу
     */
    override fun showRefreshProgress(visible: Boolean) {
        // Also posted; onSwipeRefresh uses it to stop the indicator when synchronization does not
        // start.
        swipeRefreshing.postValue(visible)
    }

    /**
     * подписаться на события
     */
    private fun subscribeToEvents() {
        // Both subscribe and unsubscribe go through the controller, which owns the data-refresh
        // event stream it was given.
        stateController.subscribeEvents()
    }

    /**
     * отписаться от событий
     */
    private fun unsubscribeFromEvents() {
        stateController.unSubscribeEvents()
    }

    /**
     * True suppresses delivery of hardware scan codes in onStartView's subscriber.
     */
    override fun onChangedVisibilityPlan(isVisible: Boolean) {
        visibilityPlanChanged = isVisible
    }

    /**
     * Called only while the start-time navigation subscription is live.
     */
    private fun onNavigationEvent(navigationEvent: NavigationEvent) {
        // OnChangeNomenclature is matched by type, OnChangeSection by equality; both reload every
        // page. Unlisted events are ignored.
        when (navigationEvent) {
            is OnChangeNomenclature, OnChangeSection -> refreshAllPage()
            is AlertDialogInfoEvent -> alertDialogInfo.value = navigationEvent.title to navigationEvent.description.orEmpty()
        }
    }

    /**
     * Asserts non-null, so it throws if the permissions LiveData holds no value.
     */
    protected val userPermission: CatalogUserPermission
        get() = userPermissions.value!!

    /**
     * DEFAULT_PAGE_SIZE is the pageSize handed to the state controller.
     */
    companion object {

        /**
         * размер страницы для запроса данных
         */
        private const val DEFAULT_PAGE_SIZE = 30

        /**
         * Объединяет последние значения двух [LiveData], когда оба значения получены
         */
        private inline fun <A, B, R> LiveData<A>.combineLatest(
                other: LiveData<B>,
                crossinline combiner: (A, B) -> R
        ): LiveData<R> = MediatorLiveData<R>().apply {
            // A null in either slot means no value has been received yet, so a source emitting
            // null also blocks combining.
            var firstValue: A? = null
            var secondValue: B? = null
            // Emits only once both sides hold a value. After that, every new value from either
            // source recomputes the result with the other's latest value.
            val notifier = {
                val first = firstValue
                val second = secondValue
                if (first != null && second != null) {
                    value = combiner(first, second)
                }
            }
            // Sources are forwarded only while the mediator has active observers.
            addSource(this@combineLatest) {
                firstValue = it
                notifier()
            }
            // hardwareScanAvailable starts as false, so this side is filled as soon as the
            // mediator becomes active.
            addSource(other) {
                secondValue = it
                notifier()
            }
        }
    }
}
