/*
 * Заглушка: стоит вместо контроллеров каталога нативной библиотеки libsbis-app-controller и их сервера:
 * catalog.generated.Controller (номенклатура и папки), NomTypeController (виды номенклатуры),
 * mobile.product_list.generated.Controller и ProductListService (продуктовый список над тем же каталогом),
 * warehouse.balance.generated.Controller (остатки) и catalog.permissions.generated.CatalogPermissions.
 * Записи хранятся в памяти: их создаёт и меняет приложение (экраны каталога, карточка, тест через них).
 * Виды номенклатуры, остатки по складам, включённые возможности и права зон на хосте выдаёт сервер,
 * а его нет: их заносят [NomTypeControllerStore.put], [BalanceControllerStore.put],
 * [CatalogPermissionsStore] (за сервер).
 */
package ru.gardetra.sbis.stubs.catalog

import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import ru.gardetra.sbis.catalog.generated.BarCodeModel
import ru.gardetra.sbis.catalog.generated.BarCodeType
import ru.gardetra.sbis.catalog.generated.CheckCodeResult
import ru.gardetra.sbis.catalog.generated.Controller
import ru.gardetra.sbis.catalog.generated.DataRefreshedControllerCallback
import ru.gardetra.sbis.catalog.generated.DataRefreshedControllerEvent
import ru.gardetra.sbis.catalog.generated.DeleteResult
import ru.gardetra.sbis.catalog.generated.EventMetadataModel
import ru.gardetra.sbis.catalog.generated.Filter
import ru.gardetra.sbis.catalog.generated.ImageInfo
import ru.gardetra.sbis.catalog.generated.ListResultOfModelEventMetadataModel
import ru.gardetra.sbis.catalog.generated.ListResultOfNomTypeModelNomTypeEventMetadataModel
import ru.gardetra.sbis.catalog.generated.MarkedProductionGroup
import ru.gardetra.sbis.catalog.generated.Model
import ru.gardetra.sbis.catalog.generated.NomTypeController
import ru.gardetra.sbis.catalog.generated.NomTypeFilter
import ru.gardetra.sbis.catalog.generated.NomTypeModel
import ru.gardetra.sbis.catalog.generated.PacksModel
import ru.gardetra.sbis.catalog.permissions.generated.CatalogPermissions
import ru.gardetra.sbis.mobile.product_list.generated.ProductListFilter
import ru.gardetra.sbis.mobile.product_list.generated.ProductListService
import ru.gardetra.sbis.model.generated.BaseFilter
import ru.gardetra.sbis.model.generated.LocalStatus
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.stubs.NativeEvent
import ru.gardetra.sbis.stubs.NativeTable
import ru.gardetra.sbis.sync_ex.generated.SyncEventType
import ru.gardetra.sbis.warehouse.balance.generated.ListResultOfWhrbModelEventMetadataModel
import ru.gardetra.sbis.warehouse.balance.generated.WhrbFilter
import ru.gardetra.sbis.warehouse.balance.generated.WhrbModel
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.mobile.product_list.generated.Controller as ProductListController
import ru.gardetra.sbis.warehouse.balance.generated.Controller as BalanceController

/** Номенклатура и папки каталога в памяти. */
object CatalogControllerStore : Controller() {

    private val records = NativeTable<UUID, Model> { it.id!! }
    private val originalIds = AtomicLong()
    private val refreshed = NativeEvent<DataRefreshedControllerCallback>()
    private val server = Executors.newSingleThreadScheduledExecutor { Thread(it, "catalog-server").apply { isDaemon = true } }

    /** Слушатели событий обновления (продуктовый список получает те же события). */
    internal val listeners = NativeEvent<(EventMetadataModel) -> Unit>()

    init {
        listeners.subscribeUnmanaged { event -> refreshed.emit { it.onEvent(event) } }
    }

    override fun create(): Model = Model(UUID.randomUUID(), null, null, null, null, null).apply {
        localStatus = LocalStatus.LS_CREATED
    }

    override fun read(key: UUID): Model? = records.read(key)?.let(::copy)

    fun clear() = records.list().forEach { records.delete(it.id!!) }

    override fun update(data: Model): Model {
        val stored = copy(data).apply {
            if (originalId == null) originalId = originalIds.incrementAndGet()
            localStatus = LocalStatus.LS_SYNCHRONIZED
            breadCrumbs = path(parent)
        }
        if (records.read(stored.id!!) == null) records.create(stored) else records.update(stored)
        notify(EventMetadataModel(SyncEventType.ET_REFRESH, null, true, if (stored.folder) arrayListOf(stored.id!!) else null, null))
        return copy(stored)
    }

    /** Удаляет запись и всё, что в ней лежит. */
    override fun deleteNomenclature(id: UUID): DeleteResult {
        val record = records.read(id) ?: return DeleteResult(false, arrayListOf("Запись не найдена"), ArrayList())
        records.list { it.parent == id }.forEach { deleteNomenclature(it.id!!) }
        records.delete(id)
        notify(EventMetadataModel(SyncEventType.ET_REFRESH_DELETE, null, true, if (record.folder) arrayListOf(id) else null, null))
        return DeleteResult(true, ArrayList(), ArrayList())
    }

    override fun list(filter: Filter): ListResultOfModelEventMetadataModel = select(filter, null)

    override fun refresh(filter: Filter): ListResultOfModelEventMetadataModel = select(filter, null)

    override fun dataRefreshed(): DataRefreshedControllerEvent = object : DataRefreshedControllerEvent() {
        override fun hasSubscriptions() = refreshed.hasSubscriptions()
        override fun subscribe(callback: DataRefreshedControllerCallback?): Subscription = refreshed.subscribe(callback)
        override fun subscribeUnmanaged(callback: DataRefreshedControllerCallback?) = refreshed.subscribeUnmanaged(callback)
    }

    override fun checkCode(code: String): CheckCodeResult {
        val all = records.list { !it.deleted }
        val byCode = all.firstOrNull { model -> model.codes.orEmpty().any { it.code == code } }
        val byArticle = all.firstOrNull { it.article == code }
        val byNomCode = all.firstOrNull { it.nomCode == code }
        return CheckCodeResult(byCode != null, byArticle != null, byNomCode != null, (byCode ?: byArticle ?: byNomCode)?.name)
    }

    override fun nomenclatureAddImage(id: UUID, path: String): Model = change(id) {
        imagesList = ArrayList(imagesList.orEmpty() + ImageInfo(UUID.randomUUID().toString(), true, path, path.substringAfterLast('/')))
    }

    override fun nomenclatureEditImages(id: UUID, images: ArrayList<ImageInfo>): Model? = change(id) { imagesList = ArrayList(images) }

    override fun nomenclatureWriteCodes(id: UUID, code: String, reason: String?, replace: Boolean) {
        change(id) {
            val kept = if (replace) codes.orEmpty().filter { it.code != code } else codes.orEmpty()
            codes = ArrayList(kept + BarCodeModel(code, BarCodeType.USER))
        }
    }

    /** Данные сервера на хосте не меняются: синхронизация сразу заканчивается. */
    override fun synchronize() {
        notify(EventMetadataModel(SyncEventType.ET_STOPPED, null, false, null, null))
    }

    override val conditionalNomenclatureIdentifier: UUID? get() = null

    /**
     * Страница записей по фильтру. Запрошенной записи нет в памяти - её ищет сервер: задача с
     * идентификатором в метаданных, о её окончании (без изменений) сообщает событие ET_STOPPED.
     */
    internal fun select(filter: Filter, warehouse: Long?): ListResultOfModelEventMetadataModel {
        val base = filter.base
        val all = records.list { matches(it, filter) }
        val count = base.count.takeIf { it > 0 } ?: Long.MAX_VALUE
        val page = all.drop(base.offset.toInt()).take(count.coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
            .mapTo(ArrayList()) { copy(it).apply { balance = BalanceControllerStore.balance(id!!, warehouse ?: filter.withBalanceFor) } }
        val metadata = EventMetadataModel()
        if (page.isEmpty() && (base.byId != null || base.byOriginalId != null)) {
            val task = UUID.randomUUID().toString()
            metadata.taskId = task
            server.schedule({ notify(EventMetadataModel(SyncEventType.ET_STOPPED, task, false, null, null)) }, 50, TimeUnit.MILLISECONDS)
        }
        return ListResultOfModelEventMetadataModel(page, base.offset + page.size < all.size, metadata)
    }

    private fun matches(model: Model, filter: Filter): Boolean {
        val base: BaseFilter = filter.base
        val text = base.byText?.trim()?.lowercase()
        return (base.allowDeleted || !model.deleted) &&
            (base.byId == null || model.id == base.byId) &&
            (base.byOriginalId == null || model.originalId == base.byOriginalId) &&
            (!base.byParent || model.parent == base.parentUuid) &&
            (base.foldersOrLeafs == null || model.folder == base.foldersOrLeafs) &&
            (text.isNullOrEmpty() || model.name.orEmpty().lowercase().contains(text) || model.article == text ||
                model.codes.orEmpty().any { it.code == text }) &&
            (filter.byBarCode == null || model.codes.orEmpty().any { it.code == filter.byBarCode }) &&
            (filter.byWarehouse == null || model.folder || BalanceControllerStore.balance(model.id!!, filter.byWarehouse) != null) &&
            filter.excludedFolders.orEmpty().none { it == model.id || it == model.parent } &&
            (filter.byCategories == null || model.folder || model.nomType?.category in filter.byCategories!!) &&
            (filter.byAccounting == null || model.folder || model.nomType?.accounting in filter.byAccounting!!) &&
            (filter.bySubAccounting == null || model.folder || model.nomType?.subAccounting in filter.bySubAccounting!!) &&
            (filter.byMeasureUnits.isNullOrEmpty() || model.folder ||
                model.packsList?.firstOrNull()?.base?.code in filter.byMeasureUnits!!) &&
            (!filter.excludeAlcoholAndTobacco || (model.nomType?.isAlko != true && model.mpGroup != MarkedProductionGroup.TABACCO))
    }

    private fun path(parent: UUID?): ArrayList<String> =
        generateSequence(parent?.let { records.read(it) }) { it.parent?.let(records::read) }
            .mapTo(ArrayList()) { it.name.orEmpty() }.apply { reverse() }

    private fun change(id: UUID, block: Model.() -> Unit): Model {
        val model = checkNotNull(records.read(id)) { "Nomenclature $id not found" }
        return update(copy(model).apply(block))
    }

    private fun notify(event: EventMetadataModel) = listeners.emit { it(event) }

    private fun copy(model: Model): Model =
        Model(model.id, model.originalId, model.name, model.balance, model.packsList?.mapTo(ArrayList(), ::copy), model.egaisInfo).also {
            it.parent = model.parent; it.folder = model.folder; it.shortName = model.shortName; it.desc = model.desc
            it.price = model.price; it.cost = model.cost; it.article = model.article; it.nomCode = model.nomCode
            it.codes = model.codes?.mapTo(ArrayList()) { code -> BarCodeModel(code.code, code.type) }
            it.nomTypeId = model.nomTypeId
            it.nomType = model.nomTypeId?.let { type -> NomTypeControllerStore.byOriginalId(type) } ?: model.nomType
            it.vat = model.vat; it.mpGroup = model.mpGroup; it.mpType = model.mpType; it.flags = model.flags
            it.imagesList = model.imagesList?.let(::ArrayList); it.attributes = model.attributes?.let(::HashMap)
            it.breadCrumbs = model.breadCrumbs?.let(::ArrayList); it.localStatus = model.localStatus; it.deleted = model.deleted
        }

    private fun copy(packs: PacksModel) = PacksModel(packs.base, packs.pack, packs.qty, packs.id, packs.egais, packs.str)
}

/** Продуктовый список: тот же каталог с остатками по складу синхронизации. */
object ProductListControllerStore : ProductListController() {

    private val refreshed = NativeEvent<ru.gardetra.sbis.mobile.product_list.generated.DataRefreshedCallback>()

    init {
        CatalogControllerStore.listeners.subscribeUnmanaged { event -> refreshed.emit { it.onEvent(event) } }
    }

    override fun read(key: UUID): Model? = CatalogControllerStore.read(key)

    override fun update(data: Model): Model = CatalogControllerStore.update(data)

    override fun list(filter: ProductListFilter) = convert(CatalogControllerStore.select(filter.catalogFilter, filter.warehouseSyncId))

    override fun refresh(filter: ProductListFilter) = list(filter)

    override fun dataRefreshed() = object : ru.gardetra.sbis.mobile.product_list.generated.DataRefreshedEvent() {
        override fun hasSubscriptions() = refreshed.hasSubscriptions()
        override fun subscribe(callback: ru.gardetra.sbis.mobile.product_list.generated.DataRefreshedCallback?): Subscription =
            refreshed.subscribe(callback)
        override fun subscribeUnmanaged(callback: ru.gardetra.sbis.mobile.product_list.generated.DataRefreshedCallback?) =
            refreshed.subscribeUnmanaged(callback)
    }

    private fun convert(page: ListResultOfModelEventMetadataModel) =
        ru.gardetra.sbis.mobile.product_list.generated.ListResultOfModelEventMetadataModel(page.result, page.haveMore, page.metadata)
}

/** Сервис продуктовых списков: на хосте загружать нечего. */
object ProductListServiceStore : ProductListService() {
    @Volatile
    var loaded = false
        private set

    override fun loadService() {
        loaded = true
    }
}

/** Виды номенклатуры (их выдаёт сервер: на хосте заносит [put]). */
object NomTypeControllerStore : NomTypeController() {

    private val types = NativeTable<UUID, NomTypeModel> { it.id!! }

    fun put(type: NomTypeModel) {
        if (types.read(type.id!!) == null) types.create(type) else types.update(type)
    }

    internal fun byOriginalId(id: Long): NomTypeModel? = types.list { it.originalId == id }.firstOrNull()

    override fun list(filter: NomTypeFilter): ListResultOfNomTypeModelNomTypeEventMetadataModel {
        val base = filter.base
        val text = base.byText?.lowercase()
        val all = types.list {
            (!base.byParent || it.parent == base.parentUuid) && (base.foldersOrLeafs == null || it.isFolder == base.foldersOrLeafs) &&
                (text.isNullOrEmpty() || it.name.orEmpty().lowercase().contains(text))
        }
        val page = all.drop(base.offset.toInt()).let { if (base.count > 0) it.take(base.count.toInt()) else it }
        return ListResultOfNomTypeModelNomTypeEventMetadataModel(ArrayList(page), base.offset + page.size < all.size)
    }

    override fun refresh(filter: NomTypeFilter) = list(filter)
}

/** Остатки номенклатуры по складам (их выдаёт сервер: на хосте заносит [put]). */
object BalanceControllerStore : BalanceController() {

    private class Balance(val nomenclature: UUID, val warehouseId: Long, val model: WhrbModel)

    private val balances = NativeTable<Pair<UUID, Long>, Balance> { it.nomenclature to it.warehouseId }
    private val refreshed = NativeEvent<ru.gardetra.sbis.warehouse.balance.generated.DataRefreshedCallback>()

    fun put(nomenclature: UUID, warehouseId: Long, warehouseName: String, quantity: Double, sum: Double) {
        val balance = Balance(nomenclature, warehouseId, WhrbModel(warehouseName, quantity, sum))
        if (balances.read(nomenclature to warehouseId) == null) balances.create(balance) else balances.update(balance)
    }

    /** Остаток номенклатуры на складе [warehouseId] или на всех складах; null - остатков нет. */
    internal fun balance(nomenclature: UUID, warehouseId: Long?): Double? =
        balances.list { it.nomenclature == nomenclature && (warehouseId == null || it.warehouseId == warehouseId) }
            .takeIf { it.isNotEmpty() }?.sumOf { it.model.q ?: 0.0 }

    override fun refresh(filter: WhrbFilter): ListResultOfWhrbModelEventMetadataModel {
        val text = filter.base.byText?.lowercase()
        val all = balances.list {
            it.nomenclature == filter.byNomenclature && (!filter.excludeZeroQty || (it.model.q ?: 0.0) != 0.0) &&
                (text.isNullOrEmpty() || it.model.warehouseName.orEmpty().lowercase().contains(text))
        }.map { it.model }
        val page = all.drop(filter.base.offset.toInt()).let { if (filter.base.count > 0) it.take(filter.base.count.toInt()) else it }
        return ListResultOfWhrbModelEventMetadataModel(ArrayList(page), filter.base.offset + page.size < all.size)
    }

    override fun dataRefreshed() = object : ru.gardetra.sbis.warehouse.balance.generated.DataRefreshedEvent() {
        override fun subscribe(callback: ru.gardetra.sbis.warehouse.balance.generated.DataRefreshedCallback?): Subscription =
            refreshed.subscribe(callback)
    }

    override fun synchronize() {
        refreshed.emit {
            it.onEvent(ru.gardetra.sbis.warehouse.balance.generated.EventMetadataModel().apply { data.type = SyncEventType.ET_STOPPED })
        }
    }
}

/** Включённые возможности и права зон каталога (их выдаёт сервер: на хосте заносит тот, кто стоит за него). */
object CatalogPermissionsStore {
    val features: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()
    /** Ограничения зон: "зона/область/право". */
    val restrictions: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()
    @Volatile
    var balancesVisible = false
}

@Implements(Controller::class)
class ShadowCatalogController {
    companion object {
        @JvmStatic
        @Implementation
        fun instance(): Controller = CatalogControllerStore
    }
}

@Implements(NomTypeController::class)
class ShadowNomTypeController {
    companion object {
        @JvmStatic
        @Implementation
        fun instance(): NomTypeController = NomTypeControllerStore
    }
}

@Implements(ProductListController::class)
class ShadowProductListController {
    companion object {
        @JvmStatic
        @Implementation
        fun instance(): ProductListController = ProductListControllerStore
    }
}

@Implements(ProductListService::class)
class ShadowProductListService {
    companion object {
        @JvmStatic
        @Implementation
        fun instance(): ProductListService = ProductListServiceStore
    }
}

@Implements(BalanceController::class)
class ShadowBalanceController {
    companion object {
        @JvmStatic
        @Implementation
        fun instance(): BalanceController = BalanceControllerStore
    }
}

@Implements(CatalogPermissions::class)
class ShadowCatalogPermissions {
    companion object {
        @JvmStatic
        @Implementation
        fun checkFeature(name: String?): Boolean = name in CatalogPermissionsStore.features

        @JvmStatic
        @Implementation
        fun getRestrictionBool(zoneId: String?, scopeName: String?, scopeId: String?, right: String?): Boolean =
            "$zoneId/$scopeId/$right" in CatalogPermissionsStore.restrictions

        @JvmStatic
        @Implementation
        fun canViewBalancesByCatalog(): Boolean = CatalogPermissionsStore.balancesVisible
    }
}
