/*
 * Заглушка: стоит вместо контроллеров реестров документов нативной библиотеки libsbis-app-controller
 * и их сервера: mobile.documents.generated.ViewFactory (списки входящих и исходящих), их
 * DocumentListView, mobile.documents.storages.generated.DocumentListController (режим открытия,
 * поддерживаемые типы - те, что разрешено создавать) и
 * mobile.document.view_filters.generated.DocumentViewFilters (фильтр и папки вкладки); черновики, которые создаёт
 * мастер создания, хранятся в памяти контроллера документов и попадают в реестр.
 * Документы в реестрах и фильтры вкладки (флажки и фильтр со списком отправителей) выдаёт сервер, а его на хосте
 * нет: их заносят [DocumentsStore.putDocument], [DocumentViewFiltersStore.putFilter] и
 * [DocumentViewFiltersStore.putSenderFilter] (за сервер).
 * Прочтение, отметка «важно» и открепление меняют записи в памяти и рассылают события списка и счётчиков.
 */
package ru.gardetra.sbis.stubs.documents

import ru.gardetra.sbis.stubs.edo.DocflowTimelineStore
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.UUID
import org.json.JSONArray
import org.json.JSONException
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docface.generated.FaceType
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.docflow.generated.Document
import ru.gardetra.sbis.docflow.generated.MarkType
import ru.gardetra.sbis.docflow.generated.Permissions
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterAdditionalParams
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterColorSchemeType
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterCounter
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItem
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItemModel
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItemStorageType
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItemType
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterPeriodOfTime
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterTitle
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterValue
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument
import ru.gardetra.sbis.mobile.docflow.generated.PassSignState
import ru.gardetra.sbis.mobile.document.view_filters.generated.DataRefreshedFoldersCallback
import ru.gardetra.sbis.mobile.document.view_filters.generated.DataRefreshedFoldersCountersEvent
import ru.gardetra.sbis.mobile.document.view_filters.generated.DataRefreshedFoldersEvent
import ru.gardetra.sbis.mobile.document.view_filters.generated.DocumentViewFilters
import ru.gardetra.sbis.mobile.documents.generated.AnchorSearchResult
import ru.gardetra.sbis.mobile.documents.generated.AnchorSearchStatus
import ru.gardetra.sbis.mobile.documents.generated.CounterType
import ru.gardetra.sbis.mobile.documents.generated.CountersChangedCallback
import ru.gardetra.sbis.mobile.documents.generated.CountersChangedEvent
import ru.gardetra.sbis.mobile.documents.generated.DataRefreshedCallback
import ru.gardetra.sbis.mobile.documents.generated.DataRefreshedEvent
import ru.gardetra.sbis.mobile.documents.generated.DocumentDatarefreshEvent
import ru.gardetra.sbis.mobile.documents.generated.DocumentFilter
import ru.gardetra.sbis.mobile.documents.generated.DocumentId
import ru.gardetra.sbis.mobile.documents.generated.DocumentListModel
import ru.gardetra.sbis.mobile.documents.generated.DocumentListModelSwipeAction
import ru.gardetra.sbis.mobile.documents.generated.DocumentListView
import ru.gardetra.sbis.mobile.documents.generated.DocumentModelId
import ru.gardetra.sbis.mobile.documents.generated.DocumentOpenMode
import ru.gardetra.sbis.mobile.documents.generated.DocumentType
import ru.gardetra.sbis.mobile.documents.generated.DocumentViewType
import ru.gardetra.sbis.mobile.documents.generated.Header
import ru.gardetra.sbis.mobile.documents.generated.ListReceivedCallback
import ru.gardetra.sbis.mobile.documents.generated.ListReceivedEvent
import ru.gardetra.sbis.mobile.documents.generated.ListResultOfDocumentListModelMapOfStringString
import ru.gardetra.sbis.mobile.documents.generated.ListUserChangedEvent
import ru.gardetra.sbis.mobile.documents.generated.ReadChangedEvent
import ru.gardetra.sbis.mobile.documents.generated.TextUtils
import ru.gardetra.sbis.mobile.documents.generated.TextViewFormat
import ru.gardetra.sbis.mobile.documents.generated.ViewFactory
import ru.gardetra.sbis.mobile.documents.storages.generated.DocumentChangedCallback
import ru.gardetra.sbis.mobile.documents.storages.generated.DocumentChangedEvent
import ru.gardetra.sbis.mobile.documents.storages.generated.DocumentCreateArgs
import ru.gardetra.sbis.mobile.documents.storages.generated.DocumentListController
import ru.gardetra.sbis.mobile.documents.storages.generated.DocumentUpdateArgs
import ru.gardetra.sbis.mobile.documents.storages.generated.SupportedDocumentType
import ru.gardetra.sbis.mobile.documents.storages.generated.SupportedDocumentTypes
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.stubs.NativeEvent
import ru.gardetra.sbis.stubs.NativeTable
import ru.gardetra.sbis.stubs.pickers.ClientsStore
import ru.gardetra.sbis.stubs.wrhdoc.RegulationStore

private fun unsupported(): Nothing = throw UnsupportedOperationException("Заглушка реестров документов этого не обслуживает")

/**
 * Сервер реестров документов в памяти: входящие и исходящие документы и черновики.
 */
object DocumentsStore {

    /** Документы, которые открываются на редактирование (черновики). */
    private val drafts = mutableSetOf<UUID>()

    val incoming = DocumentListStore(DocumentViewType.INCOMING)
    val outgoing = DocumentListStore(DocumentViewType.OUTGOING)
    var incomingFilters = DocumentViewFiltersStore { incoming }
        private set
    var outgoingFilters = DocumentViewFiltersStore { outgoing }
        private set

    fun view(type: DocumentViewType) = if (type == DocumentViewType.INCOMING) incoming else outgoing

    /**
     * Сервер прислал документ в реестр [registry]; списки получают его как добавленный.
     *
     * @return идентификатор записи реестра
     */
    @JvmOverloads
    fun putDocument(
        registry: DocumentViewType,
        title: String,
        author: String,
        date: Date,
        isRead: Boolean = false,
        docType: String = "ДокВход",
        isDraft: Boolean = false,
        documentUuid: UUID = UUID.randomUUID(),
        permissions: Permissions? = null,
        regulation: Regulation? = null
    ): DocumentModelId {
        if (isDraft) drafts += documentUuid else DocumentListControllerStore.receive(documentUuid, docType, title, author, date, permissions, regulation)
        val id = DocumentModelId(DocumentId("", documentUuid, DocumentType(docType)), UUID.randomUUID(), 0L, registry)
        val model = DocumentListModel(
            id, date, "", Header(author, "", true), title, arrayListOf(), null,
            PassSignState.UNACCEPTED_CLOSED, PassSignState.UNACCEPTED_CLOSED, false, isRead, false, null, true
        )
        view(registry).add(model)
        return id
    }

    /** Документ [documentUuid] изменился: записи реестров берут его название и контрагента. */
    internal fun documentChanged(documentUuid: UUID, title: String, author: String) {
        listOf(incoming, outgoing).forEach { it.change(documentUuid) { this.title = title; header = Header(author, "", true) } }
    }

    fun openMode(documentUuid: UUID): DocumentOpenMode =
        if (documentUuid in drafts) DocumentOpenMode.EDIT else DocumentOpenMode.READ

    /** Забыть все документы; подписки на списки остаются: приложение подписывается на них раз за процесс. */
    fun clear() {
        drafts.clear()
        incoming.clear()
        outgoing.clear()
        incomingFilters = DocumentViewFiltersStore { incoming }
        outgoingFilters = DocumentViewFiltersStore { outgoing }
    }
}

/**
 * Список документов одного реестра: новые документы сверху, страница после документа-якоря.
 */
class DocumentListStore(private val viewType: DocumentViewType) : DocumentListView() {

    private val documents = NativeTable<UUID, DocumentListModel> { it.id.uuid }
    private val refreshed = NativeEvent<DataRefreshedCallback>()
    private val counters = NativeEvent<CountersChangedCallback>()
    private val received = NativeEvent<ListReceivedCallback>()

    /** Типы документов, которые пользователь может создать в реестре (права даёт сервер). */
    val creatableTypes = ArrayList<DocumentType>()

    internal fun clear() {
        documents.list().forEach { documents.delete(it.id.uuid) }
        creatableTypes.clear()
    }

    internal fun add(model: DocumentListModel) {
        documents.create(model)
        notify(DocumentDatarefreshEvent().apply { addedDocuments.add(model.id) })
    }

    private fun notify(event: DocumentDatarefreshEvent) {
        refreshed.emit { it.onEvent(event) }
        counters.emit { it.onEvent(arrayListOf(CounterType.UNREAD)) }
    }

    /** Документы под фильтром, без якоря и лимита, новые сверху. */
    private fun filtered(filter: DocumentFilter): List<DocumentListModel> = documents.list {
        (filter.searchText.isEmpty() || it.title.contains(filter.searchText, ignoreCase = true) ||
            it.header.leftTitle.contains(filter.searchText, ignoreCase = true)) &&
            (!filter.onlyUnread || !it.isRead) && (!filter.onlyImportant || it.isImportant) &&
            (filter.faces.isEmpty() || senderId(it.header.leftTitle) in filter.faces)
    }.sortedByDescending { it.datetime }

    /** Отправители (контрагенты) документов реестра, без повторов, по алфавиту. */
    internal fun senders() = documents.list().map { it.header.leftTitle }.distinct().sorted()

    override fun list(filter: DocumentFilter): ListResultOfDocumentListModelMapOfStringString {
        val all = filtered(filter)
        val start = filter.anchorId?.let { anchor -> all.indexOfFirst { it.id.uuid == anchor.uuid } + 1 } ?: 0
        val page = all.drop(start).take(filter.limit)
        return ListResultOfDocumentListModelMapOfStringString(ArrayList(page), start + page.size < all.size)
    }

    override fun refresh(filter: DocumentFilter) = list(filter)

    override fun read(modelIds: ArrayList<DocumentModelId>): ArrayList<DocumentListModel> =
        modelIds.mapNotNullTo(ArrayList()) { documents.read(it.uuid) }

    override fun getAnchors(filter: DocumentFilter, modelIds: ArrayList<DocumentModelId>): ArrayList<AnchorSearchResult> {
        val all = filtered(filter)
        return modelIds.mapTo(ArrayList()) { id ->
            when (val index = all.indexOfFirst { it.id.uuid == id.uuid }) {
                -1 -> AnchorSearchResult(id, AnchorSearchStatus.ANCHOR_NOT_EXIST)
                0 -> AnchorSearchResult(id, AnchorSearchStatus.TOP)
                else -> AnchorSearchResult(id, AnchorSearchStatus.ANCHOR_EXIST, all[index - 1].id)
            }
        }
    }

    override fun swipeActions(modelId: DocumentModelId): ArrayList<DocumentListModelSwipeAction> {
        val model = documents.read(modelId.uuid) ?: return arrayListOf()
        return arrayListOf(
            if (model.isRead) DocumentListModelSwipeAction.CAN_MAKE_UNREAD else DocumentListModelSwipeAction.CAN_MAKE_READ,
            DocumentListModelSwipeAction.CAN_DETACH
        ).apply { if (model.activeEvent != null) add(1, DocumentListModelSwipeAction.CAN_EXECUTE) }
    }

    /** Убрать записи документа [documentUuid]: документ удалён. */
    internal fun remove(documentUuid: UUID) = documents.list { it.id.documentId.uuid == documentUuid }.forEach { detach(it.id) }

    /** Изменить записи документа [documentUuid]. */
    internal fun change(documentUuid: UUID, change: DocumentListModel.() -> Unit) =
        change(documents.list { it.id.documentId.uuid == documentUuid }.mapTo(ArrayList()) { it.id }, change)

    private fun change(modelIds: ArrayList<DocumentModelId>, change: DocumentListModel.() -> Unit) {
        val changed = modelIds.mapNotNullTo(ArrayList()) { id -> documents.read(id.uuid)?.also { documents.update(it.apply(change)) }?.id }
        if (changed.isNotEmpty()) notify(DocumentDatarefreshEvent().apply { updatedDocuments.addAll(changed) })
    }

    override fun setReaded(modelIds: ArrayList<DocumentModelId>, readed: Boolean) = change(modelIds) { isRead = readed }

    override fun setImportant(modelIds: ArrayList<DocumentModelId>, important: Boolean) = change(modelIds) { isImportant = important }

    override fun detach(modelId: DocumentModelId) {
        if (documents.delete(modelId.uuid)) notify(DocumentDatarefreshEvent().apply { deletedDocuments.add(modelId) })
    }

    override fun getCounters(counterTypes: ArrayList<CounterType>): HashMap<CounterType, Long> =
        counterTypes.associateWithTo(HashMap()) { documents.count { !it.isRead }.toLong() }

    /** Счётчики считаются по записям в памяти и всегда актуальны: запрашивать у сервера нечего. */
    override fun pullCounters(counterTypes: ArrayList<CounterType>) = Unit

    override fun hasAccess() = true

    override fun getDocumentTypesForCreate() = ArrayList(creatableTypes)

    override fun dataRefreshed(): DataRefreshedEvent = object : DataRefreshedEvent() {
        override fun hasSubscriptions() = refreshed.hasSubscriptions()
        override fun subscribe(callback: DataRefreshedCallback?): Subscription = refreshed.subscribe(callback)
        override fun subscribeUnmanaged(callback: DataRefreshedCallback?) = refreshed.subscribeUnmanaged(callback)
    }

    override fun countersChanged(): CountersChangedEvent = object : CountersChangedEvent() {
        override fun hasSubscriptions() = counters.hasSubscriptions()
        override fun subscribe(callback: CountersChangedCallback?): Subscription = counters.subscribe(callback)
        override fun subscribeUnmanaged(callback: CountersChangedCallback?) = counters.subscribeUnmanaged(callback)
    }

    override fun listReceived(): ListReceivedEvent = object : ListReceivedEvent() {
        override fun hasSubscriptions() = received.hasSubscriptions()
        override fun subscribe(callback: ListReceivedCallback?): Subscription = received.subscribe(callback)
        override fun subscribeUnmanaged(callback: ListReceivedCallback?) = received.subscribeUnmanaged(callback)
    }

    override fun listUserChanged(): ListUserChangedEvent = unsupported()
    override fun readChanged(): ReadChangedEvent = unsupported()
    override fun passagesApi(modelId: DocumentModelId): IPassage = unsupported()
}

/** Идентификатор контрагента-отправителя [name]: по нему фильтр «По контрагенту» (`DocumentFilter.faces`) отбирает документы. */
internal fun senderId(name: String): UUID = UUID.nameUUIDFromBytes(name.toByteArray())

private fun ViewFilterValue.copy() = ViewFilterValue(isSelected, title, period, txt, ArrayList(ids), ArrayList(selectedFilters))

/**
 * Флажок фильтра вкладки, заданный сервером: выбранный, он применяет [apply] к фильтру документов.
 */
open class ServerFilter(private val title: String, internal val apply: DocumentFilter.() -> Unit) : ViewFilterItem() {
    private val id = UUID.randomUUID()
    private var value = ViewFilterValue()

    override fun id(): UUID = id
    override fun title() = ViewFilterTitle(ViewFilterColorSchemeType.BLACK, title)
    override fun brief() = title()
    override fun value() = value
    override fun type() = ViewFilterItemType.CHECK_BOX_MULTI_SELECT
    override fun counters() = ArrayList<ViewFilterCounter>()
    override fun additionalParams() = ViewFilterAdditionalParams()
    override fun loadMore() = ArrayList<ViewFilterItem>()
    override fun storageType() = ViewFilterItemStorageType.NONE
    override fun resetValue() {
        value = ViewFilterValue()
    }
    override fun setValue(isSelected: Boolean) {
        value.isSelected = isSelected
    }

    /** Копия значения (для восстановления) и восстановление из неё. */
    internal fun saved() = value.copy()
    internal fun restore(saved: ViewFilterValue) {
        value = saved.copy()
    }

    override fun setValue(periodDateTime: ViewFilterPeriodOfTime) = unsupported()
    override fun setValue(txt: String) = unsupported()
    override fun setValue(title: ViewFilterTitle?, valuesFromThirdPartyStorage: ArrayList<UUID>) = unsupported()
    override fun setValue(selectedFilters: ArrayList<ViewFilterItemModel>) = unsupported()
}

/**
 * Фильтр вкладки со списком значений, заданный сервером: значения - отправители документов реестра [senders] на
 * момент запроса списка; выбранный отправитель - значение фильтра (его имя и идентификатор), фильтр документов
 * оставляет его документы (`faces`).
 */
class SenderFilter(title: String, private val senders: () -> List<String>) : ServerFilter(title, {}) {
    override fun type() = ViewFilterItemType.LIST_ITEM_PICKER
    override fun brief() = value().title ?: title()

    override fun loadMore() = senders().mapTo(ArrayList<ViewFilterItem>()) { sender ->
        object : ServerFilter(sender, {}) {
            override fun id() = senderId(sender)
            override fun type() = ViewFilterItemType.CHECK_BOX_SINGLE_SELECT
            override fun setValue(isSelected: Boolean) = choose(title().takeIf { isSelected }, id())
        }
    }

    /** Выбран отправитель [sender] с идентификатором [id]; null - выбор снят. */
    private fun choose(sender: ViewFilterTitle?, id: UUID) = value().run {
        isSelected = sender != null
        title = sender
        ids = if (sender != null) arrayListOf(id) else arrayListOf()
    }
}

/**
 * Фильтр вкладки реестра: фильтры от сервера, папок сервер не прислал; страница - [key] документов от якоря.
 * Восстановление возвращает фильтрам значения, которые были при последней выдаче списка фильтров (открытии окна).
 * Значения фильтра со списком берутся из документов реестра [view].
 */
class DocumentViewFiltersStore(private val view: () -> DocumentListStore) : DocumentViewFilters() {

    private val filters = ArrayList<ServerFilter>()
    private var shown = emptyMap<ServerFilter, ViewFilterValue>()
    private val foldersRefreshed = NativeEvent<DataRefreshedFoldersCallback>()

    /** Сервер прислал флажок фильтра [title]. */
    fun putFilter(title: String, apply: DocumentFilter.() -> Unit) {
        filters += ServerFilter(title, apply)
    }

    /** Сервер прислал фильтр [title] со списком значений - отправителей документов реестра. */
    fun putSenderFilter(title: String) {
        filters += SenderFilter(title) { view().senders() }
    }

    private fun selected() = filters.filter { it.value().isSelected }

    override fun getDocumentFilter(id: DocumentModelId?, key: Int) = DocumentFilter(key).apply { anchorId = id }
        .also { filter -> selected().forEach { it.apply(filter); filter.faces.addAll(it.value().ids) } }

    override fun getSelectedFiltersBrief() = selected().joinToString(", ") { it.brief().title }

    override fun getViewFilters(): ArrayList<ViewFilterItem> {
        shown = filters.associateWith { it.saved() }
        return ArrayList(filters)
    }

    override fun getViewFilter(id: UUID): ViewFilterItem = filters.first { it.id() == id }

    override fun resetViewFilters() = filters.forEach { it.resetValue() }

    override fun getViewFolders(isMoving: Boolean) = ArrayList<ViewFilterItem>()

    override fun resetViewFolders() = Unit

    override fun dataRefreshedFolders(): DataRefreshedFoldersEvent = object : DataRefreshedFoldersEvent() {
        override fun hasSubscriptions() = foldersRefreshed.hasSubscriptions()
        override fun subscribe(callback: DataRefreshedFoldersCallback?): Subscription = foldersRefreshed.subscribe(callback)
        override fun subscribeUnmanaged(callback: DataRefreshedFoldersCallback?) = foldersRefreshed.subscribeUnmanaged(callback)
    }

    override fun dataRefreshedFoldersCounters(): DataRefreshedFoldersCountersEvent = unsupported()
    override fun getViewFolder(id: UUID): ViewFilterItem = unsupported()
    override fun restoreViewFilters() = shown.forEach { (filter, saved) -> filter.restore(saved) }
    override fun setFilterBySubstring(txt: String) = unsupported()
}

/**
 * Контроллер документов: режим открытия документа реестра; документы реестров, которые прислал сервер, - чтение;
 * черновики входящих и исходящих - создание (черновик
 * попадает в реестр, который называет событие старта), чтение и правка контрагента, срока, содержания и доп. полей.
 */
object DocumentListControllerStore : DocumentListController() {

    private val documents = NativeTable<UUID, RpDocument> { it.doc.uuid }
    private val changed = NativeEvent<DocumentChangedCallback>()

    override fun getDocumentOpenMode(documentId: DocumentId) = DocumentsStore.openMode(documentId.uuid)

    /** Контрагент документа - клиент CRM. */
    private fun face(client: UUID?): DocFace? = client?.let(ClientsStore::read)?.let {
        DocFace().apply { uuid = it.id; fullName = it.name; shortName = it.name; inn = it.inn; type = FaceType.CONTRACTOR }
    }

    /** Сервер прислал документ реестра [uuid] с правами пользователя [permissions] и регламентом [regulation]: его читает карточка. */
    internal fun receive(uuid: UUID, type: String, title: String, author: String, date: Date, permissions: Permissions?, regulation: Regulation?) {
        documents.create(RpDocument(Document(uuid = uuid, type = type, title = title, date = date, state = DocState.DOC_EXISTS, permissions = permissions)).apply {
            this.regulation = regulation
            face1Face = DocFace().apply { fullName = author; shortName = author; this.type = FaceType.CONTRACTOR }
        })
    }

    override fun read(docId: DocumentId): RpDocument? = read(docId.uuid)
    override fun read(id: UUID): RpDocument? = documents.read(id)

    override fun update(docId: DocumentId, updateArgs: DocumentUpdateArgs): RpDocument {
        val document = checkNotNull(documents.read(docId.uuid)) { "Документ ${docId.uuid} не найден" }
        document.doc.apply { face1 = updateArgs.face1; term = updateArgs.term; title = updateArgs.content }
        document.face1Face = face(updateArgs.face1)
        document.additionalFields = updateArgs.additionalFields
        return update(document)
    }

    override fun update(document: RpDocument): RpDocument = documents.update(document).also {
        DocumentsStore.documentChanged(it.doc.uuid, it.doc.title.orEmpty(), it.face1Face?.fullName.orEmpty())
        changed.emit { callback -> callback.onEvent(arrayListOf(DocumentId(it.doc.extId, it.doc.uuid, DocumentType(it.doc.type)))) }
    }

    /** Документы в памяти всегда актуальны: запрашивать у сервера нечего. */
    override fun sync(docIds: ArrayList<DocumentId>) = Unit

    override fun documentChanged(): DocumentChangedEvent = object : DocumentChangedEvent() {
        override fun hasSubscriptions() = changed.hasSubscriptions()
        override fun subscribe(listener: DocumentChangedCallback?): Subscription = changed.subscribe(listener)
        override fun subscribeUnmanaged(listener: DocumentChangedCallback?) = changed.subscribeUnmanaged(listener)
    }

    override fun create(arguments: DocumentCreateArgs): RpDocument {
        val doc = Document(
            type = arguments.documentType.type, regulation = arguments.regulation, face1 = arguments.face1,
            state = DocState.DRAFT, docState = DocState.DRAFT
        )
        val document = RpDocument(doc).apply {
            regulation = arguments.regulation?.let(RegulationStore::read)
            face1Face = face(arguments.face1)
        }
        documents.create(document)
        val registry = when (arguments.startEvent?.params?.get("MobileDocuments.DocumentViewType")) {
            "Outgoing" -> DocumentViewType.OUTGOING
            else -> DocumentViewType.INCOMING
        }
        DocumentsStore.putDocument(
            registry, "", document.face1Face?.fullName.orEmpty(), doc.creationDate, isRead = true,
            docType = doc.type, isDraft = true, documentUuid = doc.uuid
        )
        return document
    }

    /** Удаление документа: он уходит и из реестров. */
    override fun delete(docId: DocumentId): Boolean = delete(docId.uuid)
    override fun delete(id: UUID): Boolean = documents.delete(id).also { if (it) listOf(DocumentsStore.incoming, DocumentsStore.outgoing).forEach { view -> view.remove(id) } }

    /** Отметка «важно» документов: её видят карточка и записи реестров. */
    override fun setImportantState(docIds: ArrayList<DocumentId>, isImportant: Boolean) = docIds.forEach { id ->
        val document = documents.read(id.uuid) ?: return@forEach
        document.doc.marks[MarkType.IMPORTANT] = isImportant
        update(document)
        listOf(DocumentsStore.incoming, DocumentsStore.outgoing).forEach { view -> view.change(id.uuid) { this.isImportant = document.doc.marks[MarkType.IMPORTANT] == true } }
    }
    override fun setReadState(docIds: ArrayList<DocumentId>, isRead: Boolean) = unsupported()
    override fun getDocumentWeblink(docId: DocumentId): String = unsupported()
    /** Типы, с которыми пользователь работает: те, что сервер разрешил создавать во входящих и исходящих. */
    override fun getSupportedDocumentTypes(): SupportedDocumentTypes {
        val incoming = ArrayList(DocumentsStore.incoming.creatableTypes)
        val outgoing = ArrayList(DocumentsStore.outgoing.creatableTypes)
        val all = (incoming + outgoing).distinct().map { SupportedDocumentType(it, true, "") }
        return SupportedDocumentTypes(ArrayList(all), incoming, outgoing)
    }
    override fun listUserChanged(): ru.gardetra.sbis.mobile.documents.storages.generated.ListUserChangedEvent = unsupported()
    override fun mobileDocflowApi(): MobileDocflow = DocflowTimelineStore
    override fun passagesApi(): IPassage = unsupported()
    override fun linkedDocumentsApi(): MobileLinkedDocument = unsupported()
}

@Implements(ViewFactory::class)
class ShadowViewFactory {
    companion object {
        private val factory = object : ViewFactory() {
            override fun incomingView(): DocumentListView = DocumentsStore.incoming
            override fun outgoingView(): DocumentListView = DocumentsStore.outgoing
        }

        @JvmStatic
        @Implementation
        fun instance(): ViewFactory = factory
    }
}

@Implements(DocumentListController::class)
class ShadowDocumentListController {
    companion object {
        @JvmStatic
        @Implementation
        fun instance(): DocumentListController = DocumentListControllerStore
    }
}

@Implements(DocumentViewFilters::class)
class ShadowDocumentViewFilters {
    companion object {
        @JvmStatic
        @Implementation
        fun incomingDocumentsTab(): DocumentViewFilters = DocumentsStore.incomingFilters

        @JvmStatic
        @Implementation
        fun outgoingDocumentsTab(): DocumentViewFilters = DocumentsStore.outgoingFilters
    }
}

/** Преобразование текста документа: простой текст - абзацы разметки JSON (`["div", ["p", "строка"], ...]`) и обратно. */
@Implements(TextUtils::class)
class ShadowTextUtils {
    companion object {
        private fun plain(node: Any?, out: StringBuilder) {
            when (node) {
                is String -> out.append(node)
                is JSONArray -> {
                    for (i in (if (node.opt(0) is String) 1 else 0) until node.length()) plain(node.get(i), out)
                    if (node.optString(0) == "p" || node.optString(0) == "br") out.append('\n')
                }
            }
        }

        @JvmStatic
        @Implementation
        fun convertToFormat(source: String, inputFormat: TextViewFormat): String {
            val markup = try {
                JSONArray(source)
            } catch (e: JSONException) {
                null
            }
            return when (inputFormat) {
                TextViewFormat.AS_IS -> source
                TextViewFormat.PLAIN_TEXT -> markup?.let { StringBuilder().also { out -> plain(it, out) }.toString().trimEnd('\n') } ?: source
                TextViewFormat.JSON_ML -> markup?.let { source }
                    ?: JSONArray(listOf("div") + source.lines().filter { it.isNotEmpty() }.map { JSONArray(listOf("p", it)) }).toString()
            }
        }
    }
}
