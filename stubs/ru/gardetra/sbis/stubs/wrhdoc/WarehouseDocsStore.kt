/*
 * Заглушка: стоит вместо складских контроллеров нативной библиотеки libsbis-app-controller и их сервера:
 * warehouse.docs.generated.Controller (документы склада по типу: создание, чтение, изменение, удаление,
 * список по фильтру, синхронизация), warehouse.docs.history.generated.HistoryController (история открытых
 * документов), warehouse.settings.generated.Controller (порядок и видимость типов документов),
 * regulation.generated.IRegulation и IPhase (регламенты и их этапы) и crm.generated.ClientService
 * (название контрагента без формы собственности; страница списка клиентов - из ClientsStore части pickers).
 * Документы и история хранятся в памяти: их создаёт и меняет приложение, сумма документа - сумма его строк; проведение
 * документа ([post]) снимает с него правку, отмена проведения возвращает её; проведённое вскрытие сервер списывает:
 * строки вскрытия уходят в новый акт списания того же склада, событие обновления несёт результат списания ([writeOff]).
 * Права на проведение сервер отвечает по правам
 * пользователя ([PermissionServiceStore]): кому тип документа разрешён на запись, тот проводит и отменяет проведение
 * ([rights]), а с правом удаления записей типа и удаляет непроведённый; документ регламента с исходящим внешним
 * документооборотом - «на отправке» контрагенту. Справочники сервера (регламенты,
 * этапы, исходный порядок типов) заносят [RegulationStore.put], [PhaseStore.put], [WarehouseSettingsStore.put]
 * (за сервер).
 */
package ru.gardetra.sbis.stubs.wrhdoc

import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.crm.generated.ClientListFilter
import ru.gardetra.sbis.crm.generated.ClientPersonInfo
import ru.gardetra.sbis.crm.generated.ClientReadByUuidFilter
import ru.gardetra.sbis.crm.generated.ClientService
import ru.gardetra.sbis.docflow.generated.Posting
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.model.generated.BaseFilter
import ru.gardetra.sbis.model.generated.LocalStatus
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.regulation.generated.DataRefreshedIPhaseCallback
import ru.gardetra.sbis.regulation.generated.DataRefreshedIPhaseEvent
import ru.gardetra.sbis.regulation.generated.DataRefreshedIRegulationCallback
import ru.gardetra.sbis.regulation.generated.DataRefreshedIRegulationEvent
import ru.gardetra.sbis.regulation.generated.IPhase
import ru.gardetra.sbis.regulation.generated.IRegulation
import ru.gardetra.sbis.regulation.generated.ListResultOfPhaseMapOfStringString
import ru.gardetra.sbis.regulation.generated.ListResultOfRegulationMapOfStringString
import ru.gardetra.sbis.regulation.generated.Phase
import ru.gardetra.sbis.regulation.generated.PhaseFilter
import ru.gardetra.sbis.regulation.generated.RefreshEventPayload
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.regulation.generated.RegulationFilter
import ru.gardetra.sbis.regulation.generated.DocflowDirection.BOTH
import ru.gardetra.sbis.regulation.generated.DocflowDirection.OUTCOMING
import ru.gardetra.sbis.stubs.NativeEvent
import ru.gardetra.sbis.stubs.catalog.CatalogPermissionsStore
import ru.gardetra.sbis.stubs.login.PermissionServiceStore
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.docflow.generated.Permissions
import ru.gardetra.sbis.wrhdoc.data.mapper.DocumentTypeMapper
import ru.gardetra.sbis.stubs.NativeTable
import ru.gardetra.sbis.sync_ex.generated.SyncEventType
import ru.gardetra.sbis.sync_ex.generated.SyncStateModel
import ru.gardetra.sbis.warehouse.docs.generated.CheckOperationCheckType
import ru.gardetra.sbis.warehouse.docs.generated.CheckOperationItem
import ru.gardetra.sbis.warehouse.docs.generated.CheckOperationMrcItem
import ru.gardetra.sbis.warehouse.docs.generated.CheckOperationResult
import ru.gardetra.sbis.warehouse.docs.generated.ConflictOperation
import ru.gardetra.sbis.warehouse.docs.generated.Controller
import ru.gardetra.sbis.warehouse.docs.generated.DocumentOperation
import ru.gardetra.sbis.warehouse.pricing.generated.PricingFacade
import ru.gardetra.sbis.warehouse.scanner.generated.ScannerFacade
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.regulation.generated.Passage
import ru.gardetra.sbis.regulation.generated.RuleDoc
import ru.gardetra.sbis.warehouse.docs.generated.CreateDocumentParams
import ru.gardetra.sbis.warehouse.docs.generated.DataRefreshedCallback
import ru.gardetra.sbis.warehouse.docs.generated.DataRefreshedEvent
import ru.gardetra.sbis.warehouse.docs.generated.DocumentModel
import ru.gardetra.sbis.warehouse.docs.generated.DocumentType
import ru.gardetra.sbis.warehouse.docs.generated.EditType
import ru.gardetra.sbis.warehouse.docs.generated.EgaisWriteOff
import ru.gardetra.sbis.warehouse.docs.generated.EventMetadataModel
import ru.gardetra.sbis.warehouse.docs.generated.EventMetadataModelOfDocumentModelWarehouseOperation
import ru.gardetra.sbis.warehouse.docs.generated.Filter
import ru.gardetra.sbis.warehouse.docs.generated.ListResultOfDocumentModelEventMetadataModel
import ru.gardetra.sbis.warehouse.docs.generated.WarehouseOperation
import ru.gardetra.sbis.warehouse.docs.history.generated.HistoryController
import ru.gardetra.sbis.warehouse.settings.generated.DocRegistryTypeOrder
import ru.gardetra.sbis.warehouse.settings.generated.OnDocRegistryTypeOrderChangedCallback
import ru.gardetra.sbis.warehouse.settings.generated.OnDocRegistryTypeOrderChangedEvent
import ru.gardetra.sbis.warehouse.docs.history.generated.DataRefreshedCallback as HistoryRefreshedCallback
import ru.gardetra.sbis.warehouse.docs.history.generated.DataRefreshedEvent as HistoryRefreshedEvent
import ru.gardetra.sbis.warehouse.docs.history.generated.Filter as HistoryFilter
import ru.gardetra.sbis.warehouse.docs.history.generated.ListResultOfModelMapOfStringString as HistoryList
import ru.gardetra.sbis.warehouse.docs.history.generated.Model as HistoryModel
import ru.gardetra.sbis.warehouse.settings.generated.Controller as SettingsController

/** Страница записей по смещению и числу из [BaseFilter] (число 0 - все записи). */
private fun <T> BaseFilter.page(records: List<T>): Pair<ArrayList<T>, Boolean> {
    val from = offset.toInt().coerceAtMost(records.size)
    val to = if (count > 0) (from + count.toInt()).coerceAtMost(records.size) else records.size
    return ArrayList(records.subList(from, to)) to (to < records.size)
}

/** Документы склада всех типов в памяти (сервер документов). */
object WarehouseDocsStore {

    internal val records = NativeTable<UUID, DocumentModel> { it.id!! }
    private val originalIds = AtomicLong()
    private val numbers = ConcurrentHashMap<DocumentType, AtomicLong>()
    internal val refreshed = NativeEvent<DataRefreshedCallback>()
    private val controllers = ConcurrentHashMap<DocumentType, DocsControllerStore>()

    fun controller(type: DocumentType): Controller = controllers.getOrPut(type) { DocsControllerStore(type) }

    /** Записать документ так, как его сохраняет сервер: номер, дата, идентификатор облака. */
    internal fun save(model: DocumentModel): DocumentModel {
        val doc = model.rpDoc?.doc
        if (model.originalId == null) model.originalId = originalIds.incrementAndGet()
        if (doc != null) {
            if (doc.number.isNullOrEmpty()) doc.number = numbers.getOrPut(model.type) { AtomicLong() }.incrementAndGet().toString()
            if (doc.date == null) doc.date = model.docDate ?: Date()
            if (doc.extId.isEmpty()) doc.extId = model.id.toString()
            doc.cloudId = model.originalId!!
            model.rpDoc?.regulation = doc.regulation?.let(RegulationStore::read)
            model.rpDoc?.isSendingToContractor = model.rpDoc?.regulation?.externalDocflow.let { it == OUTCOMING || it == BOTH }
            rights(model, doc)
        }
        model.timestamp = System.currentTimeMillis()
        model.localStatus = LocalStatus.LS_SYNCHRONIZED
        if (records.read(model.id!!) == null) records.create(model) else records.update(model)
        notifyRefreshed()
        return model
    }

    /** Провести документ с внешним идентификатором [extId] ([posted]) или отменить проведение; false - документа нет. */
    internal fun post(extId: String, posted: Boolean): Boolean {
        val model = records.list { it.rpDoc?.doc?.extId == extId }.singleOrNull() ?: return false
        val doc = model.rpDoc!!.doc
        doc.posting = (doc.posting ?: Posting()).apply { this.posted = posted }
        model.editStatus = if (posted) EditType.READ_ONLY else EditType.CAN_EDIT
        save(model)
        if (posted && model.type == DocumentType.OPENING) writeOff(model)
        return true
    }

    /**
     * Документ [model] в ответе сервера: сумма - сумма его строк ([DocNomStore]), права ([rights]) - по правам
     * пользователя на момент ответа.
     */
    internal fun answer(model: DocumentModel): DocumentModel =
        model.apply { sum = DocNomStore.linesOf(id!!).sumOf { it.priceSum ?: 0.0 }; rpDoc?.doc?.let { rights(this, it) } }

    internal fun notifyRefreshed() {
        val data = EventMetadataModelOfDocumentModelWarehouseOperation().apply { type = SyncEventType.ET_REFRESH }
        refreshed.emit { it.onEvent(EventMetadataModel(data, null)) }
    }

    /**
     * Права на документ [doc] документа [model]: тип разрешён пользователю на запись; провести можно непроведённый,
     * удалить - непроведённый, если типу выдано и право удаления записей ([CatalogPermissionsStore]).
     */
    private fun rights(model: DocumentModel, doc: ru.gardetra.sbis.docflow.generated.Document) {
        val scope = runCatching { DocumentTypeMapper.matchDocumentType(model.type).permissionString }.getOrNull()
        val canPost = scope != null && PermissionServiceStore.getPermission(scope) >= AccessMode.WRITE
        doc.permissions = (doc.permissions ?: Permissions()).apply { this.canPost = canPost }
        doc.posting = (doc.posting ?: Posting()).apply { this.canPost = canPost && !posted }
        model.isDeletable = doc.posting!!.canPost && "$scope/deleteRecords/Write" in CatalogPermissionsStore.restrictions
    }

    /** Списать строки проведённого вскрытия [opening] новым актом списания его склада; без строк списывать нечего (результат false). */
    private fun writeOff(opening: DocumentModel) {
        val lines = DocNomStore.linesOf(opening.id!!).filter { it.nomenclature?.id != null }
        if (lines.isNotEmpty()) {
            val act = save(controller(DocumentType.WRITEOFF).create().apply {
                rpDoc = RpDocument(ru.gardetra.sbis.docflow.generated.Document())
                warehouseId = opening.warehouseId
                warehouseName = opening.warehouseName
            })
            lines.forEach { line ->
                DocNomStore.addNomenclature(DocumentType.WRITEOFF, act.id!!, arrayListOf(line.nomenclature!!.id!!))
                    .forEach { DocNomStore.setCountOfPacks(it, line.countOfPacks ?: 1.0) }
            }
        }
        val data = EventMetadataModelOfDocumentModelWarehouseOperation().apply {
            type = SyncEventType.ET_REFRESH
            currentState = SyncStateModel().apply { isDataChanged = true }
            facadeData = WarehouseOperation(EgaisWriteOff(lines.isNotEmpty()))
        }
        refreshed.emit { it.onEvent(EventMetadataModel(data, null)) }
    }
}

/** Контроллер документов одного типа. */
class DocsControllerStore(private val docType: DocumentType) : Controller() {

    override fun create(): DocumentModel = DocumentModel(docType).apply {
        id = UUID.randomUUID()
        localStatus = LocalStatus.LS_CREATED
    }

    override fun createDocument(templ: DocumentModel): DocumentModel = WarehouseDocsStore.save(templ)

    override fun createDocument(params: CreateDocumentParams): DocumentModel = WarehouseDocsStore.save(params.docTemplate)

    override fun update(m: DocumentModel): DocumentModel {
        checkNotNull(WarehouseDocsStore.records.read(m.id!!)) { "Document ${m.id} not found" }
        return WarehouseDocsStore.save(m)
    }

    override fun read(id: UUID): DocumentModel? = WarehouseDocsStore.records.read(id)?.let(WarehouseDocsStore::answer)

    override fun readAndLock(id: UUID): DocumentModel? = read(id)

    override fun list(f: Filter): ListResultOfDocumentModelEventMetadataModel {
        val type = f.byType ?: docType
        val text = f.base.byText?.trim()?.lowercase().orEmpty()
        val docFilter = f.rpDoc
        val found = WarehouseDocsStore.records.list { model ->
            val doc = model.rpDoc?.doc
            (type == DocumentType.ALL || model.type == type) &&
                (f.base.byUuidList.isNullOrEmpty() || model.id in f.base.byUuidList) &&
                (f.base.byOriginalId == null || model.originalId == f.base.byOriginalId) &&
                (f.byWarehouseId.isNullOrEmpty() || model.warehouseId in f.byWarehouseId!!) &&
                (docFilter?.dateFrom == null || doc?.date?.before(docFilter.dateFrom) != true) &&
                (docFilter?.dateTo == null || doc?.date?.after(docFilter.dateTo) != true) &&
                (docFilter?.regulations.isNullOrEmpty() || doc?.regulation in docFilter!!.regulations) &&
                (docFilter?.faces1CloudIds.isNullOrEmpty() || model.rpDoc?.face1Face?.cloudId in docFilter!!.faces1CloudIds) &&
                (docFilter?.ourOrgsCloudIds.isNullOrEmpty() || model.rpDoc?.face3Face?.cloudId in docFilter!!.ourOrgsCloudIds) &&
                (docFilter?.responsibles.isNullOrEmpty() ||
                    (model.rpDoc?.responsibleFace ?: model.rpDoc?.departmentFace)?.uuid in docFilter!!.responsibles) &&
                (text.isEmpty() || listOfNotNull(doc?.title, doc?.number, model.warehouseName, model.rpDoc?.face1Face?.shortName)
                    .any { it.lowercase().contains(text) })
        }.sortedByDescending { it.rpDoc?.doc?.date }.onEach { WarehouseDocsStore.answer(it) }
        val (page, haveMore) = f.base.page(found)
        return ListResultOfDocumentModelEventMetadataModel(page, haveMore, null)
    }

    override fun refresh(f: Filter): ListResultOfDocumentModelEventMetadataModel = list(f)

    override fun delete(id: UUID): Boolean = WarehouseDocsStore.records.delete(id).also {
        if (it) WarehouseDocsStore.notifyRefreshed()
    }

    override fun isLoaded(id: Long): Boolean = WarehouseDocsStore.records.count { it.originalId == id } > 0

    override fun dataRefreshed(): DataRefreshedEvent = object : DataRefreshedEvent() {
        override fun subscribe(callback: DataRefreshedCallback?): Subscription = WarehouseDocsStore.refreshed.subscribe(callback)
        override fun subscribeUnmanaged(callback: DataRefreshedCallback?) = WarehouseDocsStore.refreshed.subscribeUnmanaged(callback)
        override fun hasSubscriptions(): Boolean = WarehouseDocsStore.refreshed.hasSubscriptions()
    }

    /** Документы сохраняются на сервере сразу, отправлять нечего. */
    override fun syncPush(id: UUID) = Unit

    override fun asyncPush(id: UUID) = Unit

    override fun synchronize(start: Boolean) = Unit

    /** Раздела дополнительных полей сервер не задаёт. */
    override fun addFieldsUuid(): UUID? = null

    override fun statsDocumentAction(action: String) = Unit

    override fun syncPull(f: Filter) = Unit

    /** Конфликтов на хосте не бывает: документ сохраняется сервером сразу. */
    override fun resolveConflict(id: UUID, operation: ConflictOperation) = Unit

    /**
     * Проверка сервера перед операцией: склад-отправитель и склад-получатель не совпадают; перед проведением - цены
     * строк не ниже минимальных розничных ([PricingFacadeStore.minPriceViolations]).
     */
    override fun beforeOperation(id: UUID, operation: DocumentOperation): CheckOperationResult {
        val model = checkNotNull(read(id)) { "Document $id not found" }
        val sameWarehouse = model.warehouseId != null && model.warehouseId == model.warehouse2Id
        val details = ArrayList<CheckOperationItem>()
        if (sameWarehouse) details += CheckOperationItem().apply {
            checkType = CheckOperationCheckType.CHECK_TYPE_WH_EQUAL_WH_RECIPIENT
            message = "Склад-отправитель совпадает со складом-получателем"
        }
        val belowMinPrice = if (operation == DocumentOperation.POSTING) PricingFacadeStore.minPriceViolations(id) else emptyList()
        if (belowMinPrice.isNotEmpty()) details += CheckOperationItem().apply {
            checkType = CheckOperationCheckType.CHECK_TYPE_MRC
            message = "Цена ниже минимальной розничной"
            nomsMrc = belowMinPrice.mapTo(ArrayList()) { (line, minPrice) ->
                CheckOperationMrcItem().apply {
                    originalId = line.originalId; nomenclatureName = line.nomenclatureName; price = line.price
                    wholesale = minPrice; nomenclatureId = line.nomenclatureId; count = line.count
                }
            }
        }
        return if (details.isEmpty()) CheckOperationResult("valid", null, null) else CheckOperationResult("error", null, details)
    }

    override fun regulation(): IRegulation = RegulationStore

    override fun passage(): IPassage = ru.gardetra.sbis.stubs.edo.DocumentPassageStandIn

    override fun docflow(): MobileDocflow = ru.gardetra.sbis.stubs.edo.DocflowTimelineStore

    /**
     * Always throws in this stub, while the declared result is a ScannerFacade. Tests that need
     * document scanning get one through ScannerFacade.instance(type), which ShadowScannerFacade
     * answers with a ScannerFacadeStore for that type.
     */
    override fun scanner(): ScannerFacade = throw UnsupportedOperationException("Сканер документа на хосте не заменён")

    /**
     * Always throws in this stub instead of returning the declared PricingFacade. The
     * minimum-price check in beforeOperation reads PricingFacadeStore directly and does not go
     * through this method.
     */
    override fun pricing(): PricingFacade = throw UnsupportedOperationException("Цены документа на хосте не заменены")
}

/** История открытых документов. */
object HistoryStore : HistoryController() {

    private val records = NativeTable<UUID, HistoryModel> { it.id!! }
    private val refreshed = NativeEvent<HistoryRefreshedCallback>()

    override fun create(): HistoryModel = HistoryModel(UUID.randomUUID(), null, null, null, null)

    /** Документ в истории один раз: повторное открытие поднимает его наверх. */
    override fun update(m: HistoryModel): HistoryModel {
        records.list { it.entityId == m.entityId && it.id != m.id }.forEach { records.delete(it.id!!) }
        m.ts = System.nanoTime()
        if (records.read(m.id!!) == null) records.create(m) else records.update(m)
        refreshed.emit { it.onEvent(HashMap()) }
        return m
    }

    override fun read(id: UUID): HistoryModel? = records.read(id)

    override fun delete(id: UUID): Boolean = records.delete(id)

    override fun list(f: HistoryFilter): HistoryList {
        val found = records.list { (f.byType == null || it.type == f.byType) && (f.byEntityId == null || it.entityId == f.byEntityId) }
            .sortedByDescending { it.ts }
        val (page, haveMore) = f.base.page(found)
        return HistoryList(page, haveMore, null)
    }

    override fun refresh(f: HistoryFilter): HistoryList = list(f)

    override fun dataRefreshed(): HistoryRefreshedEvent = object : HistoryRefreshedEvent() {
        override fun subscribe(callback: HistoryRefreshedCallback?): Subscription = refreshed.subscribe(callback)
        override fun subscribeUnmanaged(callback: HistoryRefreshedCallback?) = refreshed.subscribeUnmanaged(callback)
        override fun hasSubscriptions(): Boolean = refreshed.hasSubscriptions()
    }
}

/** Порядок и видимость типов документов на главной складских документов. */
object WarehouseSettingsStore : SettingsController() {

    @Volatile
    private var order = DocRegistryTypeOrder()
    private val changed = NativeEvent<OnDocRegistryTypeOrderChangedCallback>()

    /** Исходный порядок типов, который выдаёт сервер (заносит тест). */
    fun put(serverOrder: DocRegistryTypeOrder) {
        order = serverOrder
    }

    /** С [force] - только доступные типы, по порядку (их показывает главная); без него - все (их правят настройки типов). */
    override fun getDocRegistryTypeOrder(force: Boolean?): DocRegistryTypeOrder =
        DocRegistryTypeOrder(ArrayList(order.order.filter { force != true || it.isAvailable }.sortedBy { it.sortOrder }))

    override fun setDocRegistryTypeOrder(order: DocRegistryTypeOrder) {
        this.order = DocRegistryTypeOrder(ArrayList(order.order))
        changed.emit { it.onEvent(order) }
    }

    override fun onDocRegistryTypeOrderChanged(): OnDocRegistryTypeOrderChangedEvent = object : OnDocRegistryTypeOrderChangedEvent() {
        override fun subscribe(callback: OnDocRegistryTypeOrderChangedCallback?): Subscription = changed.subscribe(callback)
        override fun subscribeUnmanaged(callback: OnDocRegistryTypeOrderChangedCallback?) = changed.subscribeUnmanaged(callback)
        override fun hasSubscriptions(): Boolean = changed.hasSubscriptions()
    }
}

/** Регламенты документооборота (справочник сервера). */
object RegulationStore : IRegulation() {

    private val records = NativeTable<UUID, Regulation> { it.uuid!! }
    private val refreshed = NativeEvent<DataRefreshedIRegulationCallback>()

    /** Регламент, который выдаёт сервер (заносит тест). */
    fun put(regulation: Regulation) {
        if (records.read(regulation.uuid!!) == null) records.create(regulation) else records.update(regulation)
        refreshed.emit { it.onEvent(RefreshEventPayload()) }
    }

    fun clear() = records.list().forEach { records.delete(it.uuid!!) }

    override fun list(f: RegulationFilter): ListResultOfRegulationMapOfStringString {
        val text = f.search?.trim()?.lowercase().orEmpty()
        val found = records.list { regl ->
            (f.uuids.isEmpty() || regl.uuid in f.uuids) &&
                (f.cloudIds.isEmpty() || regl.cloudId in f.cloudIds) &&
                (f.docTypes.isEmpty() || regl.docType in f.docTypes) &&
                (f.visualRepresentations.isEmpty() || regl.visualRepresentation in f.visualRepresentations) &&
                regl.visualRepresentation !in f.notVisualRepresentations &&
                (f.branch == null || regl.branch == f.branch) &&
                (f.root != true || regl.branch == f.branch) &&
                !(f.withoutInactive && regl.inactive) &&
                !(f.withoutFolders == true && regl.isBranch) &&
                (text.isEmpty() || regl.title.lowercase().contains(text))
        }
        return ListResultOfRegulationMapOfStringString(ArrayList(found), false, HashMap())
    }

    override fun refresh(f: RegulationFilter): ListResultOfRegulationMapOfStringString = list(f)

    override fun read(id: UUID): Regulation? = records.read(id)

    override fun read(reglIds: ArrayList<UUID?>): ArrayList<Regulation> = ArrayList(reglIds.mapNotNull { it?.let(records::read) })

    override fun readByFilter(filter: RegulationFilter): ArrayList<UUID> = ArrayList(list(filter).result.mapNotNull { it.uuid })

    override fun create(): Regulation = Regulation().apply { uuid = UUID.randomUUID() }

    override fun create(filter: Regulation): Regulation = update(filter)

    override fun create(filters: ArrayList<Regulation>): Boolean = filters.all { update(it) === it }

    override fun update(m: Regulation): Regulation = m.also(::put)

    override fun delete(id: UUID): Boolean = records.delete(id)

    override fun delete(ids: ArrayList<UUID?>) = ids.filterNotNull().forEach { records.delete(it) }

    override fun allRegulationsExist(regls: ArrayList<UUID>): Boolean = regls.all { records.read(it) != null }

    override fun SyncRegulations(filter: RegulationFilter): Boolean = true

    /** Права на запись сервер не ограничивает: все типы доступны. */
    override fun excludeTypesWithoutWriteAccess(docTypes: ArrayList<String>): ArrayList<String> = docTypes

    /** Переходов этапов сервер на хосте не задаёт. */
    override fun getReglsWithStartPassages(regls: ArrayList<UUID>): HashSet<UUID> = HashSet()

    override fun getStartPassages(reglUuid: UUID): ArrayList<Passage> = ArrayList()

    override fun getStartPhaseRuleDocs(regl: Regulation): ArrayList<RuleDoc> = ArrayList()

    override fun hasPrintFormOnStartPhase(regl: Regulation): Boolean = false

    override fun dataRefreshed(): DataRefreshedIRegulationEvent = object : DataRefreshedIRegulationEvent() {
        override fun subscribe(callback: DataRefreshedIRegulationCallback?): Subscription = refreshed.subscribe(callback)
        override fun subscribeUnmanaged(callback: DataRefreshedIRegulationCallback?) = refreshed.subscribeUnmanaged(callback)
        override fun hasSubscriptions(): Boolean = refreshed.hasSubscriptions()
    }
}

/** Этапы регламентов (справочник сервера). */
object PhaseStore : IPhase() {

    private val records = NativeTable<UUID, Phase> { it.uuid!! }
    private val refreshed = NativeEvent<DataRefreshedIPhaseCallback>()

    /** Этап, который выдаёт сервер (заносит тест). */
    fun put(phase: Phase) {
        if (records.read(phase.uuid!!) == null) records.create(phase) else records.update(phase)
    }

    override fun list(f: PhaseFilter): ListResultOfPhaseMapOfStringString {
        val found = records.list { phase ->
            (f.uuids.isEmpty() || phase.uuid in f.uuids) && phase.uuid !in f.notUuids &&
                (f.ids.isEmpty() || phase.id in f.ids) && (f.reglIds.isEmpty() || phase.reglId in f.reglIds)
        }
        return ListResultOfPhaseMapOfStringString(ArrayList(found), false, HashMap())
    }

    override fun refresh(f: PhaseFilter): ListResultOfPhaseMapOfStringString = list(f)

    override fun read(id: UUID): Phase? = records.read(id)

    override fun readByFilter(filter: PhaseFilter): ArrayList<Phase> = list(filter).result

    override fun create(): Phase = Phase().apply { uuid = UUID.randomUUID() }

    override fun create(filters: ArrayList<Phase>): Boolean = filters.all { update(it) === it }

    override fun update(m: Phase): Phase = m.also(::put)

    override fun delete(id: UUID): Boolean = records.delete(id)

    override fun delete(ids: ArrayList<UUID?>) = ids.filterNotNull().forEach { records.delete(it) }

    override fun dataRefreshed(): DataRefreshedIPhaseEvent = object : DataRefreshedIPhaseEvent() {
        override fun subscribe(callback: DataRefreshedIPhaseCallback?): Subscription = refreshed.subscribe(callback)
        override fun subscribeUnmanaged(callback: DataRefreshedIPhaseCallback?) = refreshed.subscribeUnmanaged(callback)
        override fun hasSubscriptions(): Boolean = refreshed.hasSubscriptions()
    }
}

/** Клиенты CRM: название контрагента без организационно-правовой формы. */
object ClientServiceStore : ClientService() {

    private val ownership = Regex("^\\s*(ООО|ОАО|ЗАО|ПАО|АО|ИП|НКО)\\s+", RegexOption.IGNORE_CASE)

    override fun contractorWithoutOwnership(name: String): String =
        name.replace(ownership, "").trim().removeSurrounding("\"").removeSurrounding("«", "»")

    /** Страница списка клиентов CRM - из клиентов части pickers. */
    override fun list(filter: ClientListFilter) = ru.gardetra.sbis.stubs.pickers.ClientsStore.list(filter)

    // Обновление списка и карточки клиентов здесь не заменены.
    private fun absent(): Nothing = throw UnsupportedOperationException("клиенты CRM на хосте не заменены")
    override fun refresh(filter: ClientListFilter) = absent()
    override fun readClientsByUuids(filter: ClientReadByUuidFilter) = absent()
    override fun getRootFolderByKey(key: String) = absent()
    override fun createPerson(person: ClientPersonInfo) = absent()
    override fun updatePerson(person: ClientPersonInfo, typeUpdate: Boolean) = absent()
    override fun dataRefreshed() = absent()
}

@Implements(Controller::class)
class ShadowWarehouseDocsController {
    companion object {
        @JvmStatic
        @Implementation
        fun instance(docType: DocumentType?): Controller = WarehouseDocsStore.controller(docType!!)
    }
}

@Implements(HistoryController::class)
class ShadowHistoryController {
    companion object {
        @JvmStatic
        @Implementation
        fun instance(): HistoryController = HistoryStore
    }
}

@Implements(SettingsController::class)
class ShadowWarehouseSettingsController {
    companion object {
        @JvmStatic
        @Implementation
        fun instance(): SettingsController = WarehouseSettingsStore
    }
}

@Implements(IRegulation::class)
class ShadowRegulation {
    companion object {
        @JvmStatic
        @Implementation
        fun instance(): IRegulation = RegulationStore
    }
}

@Implements(IPhase::class)
class ShadowPhase {
    companion object {
        @JvmStatic
        @Implementation
        fun instance(): IPhase = PhaseStore
    }
}

@Implements(ClientService::class)
class ShadowClientService {
    companion object {
        @JvmStatic
        @Implementation
        fun instance(): ClientService = ClientServiceStore
    }
}
