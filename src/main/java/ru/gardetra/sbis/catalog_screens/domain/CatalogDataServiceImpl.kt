/*
 * Connects the native catalog controllers to Rx streams for reading, editing, deleting and
 * synchronizing nomenclature, folders, images and codes. Native refresh events go into a subject
 * and are shared as dataRefreshEvents. The init block watches those events for forbidden-resource
 * errors, and watches the permission checker to recompute the user's catalog permission. That
 * permission is cached, published only when it changes, and decides whether synchronize runs.
 * Single-item fetches combine a list or refresh call with the refresh event stream, waiting for
 * the matching background refresh when nothing is cached yet.
 */
package ru.gardetra.sbis.catalog_screens.domain

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import java.util.ArrayList
import java.util.UUID

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.catalog.generated.Controller
import ru.gardetra.sbis.catalog.generated.DataRefreshedControllerCallback
import ru.gardetra.sbis.catalog.generated.EventMetadataModel
import ru.gardetra.sbis.catalog.generated.Filter
import ru.gardetra.sbis.catalog.generated.ImageInfo
import ru.gardetra.sbis.catalog.generated.ListResultOfModelEventMetadataModel
import ru.gardetra.sbis.catalog.generated.Model
import ru.gardetra.sbis.catalog.generated.NomTypeController
import ru.gardetra.sbis.catalog.generated.NomTypeFilter
import ru.gardetra.sbis.catalog.generated.NomTypeModel
import ru.gardetra.sbis.catalog.generated.PacksModel
import ru.gardetra.sbis.catalog_common.data.CatalogException
import ru.gardetra.sbis.catalog_common.data.CheckCodeResult
import ru.gardetra.sbis.catalog_common.data.CodesModel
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
import ru.gardetra.sbis.model.generated.BaseException
import ru.gardetra.sbis.model.generated.ExceptionCode
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import ru.gardetra.sbis.warehouse.balance.generated.Controller as BalanceController

import timber.log.Timber

/**
 * Пустой, нулевой, UUID.
 */
// Passing this exact instance as the parent keeps the model's current parent unchanged.
internal val NIL_UUID = UUID(0, 0)

/**
 * Constructing an instance subscribes to dataRefreshEvents and to permissionChecker.observable at
 * once. The native controllers are created only when first used.
 */
class CatalogDataServiceImpl(
    private val permissionChecker: PermissionChecker,
    private val scopeChecker: CatalogScopeChecker
) : CatalogDataService {

    // Forwards each native refresh event into eventSubject, which is the only source of
    // dataRefreshEvents.
    private val refreshCallback = object : DataRefreshedControllerCallback() {
        override fun onEvent(param: EventMetadataModel) {
            eventSubject.onNext(param)
        }
    }

    // The native refresh subscription is made only when controller is first touched. Until some
    // call uses controller, dataRefreshEvents emits nothing, even though init is already
    // subscribed to it.
    private val controller: Controller by lazy {
        Controller.instance().also {
            refreshSubscription = it.dataRefreshed().subscribe(refreshCallback)
        }
    }

    private val balanceController: BalanceController by lazy {
        BalanceController.instance()
    }

    private val nomTypeController: NomTypeController by lazy {
        NomTypeController.instance()
    }

    // Set together with the lazy controller; stays null while controller has never been used.
    private var refreshSubscription: Subscription? = null

    private val eventSubject = PublishSubject.create<EventMetadataModel>()

    // share gives all subscribers one mapping of eventSubject. A subscriber gets only the events
    // sent after it joins.
    override val dataRefreshEvents: Observable<CatalogListDataSource.DataRefreshEvent> = eventSubject
        .map { CatalogMapper.convertEventParams(it) }
        .share()

    private val permissionChangesSubject = PublishSubject.create<CatalogUserPermission>()

    // Returns the subject itself, so holders of the result can observe it and can also push values
    // into it.
    override fun getNomenclaturePermissionChanges(): PublishSubject<CatalogUserPermission> =
        permissionChangesSubject

    private var dataRefreshSubscription: Disposable? = null

    private var permissionSubscription: Disposable? = null

    // Volatile so that a value written by one of the init subscriptions is visible to
    // checkCatalogPermission on another thread.
    @Volatile
    private var cachedPermission: CatalogUserPermission? = null

    // Maps each checker mode one to one onto the permission level of the same name.
    private fun toPermissionLevel(mode: PermissionChecker.Mode): PermissionLevel =
        when (mode) {
            PermissionChecker.Mode.NONE -> PermissionLevel.NONE
            PermissionChecker.Mode.READ -> PermissionLevel.READ
            PermissionChecker.Mode.WRITE -> PermissionLevel.WRITE
            PermissionChecker.Mode.ADMIN -> PermissionLevel.ADMIN
        }

    // Converts each model in the result, and copies haveMore and the converted metadata into the
    // wrapper.
    private fun toListResultWrapper(model: ListResultOfModelEventMetadataModel): ListResultWrapper<CatalogItemData> =
        ListResultWrapper<CatalogItemData>(
            model.result.map { CatalogMapper.convert(it) },
            model.haveMore,
            CatalogMapper.convertListResultMetadata(model.metadata)
        )

    init {
        this.dataRefreshSubscription = dataRefreshEvents
            .subscribe(
                {
                    // A refresh Error caused by a forbidden-resource BaseException sets the cache
                    // to level NONE and publishes it, without asking the permission checker again.
                    if (it is CatalogListDataSource.DataRefreshEvent.Error) {
                        val exception = it.exception
                        if (exception is BaseException && exception.code == ExceptionCode.EC_RESOURCE_FORBIDDEN) {
                            cachedPermission = CatalogUserPermission(PermissionLevel.NONE, false, false)
                            getNomenclaturePermissionChanges().onNext(cachedPermission!!)
                        }
                    }
                }, Timber::e
            )
        // Every emission of the checker triggers a full reload of the permissions; the emitted
        // value itself is not used.
        this.permissionSubscription = permissionChecker.observable
            .subscribe(
                {
                    val permission = loadCatalogPermission()
                    // Only a changed permission is published. The cache is replaced before the
                    // optional synchronize call, so that call sees the new value.
                    if (permission != cachedPermission) {
                        val previousPermission = cachedPermission
                        cachedPermission = permission
                        // Synchronizes only when base read has just been gained. For example, a
                        // change from null or baseRead false to baseRead true synchronizes, but a
                        // change from true to true with another field changed does not.
                        if (previousPermission?.baseRead != true && permission.baseRead) {
                            synchronize()
                        }
                        getNomenclaturePermissionChanges().onNext(permission)
                    }
                }, Timber::e
            )
    }

    // Builds a filter for one nomenclature by UUID or by original id, whichever the caller passes.
    // Deleted items are allowed, so a removed nomenclature still resolves. Breadcrumbs and the
    // balance, codes, type, alcohol, image, attribute and marking sections are requested.
    private fun buildFilter(nomenclatureUuid: UUID?, nomenclatureOriginalId: Long?): Filter {
        return Filter().apply {
            base.byId = nomenclatureUuid
            base.byOriginalId = nomenclatureOriginalId
            base.withBreadCrumbs = true
            base.allowDeleted = true

            withBalance = true
            withCodes = true
            withNomType = true
            withAlcoInfo = true
            withImages = true
            withAttributes = true
            withMarkedInfo = true
        }
    }

    // Derives defaults for a new item from its parent. If the parent can be read, its type and
    // first pack are taken. If there is no type from the parent, the first row of a one-row type
    // refresh is used instead. Packs have no fallback and stay null.
    private fun getDefaultValueWrapper(parentUuid: UUID?): CatalogDataService.DefaultValueWrapper {
        val packs: PacksModel?
        val nomType: NomTypeModel?
        if (parentUuid != null) {
            // A null parent model leaves both the type and the packs null, which sends the type
            // through the fallback below.
            val defModel = controller.read(parentUuid)
            nomType = defModel?.nomType
            packs = defModel?.packsList?.getOrNull(0)
        } else {
            nomType = null
            packs = null
        }

        val defNomType = nomType ?: run {
            val filter = NomTypeFilter()
            filter.base.count = 1
            filter.base.foldersOrLeafs = false
            // A synchronous controller call on the current thread; the Rx callers wrap this whole
            // method in fromCallable. An empty result leaves the type null.
            nomTypeController.refresh(filter).result.getOrNull(0)
        }

        val nomenclatureTypeModel = defNomType?.let {
            NomenclatureTypeMapper.toData(it)
        }
        val defPacksModel = packs?.let {
            CatalogMapper.convertPacks(it)
        }
        return CatalogDataService.DefaultValueWrapper(nomenclatureTypeModel, defPacksModel)
    }

    // Resolves one nomenclature. With forceRefresh the controller's refresh is called, otherwise
    // list returns what is already cached. If the first answer is empty, it waits for the refresh
    // task named in the result metadata and then calls refresh again. The Maybe completes empty
    // when that second refresh also returns nothing.
    private fun fetchNomenclature(
        nomenclatureUuid: UUID?,
        nomenclatureOriginalId: Long?,
        forceRefresh: Boolean
    ): Maybe<Nomenclature> =
        Maybe.defer {
            // Refresh events are recorded from before the list call, so a background refresh that
            // finishes early is still seen.
            val refreshEvents = dataRefreshEvents
                .filter { it is CatalogListDataSource.DataRefreshEvent.Refresh || it is CatalogListDataSource.DataRefreshEvent.Error }
                // Native callbacks arrive on several threads; the replay buffer takes them one at a time.
                .serialize()
                .replay()
            // Connecting starts buffering events before the controller is called. doFinally
            // disposes the connection when the Maybe succeeds, fails, completes empty or is
            // disposed.
            val refreshConnection = refreshEvents.connect()
        Maybe.fromCallable {
            if (forceRefresh) {
                controller.refresh(buildFilter(nomenclatureUuid, nomenclatureOriginalId))
            } else {
                controller.list(buildFilter(nomenclatureUuid, nomenclatureOriginalId))
            }
        }.flatMap { listResult ->
            when {
                // Nothing cached yet: wait for the refresh of the same task, then read again. A
                // refresh Error event, which carries no taskId, ends the wait with its exception.
                listResult.result.isEmpty() -> refreshEvents
                        .filter { it is CatalogListDataSource.DataRefreshEvent.Error || (it as CatalogListDataSource.DataRefreshEvent.Refresh).taskId == CatalogMapper.convertListResultMetadata(listResult.metadata).taskId }
                        .firstElement()
                        .flatMap {
                            // The cast in the filter above holds because the earlier filter lets
                            // only Refresh or Error events through. After the matching Refresh,
                            // refresh is called rather than list to read the loaded model, and a
                            // null first element gives an empty Maybe.
                            if (it is CatalogListDataSource.DataRefreshEvent.Error) Maybe.error(it.exception)
                            else Maybe.fromCallable<Model> {
                                controller.refresh(
                                    buildFilter(
                                        nomenclatureUuid,
                                        nomenclatureOriginalId
                                    )
                                ).result.firstOrNull()
                            }
                        }
                else -> Maybe.just(listResult.result.first())
            }
        }.doFinally { refreshConnection.dispose() }
        }.map { CatalogMapper.convertNomenclature(it) }

    // Requests three permission areas in one call; an area missing from the returned map counts as
    // NONE. For example, Catalog at READ gives level READ and baseRead true. Cost price and the
    // reports flag each need at least READ on their own area.
    private fun loadCatalogPermission(): CatalogUserPermission {
        val permissionMap = permissionChecker
            .getPermissions(
                listOf(
                    "Catalog",
                    "Себестоимость",
                    "Все отчеты по номенклатуре"
                )
            )
        val catalogPermission = toPermissionLevel(permissionMap["Catalog"] ?: PermissionChecker.Mode.NONE)
        val canViewCostPrice =
            (permissionMap["Себестоимость"] ?: PermissionChecker.Mode.NONE) >= PermissionChecker.Mode.READ
        // The balance flag comes from the scope checker, not from the permission map.
        val canViewBalancesByCatalog = scopeChecker.canViewBalancesByCatalog()
        val baseRead =
            (permissionMap["Catalog"] ?: PermissionChecker.Mode.NONE) >= PermissionChecker.Mode.READ
        return CatalogUserPermission(
            catalogPermission,
            canViewCostPrice,
            canViewBalancesByCatalog,
            baseRead,
            (permissionMap["Catalog"] ?: PermissionChecker.Mode.NONE) >= PermissionChecker.Mode.WRITE,
            (permissionMap["Все отчеты по номенклатуре"] ?: PermissionChecker.Mode.NONE) >= PermissionChecker.Mode.READ
        )
    }

    // Creates a new model or reads the existing one, copies in the given arguments and saves it
    // with update. The model returned by update is the result. A null argument keeps the current
    // value, except nomCode, which is always written, and parentUuid, where only the NIL_UUID
    // instance is skipped, so a null parent is written as null.
    private fun createOrUpdateNomenclature(
        nomUuid: UUID,
        parentUuid: UUID?,
        name: String?,
        desc: String?,
        price: Double?,
        nomCode: String?,
        nomTypeId: Long?,
        codes: CodesModel?,
        packs: List<Packs>?,
        isNew: Boolean,
        shortName: String?,
        vatRate: NomenclatureVatRate?,
        mpGroup: CatalogDataService.MarkedProductionGroupValue?,
        mpType: CatalogDataService.MarkedProductionTypeValue?,
        showQty: Boolean?
    ): Single<Model> =
        Single.fromCallable<Model> { if (isNew) controller.create() else controller.read(nomUuid) }
            .map { newModel ->
                newModel.apply {
                    nomTypeId?.let { this.nomTypeId = it }
                    // This is an identity check: a UUID equal to NIL_UUID but built elsewhere is
                    // not skipped and is written as the parent.
                    if (parentUuid !== NIL_UUID) this.parent = parentUuid
                    name?.let { this.name = it }
                    desc?.let { this.desc = it }
                    price?.let { this.price = it }
                    codes?.let { CatalogMapper.fillCodes(this, it) }
                    packs?.let { this.packsList = CatalogMapper.convertPacksModelList(it) }
                    shortName?.let { this.shortName = it }
                    vatRate?.let { this.vat = NomenclatureTypeMapper.convertNomVatRate(it) }
                    // The wrapper lets a caller write null on purpose. A wrapper holding null
                    // clears the field, while a null wrapper leaves it unchanged; mpType below
                    // works the same way.
                    mpGroup?.let {
                        this.mpGroup = it.markedProductionGroup?.toController()
                    }
                    mpType?.let {
                        this.mpType = it.markedProductionType?.toController()
                    }
                    this.nomCode = nomCode
                    showQty?.let {
                        // The new flags are computed from the current flags, not set from showQty
                        // alone.
                        this.flags = CatalogMapper.applyEnvdFlag(this.flags, it)
                    }
                }
                controller.update(newModel)
            }
            .compose(NetworkExceptionTransformer())

    // Loads the permission only when nothing is cached. Later calls return the cached value, which
    // only the init subscriptions replace.
    override fun checkCatalogPermission(): CatalogUserPermission {
        if (cachedPermission == null) {
            cachedPermission = loadCatalogPermission()
        }
        return cachedPermission!!
    }

    override fun checkCode(code: String): Single<CheckCodeResult> {
        return Single.fromCallable {
            CatalogMapper.convertCheckCodeResult(controller.checkCode(code))
        }
    }

    // The folder is created and saved in one call. A blank description is stored as null, and the
    // pack list holds the single given pack or is null.
    override fun createFolder(
        parent: UUID?, name: String, description: String?, packs: Packs?
    ): Single<CatalogItemData> =
        Single.fromCallable {
            controller.create().run {
                this.parent = parent
                this.folder = true
                this.name = name
                this.desc = if (description.isNullOrBlank()) null else description
                this.packsList =
                    if (packs != null) arrayListOf(CatalogMapper.convertPacks(packs)) else null
                controller.update(this)
            }
        }.map {
            CatalogMapper.convert(it)
        }.compose(NetworkExceptionTransformer())

    // Builds a draft from a newly created model with the given parent. update is not called here.
    // The parent's defaults supply the type and VAT rate, and the pack list only when a default
    // pack exists.
    override fun createNomenclature(parent: UUID?): Single<Nomenclature> =
        Single.fromCallable {
            val model = controller.create()
            model.parent = parent

            val nomenclature = CatalogMapper.convertNomenclature(model)
            val defNomenclature = getDefaultValueWrapper(parent)
            val defPacks = defNomenclature.packs

            if (defPacks != null) {
                nomenclature.copy(
                    vatRate = defNomenclature.nomType?.vatRate,
                    packsList = listOf(defPacks),
                    nomType = defNomenclature.nomType
                )
            } else {
                nomenclature.copy(
                    vatRate = defNomenclature.nomType?.vatRate,
                    nomType = defNomenclature.nomType
                )
            }
        }

    // Turns an SbisException whose error code equals the EC_NETWORK ordinal into a
    // NetworkException. Every other error passes through unchanged.
    class NetworkExceptionTransformer<T> : SingleTransformer<T, T> {

        companion object {

            @Deprecated("Использовать NetworkException, убрать этот параметр")
            private val networkErrorCode = ExceptionCode.EC_NETWORK.ordinal
        }

        override fun apply(upstream: Single<T>): SingleSource<T> {
            return upstream.onErrorResumeNext {
                when {
                    it is SbisException && it.errorCode == networkErrorCode -> Single.error(
                        ru.gardetra.sbis.catalog_common.data.NetworkException(it)
                    )
                    else -> Single.error(it)
                }
            }
        }
    }

    // Turns an SbisException into a CatalogException that carries its user message and technical
    // message. remove is the only caller.
    private fun wrapException(e: Throwable): Throwable {
        return when (e) {
            is SbisException ->
                CatalogException(e.errorUserMessage, e.errorMessage, e)
            else -> e
        }
    }

    override fun fetchDefaultValueRx(parent: UUID?): Single<CatalogDataService.DefaultValueWrapper> {
        return Single.fromCallable { getDefaultValueWrapper(parent) }
    }

    // useList chooses the cached list call over refresh, the same choice fetchNomenclature makes
    // with forceRefresh.
    override fun fetchItemList(filter: CatalogFilter): Single<ListResultWrapper<CatalogItemData>> {
        return Single.fromCallable {
            val listResult = when {
                filter.useList -> controller.list(CatalogMapper.convertFilter(filter))
                else -> controller.refresh(CatalogMapper.convertFilter(filter))
            }
            toListResultWrapper(listResult)
        }
    }

    override fun fetchNomenclatureRx(uuid: UUID, nomenclatureOriginalId: Int?, forceRefresh: Boolean):
            Maybe<Nomenclature> =
        fetchNomenclature(uuid, null, forceRefresh)

    override fun fetchNomenclatureRx(nomenclatureOriginalId: Long, forceRefresh: Boolean):
            Maybe<Nomenclature> =
        fetchNomenclature(null, nomenclatureOriginalId, forceRefresh)

    override fun getConditionalNomenclatureUuid(): UUID? =
        controller.conditionalNomenclatureIdentifier

    // Adds one image per path, in list order, with one controller call each. Only the model
    // returned by the last call is converted.
    override fun nomenclatureAddImage(uuid: UUID, imagesListPath: List<String>): Single<Nomenclature> {
        return Single.fromCallable<Model> {
            var newModel: Model? = null
            imagesListPath.forEach { path ->
                newModel = controller.nomenclatureAddImage(uuid, path)
            }
            newModel
        }.map { CatalogMapper.convertNomenclature(it) }
            .compose(NetworkExceptionTransformer())
    }

    // Keeps every image whose fullUrl differs from imageUrl and sends that list to the controller
    // as the new image set.
    override fun nomenclatureDeleteImage(uuid: UUID, imageUrl: String): Single<Nomenclature> {
        return Single.fromCallable<Model> { controller.read(uuid) }
            .map { nomModel ->
                nomModel.imagesList
                    ?.filter { it.fullUrl != imageUrl }
                    .let { controller.nomenclatureEditImages(uuid, it as ArrayList<ImageInfo>) }
                    ?.let { newModel ->
                        CatalogMapper.convertNomenclature(newModel)
                    }
            }
            .compose(NetworkExceptionTransformer())
    }

    override fun read(uuid: UUID): Model? {
        return controller.read(uuid)
    }

    // Errors pass through wrapException instead of NetworkExceptionTransformer, so every
    // SbisException, including a network one, reaches the caller as a CatalogException.
    override fun remove(uuid: UUID): Single<CatalogDataService.DeleteResult> {
        return Single.fromCallable {
            controller.deleteNomenclature(
                uuid
            )
        }.map {
            CatalogMapper.convertDeleteResult(it)
        }.onErrorResumeNext {
            Single.error(wrapException(it))
        }
    }

    // Uses the cached permission, loading it first if needed. Without base read nothing is
    // synchronized and false is returned; otherwise balances are synchronized before the catalog.
    override fun synchronize(): Boolean {
        return if (checkCatalogPermission().baseRead) {
            balanceController.synchronize()
            controller.synchronize()
            true
        } else {
            false
        }
    }

    // Passes every argument unchanged to createOrUpdateNomenclature and converts the saved model.
    override fun updateNomenclatureRx(
        uuid: UUID,
        parentUuid: UUID?,
        name: String?,
        desc: String?,
        price: Double?,
        nomCode: String?,
        nomTypeId: Long?,
        codes: CodesModel?,
        packs: List<Packs>?,
        isNew: Boolean,
        shortName: String?,
        vatRate: NomenclatureVatRate?,
        mpGroup: CatalogDataService.MarkedProductionGroupValue?,
        mpType: CatalogDataService.MarkedProductionTypeValue?,
        showQty: Boolean?
    ): Single<Nomenclature> =
        createOrUpdateNomenclature(
            uuid,
            parentUuid,
            name,
            desc,
            price,
            nomCode,
            nomTypeId,
            codes,
            packs,
            isNew,
            shortName,
            vatRate,
            mpGroup,
            mpType,
            showQty
        ).map { model ->
            CatalogMapper.convertNomenclature(model)
        }

    // The mark is passed to nomenclatureWriteCodes with the last two arguments fixed at null and
    // true.
    override fun writeMark(uuid: UUID, mark: String): Completable = Completable.fromAction {
        controller.nomenclatureWriteCodes(uuid, mark, null, true)
    }
}
