/*
 * Serves catalog data by wrapping blocking calls to the native catalog, balance, nomenclature-type
 * and product-list controllers in RxJava sources. Native refresh events reach eventSubject through
 * refreshCallback, which is subscribed only when the product-list controller is first built. They
 * are then mapped and shared as dataRefreshEvents. Two subscriptions started at construction keep
 * the cached userPermission current: a forbidden refresh error resets it to no access, a
 * permission-stream event that yields a changed value replaces it, and both emit the new value on
 * permissionChanges. checkCatalogPermission also refreshes that cache, and synchronize runs only
 * when the result grants base read.
 */
package ru.gardetra.sbis.catalog_product_list

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import java.util.UUID

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.catalog.generated.EventMetadataModel
import ru.gardetra.sbis.catalog.generated.Filter
import ru.gardetra.sbis.catalog.generated.ImageInfo
import ru.gardetra.sbis.catalog.generated.Model
import ru.gardetra.sbis.catalog.generated.NomTypeController
import ru.gardetra.sbis.catalog.generated.NomTypeFilter
import ru.gardetra.sbis.catalog_common.data.CatalogException
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_common.data.NetworkException
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.data.items.CatalogFilter
import ru.gardetra.sbis.catalog_common.data.items.CatalogMapper
import ru.gardetra.sbis.catalog_common.data.items.toController
import ru.gardetra.sbis.catalog_common.data.nomtype.NomenclatureTypeMapper
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker
import ru.gardetra.sbis.catalog_decl.catalog.CatalogUserPermission
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionCheckerImpl
import ru.gardetra.sbis.mobile.product_list.generated.Controller
import ru.gardetra.sbis.mobile.product_list.generated.DataRefreshedCallback
import ru.gardetra.sbis.mobile.product_list.generated.ListResultOfModelEventMetadataModel
import ru.gardetra.sbis.mobile.product_list.generated.ProductListFilter
import ru.gardetra.sbis.mobile.product_list.generated.ProductListService
import ru.gardetra.sbis.model.generated.BaseException
import ru.gardetra.sbis.model.generated.ExceptionCode
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel

import timber.log.Timber

/**
 * Реализация [CatalogDataService], работающая через контроллеры каталога и продуктовых списков.
 */
class ProductListCatalogDataServiceImpl(
    private val loginEventsObservable: Observable<AuthEvent>,
    private val catalogScopeChecker: CatalogScopeChecker
) : CatalogDataService {

    /**
     * Set inside the productListController initializer to the subscription that feeds native
     * refresh events into eventSubject.
     */
    private var controllerSubscription: Subscription? = null

    // Актуальные разрешения пользователя. Кэшируем в момент запроса, чтобы можно было сравнить с последующими.
    @Volatile
    private var userPermission: CatalogUserPermission? = null

    /**
     * Controller остатков.
     */
    private val balanceController by lazy {
        // Used only by synchronize, which syncs balances before the catalog.
        ru.gardetra.sbis.warehouse.balance.generated.Controller.instance()
    }

    /**
     * Handles single-nomenclature work here: create, read, image edits, deletion, code checks and
     * catalog sync.
     */
    private val catalogController by lazy {
        ru.gardetra.sbis.catalog.generated.Controller.instance()
    }

    /**
     * Whichever call first touches this property loads the product-list service, takes the
     * controller and subscribes refreshCallback. Until then eventSubject receives nothing, so
     * dataRefreshEvents stays silent.
     */
    private val productListController: Controller by lazy {
        ProductListService.instance().also { it.loadService() }
        val controller = Controller.instance()
        controllerSubscription = controller.dataRefreshed().subscribe(refreshCallback)
        controller
    }

    /**
     * Used only by getDefaultValue to fetch a fallback nomenclature type.
     */
    private val nomTypeController by lazy {
        NomTypeController.instance()
    }

    /**
     * Created during construction, because init subscribes to its observable.
     */
    private val permissionChecker: PermissionChecker by lazy { PermissionCheckerImpl(loginEventsObservable) }

    /**
     * A PublishSubject keeps no history, so refresh events sent while nobody is subscribed are
     * dropped.
     */
    private val eventSubject = PublishSubject.create<EventMetadataModel>()

    /**
     * share() runs one mapping for all subscribers. The subscription made in init keeps it
     * connected, so later subscribers join the running stream and miss earlier events.
     */
    override val dataRefreshEvents: Observable<CatalogListDataSource.DataRefreshEvent> =
        eventSubject.map(CatalogMapper::convertEventParams).share()

    // Сабджект для уведомления подписчиков об изменении прав пользователя.
    private val permissionChanges = PublishSubject.create<CatalogUserPermission>()

    private var dataRefreshDisposable: Disposable? = null
    private var permissionDisposable: Disposable? = null

    /**
     * Forwards each native event unchanged; the conversion to DataRefreshEvent happens in
     * dataRefreshEvents.
     */
    private val refreshCallback = object : DataRefreshedCallback() {
        override fun onEvent(param: EventMetadataModel) {
            eventSubject.onNext(param)
        }
    }

    /**
     * Both subscriptions start at construction. The permission stream therefore calls
     * onPermissionChanged from the first event, possibly before userPermission is cached.
     */
    init {
        // Errors on either stream are only logged. By RxJava rules, a stream that signals onError
        // ends, so no later events are handled by that subscription.
        dataRefreshDisposable = dataRefreshEvents.subscribe(::onDataRefreshEvent, Timber::e)
        permissionDisposable = permissionChecker.observable.subscribe(::onPermissionChanged, Timber::e)
    }

    /**
     * Adds the images one path at a time in list order and emits the model returned by the last
     * call. For an empty list no controller call is made and model stays null.
     */
    override fun nomenclatureAddImage(uuid: UUID, imagesListPath: List<String>) =
        Single
            .fromCallable<Model> {
                var model: Model? = null
                imagesListPath.forEach { path -> model = catalogController.nomenclatureAddImage(uuid, path) }
                model
            }
            .map { CatalogMapper.convertNomenclature(it) }
            .compose(NetworkErrorTransformer())

    /**
     * Removes an image by rewriting the whole list. It reads the current model and sends back
     * every image whose fullUrl differs, so all entries with that URL go at once.
     */
    override fun nomenclatureDeleteImage(uuid: UUID, imageUrl: String): Single<Nomenclature> =
        Single
            .fromCallable { catalogController.read(uuid) }
            .map { nomModel ->
                val model = catalogController.nomenclatureEditImages(
                    uuid,
                    nomModel.imagesList?.filter { image -> image.fullUrl != imageUrl } as ArrayList<ImageInfo>
                )
                model?.let { CatalogMapper.convertNomenclature(it) }
            }
            .compose(NetworkErrorTransformer())

    /**
     * Synchronous, and it builds productListController on first use.
     */
    override fun read(uuid: UUID): Model? = productListController.read(uuid)

    /**
     * Any SbisException, network errors included, becomes a CatalogException carrying the user
     * message and the raw message. This method does not use NetworkErrorTransformer.
     */
    override fun remove(uuid: UUID) = Single
        .fromCallable { CatalogMapper.convertDeleteResult(catalogController.deleteNomenclature(uuid)) }
        .onErrorResumeNext { throwable: Throwable ->
            Single.error((throwable as? SbisException)?.let { CatalogException(it.errorUserMessage, it.errorMessage, it) } ?: throwable)
        }

    /**
     * Goes through checkCatalogPermission, which also overwrites the cached userPermission.
     * Returns true only when base read is allowed, after both syncs have run, balances first.
     */
    override fun synchronize(): Boolean {
        if (checkCatalogPermission().baseRead) {
            balanceController.synchronize()
            catalogController.synchronize()
            return true
        }
        return false
    }

    override fun updateNomenclatureRx(
        uuid: UUID,
        parentUuid: UUID?,
        name: String?,
        description: String?,
        price: Double?,
        nomCode: String?,
        nomTypeId: Long?,
        codes: CodesModel?,
        packs: List<Packs>?,
        isNew: Boolean,
        shortName: String?,
        vat: NomenclatureVatRate?,
        markedGroup: CatalogDataService.MarkedProductionGroupValue?,
        markedType: CatalogDataService.MarkedProductionTypeValue?,
        envd: Boolean?
    ): Single<Nomenclature> {
        // Starts from a fresh model when isNew, otherwise from the stored one, then copies only
        // non-null arguments, so null usually means keep the current value. parentUuid is compared
        // by reference, so only the EMPTY_UUID instance itself leaves the parent alone. Errors are
        // translated before conversion, so a failure in convertNomenclature is not wrapped.
        return Single
            .fromCallable<Model> { if (isNew) catalogController.create() else catalogController.read(uuid) }
            .map { newModel ->
                nomTypeId?.let { newModel.nomTypeId = it }
                // Родитель задаётся, только если передан не "пустой" идентификатор
                if (parentUuid !== EMPTY_UUID) newModel.parent = parentUuid
                name?.let { newModel.name = it }
                description?.let { newModel.desc = it }
                price?.let { newModel.price = it }
                codes?.let { CatalogMapper.fillCodes(newModel, it) }
                packs?.let { newModel.packsList = CatalogMapper.convertPacksModelList(it) }
                shortName?.let { newModel.shortName = it }
                vat?.let { newModel.vat = NomenclatureTypeMapper.convertNomVatRate(it) }

                // A non-null wrapper holding a null inner value clears the field, so passing the
                // wrapper itself is what means "change it".
                markedGroup?.let { newModel.mpGroup = it.markedProductionGroup?.toController() }
                markedType?.let { newModel.mpType = it.markedProductionType?.toController() }
                // Unlike the fields above, nomCode is always written, so a null argument clears
                // it.
                newModel.nomCode = nomCode
                envd?.let {
                    // The envd value is merged into the existing flags instead of replacing them.
                    newModel.flags = CatalogMapper.applyEnvdFlag(newModel.flags, it)
                }
                // The saved model returned by update is what the Single emits.
                productListController.update(newModel)
            }
            .compose(NetworkErrorTransformer())
            .map { CatalogMapper.convertNomenclature(it) }
    }

    /**
     * There is no error translation here or in writeMark; an SbisException reaches the caller as
     * is.
     */
    override fun checkCode(code: String) = Single.fromCallable { CatalogMapper.convertCheckCodeResult(catalogController.checkCode(code)) }

    override fun writeMark(uuid: UUID, mark: String) = Completable.fromAction { catalogController.nomenclatureWriteCodes(uuid, mark, null, true) }

    /**
     * Builds the folder from a fresh catalog model and saves it through the product-list
     * controller in one call. A blank description is stored as null, and packs become a one-item
     * list or null.
     */
    override fun createFolder(uuid: UUID?, name: String, description: String?, packs: Packs?) =
        Single.fromCallable {
            CatalogMapper.convert(
                productListController.update(
                    catalogController.create().also { model ->
                        model.parent = uuid
                        model.folder = true
                        model.name = name
                        model.desc = description?.takeUnless { it.isBlank() }
                        model.packsList = packs?.let { arrayListOf(CatalogMapper.convertPacks(it)) }
                    })
            )
        }.compose(NetworkErrorTransformer())

    /**
     * Only builds a draft: the new model is converted but not saved. Defaults come from the parent
     * given by uuid, or from the first directory type.
     */
    override fun createNomenclature(uuid: UUID?) = Single.fromCallable {
        val newModel = CatalogMapper.convertNomenclature(catalogController.create().also {
            it.parent = uuid
        })
        val defValues = getDefaultValue(uuid)

        // Тип номенклатуры и НДС берутся из дефолтного значения, если его удалось найти
        defValues.packs?.let {
            // With a default pack, packsList is replaced by that single pack; without one, the
            // draft keeps its own packs. Either way nomType and vatRate come from the default
            // type, and both are null when no type was found.
            newModel.copy(
                nomType = defValues.nomType,
                packsList = listOf(it),
                vatRate = defValues.nomType?.vatRate,
            )
        } ?: newModel.copy(
            vatRate = defValues.nomType?.vatRate,
            nomType = defValues.nomType,
        )
    }

    override fun fetchDefaultValueRx(uuid: UUID?) = Single.fromCallable {
        getDefaultValue(uuid)
    }

    /**
     * useList selects the list call, otherwise refresh is used. Errors here are not translated by
     * NetworkErrorTransformer.
     */
    override fun fetchItemList(filter: CatalogFilter) = Single
        .fromCallable {
            val productFilter = ProductListFilter().apply {
                catalogFilter = CatalogMapper.convertFilter(filter)
            }
            if (filter.useList) productListController.list(productFilter).toListResultWrapper()
            else productListController.refresh(productFilter).toListResultWrapper()
        }

    override fun getConditionalNomenclatureUuid(): UUID? = catalogController.conditionalNomenclatureIdentifier

    /**
     * Looks up by type id with no warehouse; the refresh flag is passed on as forceLoad.
     */
    override fun fetchNomenclatureRx(nomTypeId: Long, refresh: Boolean): Maybe<Nomenclature> =
        fetchNomenclatureRx(nomTypeId = nomTypeId, warehouseId = null, forceLoad = refresh)

    override fun fetchNomenclatureRx(uuid: UUID, warehouseId: Int?, forceLoad: Boolean): Maybe<Nomenclature> =
        fetchNomenclatureRx(nomenclatureId = uuid, nomTypeId = null, warehouseId = warehouseId, forceLoad = forceLoad)

    /**
     * Returns the subject itself, the one both handlers emit into, so subscribers see only changes
     * made after they subscribe.
     */
    override fun getNomenclaturePermissionChanges(): PublishSubject<CatalogUserPermission> = permissionChanges

    /**
     * The cached value matters. onPermissionChanged compares new permissions against it, and its
     * sync-on-grant path fires only when the cached value denied base read.
     */
    override fun checkCatalogPermission() =
        computeCatalogPermission().also { userPermission = it }

    /**
     * An empty first answer is not final. It waits for the Refresh event whose taskId matches this
     * list's metadata, then refreshes once. The Maybe finishes only after such an event arrives,
     * and it completes empty if the second read still finds nothing. A refresh Error event, which
     * carries no taskId, ends the wait with its exception.
     */
    private fun fetchNomenclatureRx(nomenclatureId: UUID? = null, nomTypeId: Long?, warehouseId: Int?, forceLoad: Boolean): Maybe<Nomenclature> = Maybe.defer {
        // Refresh events are recorded from before the list call, so a background refresh that
        // finishes early is still seen.
        val refreshEvents = dataRefreshEvents
            .filter { it is CatalogListDataSource.DataRefreshEvent.Refresh || it is CatalogListDataSource.DataRefreshEvent.Error }
            // Native callbacks arrive on several threads; the replay buffer takes them one at a time.
            .serialize()
            .replay()
        // Connected before the list call, so refresh events arriving during it land in the replay
        // buffer. doFinally disconnects it on success, empty, error or dispose.
        val refreshConnection = refreshEvents.connect()
        // forceLoad chooses refresh over list for the first read only.
        Maybe.fromCallable {
            if (forceLoad) productListController.refresh(buildProductFilter(nomenclatureId, nomTypeId, warehouseId))
            else productListController.list(buildProductFilter(nomenclatureId, nomTypeId, warehouseId))
        }
        .flatMap { listResult ->
            if (listResult.result.isEmpty()) {
                // Данных нет: ждём окончания актуализации и перечитываем
                refreshEvents
                    .filter { it is CatalogListDataSource.DataRefreshEvent.Error || (it as CatalogListDataSource.DataRefreshEvent.Refresh).taskId == CatalogMapper.convertListResultMetadata(listResult.metadata).taskId }
                    .firstElement()
                    .flatMap {
                        // Worked case: if the list metadata has taskId 7, a Refresh with taskId 5
                        // is skipped and one with 7 triggers the reread. The cast in the filter
                        // above cannot fail, because the upstream filter passes only Refresh and
                        // Error.
                        if (it is CatalogListDataSource.DataRefreshEvent.Error) Maybe.error(it.exception)
                        else Maybe.fromCallable<Model> {
                            // The second read always uses refresh, whatever forceLoad was. If it
                            // finds nothing, firstOrNull yields null and Maybe.fromCallable
                            // completes empty.
                            productListController
                                .refresh(buildProductFilter(nomenclatureId, nomTypeId, warehouseId))
                                .result.firstOrNull()
                        }
                    }
            } else {
                // Only the first item is used; any extra matches are ignored.
                Maybe.just(listResult.result.first())
            }
        }
        .doFinally { refreshConnection.dispose() }
    }
        .map { CatalogMapper.convertNomenclature(it) }

    /**
     * Requests nomenclature with full details, including deleted items and bread crumbs. It
     * filters by id, or by the type id placed in byOriginalId.
     */
    private fun buildProductFilter(nomenclatureId: UUID?, nomTypeId: Long?, warehouseId: Int?) = ProductListFilter()
        .apply {
            catalogFilter = Filter().also {
                it.base.also { baseFilter ->
                    baseFilter.byId = nomenclatureId
                    baseFilter.byOriginalId = nomTypeId
                    baseFilter.withBreadCrumbs = true
                    baseFilter.allowDeleted = true
                }
                it.withBalance = true
                it.withCodes = true
                it.withNomType = true
                it.withAlcoInfo = true
                it.withImages = true
                it.withAttributes = true
                it.withMarkedInfo = true
            }

            // Widened to Long; a null warehouseId stays null.
            this.warehouseSyncId = warehouseId?.toLong()
        }

    /**
     * Converts each model to CatalogItemData and keeps haveMore and the converted metadata.
     */
    private fun ListResultOfModelEventMetadataModel.toListResultWrapper(): ListResultWrapper<CatalogItemData> =
        ListResultWrapper(
            result.map { CatalogMapper.convert(it) },
            haveMore,
            CatalogMapper.convertListResultMetadata(metadata)
        )

    /**
     * Обработчик события актуализации данных журнала продуктовых списков.
     */
    private fun onDataRefreshEvent(event: CatalogListDataSource.DataRefreshEvent) {
        // Only an Error whose exception is a BaseException with EC_RESOURCE_FORBIDDEN has any
        // effect: it caches a no-access permission and emits it. Every other event and every other
        // error is ignored.
        when (event) {
            is CatalogListDataSource.DataRefreshEvent.Error -> {
                // Только при ошибке актуализации проверяем доступ к номенклатуре.
                event.exception?.let {
                    if (it is BaseException && it.code == ExceptionCode.EC_RESOURCE_FORBIDDEN){
                        // Установка кеша разрешений пользователя.
                        userPermission = CatalogUserPermission(PermissionLevel.NONE, false, false)
                        // Emitted even when the cached value already meant no access, so repeated
                        // forbidden errors give repeated emissions.
                        getNomenclaturePermissionChanges().onNext(userPermission!!)
                    }
                }

            }
            else -> Unit
        }
    }

    /**
     * Обработчик события изменения разрешений.
     */
    private fun onPermissionChanged(event: PermissionChecker.DataRefreshEvent) {
        // Вычисляем новые разрешения пользователя.
        val newPermission = computeCatalogPermission()
        // Если разрешения пользователя изменились.
        if (newPermission != userPermission) {
            // Если до этого разрешений на журнал не было, а сейчас появились.
            if (userPermission?.baseRead == false && newPermission.baseRead)
                // Runs only when a cached value existed and denied base read; with nothing cached
                // yet, newly granted access starts no sync. For example, cached baseRead false and
                // new baseRead true leads to a sync, then the value is stored and emitted.
                // synchronize itself recomputes and caches permissions before the assignment
                // below.
                synchronize()
            // Сохраняем новые разрешения и нотифицируем подписчиков.
            userPermission = newPermission
            // Emitted only when the value changed, unlike the forbidden-error path.
            getNomenclaturePermissionChanges().onNext(newPermission)
        }
    }

    /**
     * Метод получения разрешений пользователя.
     */
    private fun computeCatalogPermission(): CatalogUserPermission {
        // All three permission areas are fetched in one call and then read by name below.
        val permissions = permissionChecker.getPermissions(
            listOf(
                "Catalog",
                "Себестоимость",
                "Все отчеты по номенклатуре"
            )
        )
        // A missing entry counts as NONE.
        val catalogBasePermission = permissions["Catalog"]?.toPermissionLevel() ?: PermissionLevel.NONE
        // The report and cost flags both need READ or higher; a missing entry gives false.
        val catalogViewAllNomenclatureReports = permissions["Все отчеты по номенклатуре"]?.let {
            it >= PermissionChecker.Mode.READ
        } ?: false
        val catalogSkd = permissions["Себестоимость"]?.let {
            it >= PermissionChecker.Mode.READ
        } ?: false
        val balances = catalogScopeChecker.canViewBalancesByCatalog()
        // The fourth and fifth arguments are derived from the base level: READ or above, and WRITE
        // or above.
        return CatalogUserPermission(catalogBasePermission, catalogSkd, balances, catalogBasePermission >= PermissionLevel.READ, catalogBasePermission >= PermissionLevel.WRITE, catalogViewAllNomenclatureReports)
    }

    /**
     * The mapping is one-to-one. Because the when is an exhaustive expression over the enum, a new
     * Mode value will not compile until it is mapped here.
     */
    private fun PermissionChecker.Mode.toPermissionLevel() = when (this) {
        PermissionChecker.Mode.NONE -> PermissionLevel.NONE
        PermissionChecker.Mode.READ -> PermissionLevel.READ
        PermissionChecker.Mode.WRITE -> PermissionLevel.WRITE
        PermissionChecker.Mode.ADMIN -> PermissionLevel.ADMIN
    }

    /**
     * Without a uuid there is no parent, so both defaults fall back: no pack, and the first type
     * from the directory.
     */
    private fun getDefaultValue(uuid: UUID?): CatalogDataService.DefaultValueWrapper {
        // Дефолтный тип номенклатуры и упаковка берутся по дереву
        val parent = uuid?.let { catalogController.read(it) }
        // Only the parent's first pack is taken; an empty or missing list gives null.
        val packsModel = parent?.packsList?.getOrNull(0)
        // Если тип не найден по дереву, берётся первый тип из справочника
        val nomTypeModel = parent?.nomType
            ?: nomTypeController.refresh(NomTypeFilter().also { it.base.count = 1; it.base.foldersOrLeafs = false }).result.getOrNull(0)
        // Конвертация моделей из controller'a
        val nomType = nomTypeModel?.let { NomenclatureTypeMapper.toData(it) }
        val packs = packsModel?.let { CatalogMapper.convertPacks(it) }
        return CatalogDataService.DefaultValueWrapper(nomType, packs)
    }

    /**
     * Leaves values untouched and only rewrites errors. An SbisException whose errorCode equals
     * the EC_NETWORK ordinal becomes a NetworkException wrapping it; everything else passes on
     * unchanged.
     */
    class NetworkErrorTransformer<T> : SingleTransformer<T, T> {

        @Suppress("DEPRECATION")
        private companion object {
            /**
             * Computed once for the class and compared with errorCode as an int ordinal.
             */
            val networkErrorCode = ru.gardetra.sbis.model.generated.ExceptionCode.EC_NETWORK.ordinal
        }

        override fun apply(upstream: Single<T>): SingleSource<T> {
            return upstream.onErrorResumeNext { throwable: Throwable ->
                if ((throwable as? SbisException)?.errorCode == networkErrorCode) {
                    Single.error(NetworkException(throwable))
                } else {
                    Single.error(throwable)
                }
            }
        }
    }
}
