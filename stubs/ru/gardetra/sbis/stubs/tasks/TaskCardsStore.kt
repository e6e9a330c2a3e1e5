/*
 * Заглушка: стоит вместо контроллера карточек задач нативной библиотеки libsbis-app-controller и его сервера:
 * tasks.generated.TaskCards (списки реестров задач «На мне» и «От меня») и построитель его фильтра списка
 * ListFilterForTaskCardsFactory. Задачи берёт из [TasksStore] (их заносит TasksStore.putTask за сервер):
 * список реестра лица по вкладке, папке (с подпапками), поиску по заголовку, отобранным задачам и навигации
 * от якорной задачи и отмеченным в окне фильтров значениям (непрочитанные, лицо с другой стороны задачи - автор в
 * «На мне», исполнитель в «От меня» -, регламент; значения одного вида складываются, разных видов - сужают; отметок,
 * сроков и этапов у задач заглушки нет, такие фильтры список не сужают); новая или изменённая задача рассылает
 * событие dataRefreshed. Создание задачи (построитель
 * CreateFilterForTaskCardsFactory) заносит её в [TasksStore] от автора исполнителю: описание - её заголовок,
 * доп. поля - поля её регламента, документ - на первом этапе регламента (MassPassagesServer); регламент задачи карточка берёт из справочника регламентов (RegulationStore); задачу
 * без исполнителя сервер не создаёт. Чтение карточки (построитель ReadFilterForTaskCardsFactory) отдаёт задачу по её идентификатору; чтение с
 * синхронизацией рассылает событие обновления карточки, как сервер после синхронизации. Изменение карточки
 * (построитель UpdateFilterForTaskCardsFactory) меняет описание, исполнителя, доп. поля и отметку «не прочитана»
 * задачи (реестры и счётчики получают событие) и отдаёт её; запись
 * реестра (её идентификатор - идентификатор задачи) переносит в папку (UUID(0, 0) - в корень реестра). Документ
 * задачи (с её доп. полями, состоянием и лицами: автор, исполнитель - сторона 1, исполнитель и соисполнители - стороны)
 * читает документооборот (DocflowTimelineStore). Карточка несёт исполнителей
 * (исполнитель и соисполнители - лица шапки и связанные лица документа), выделенную кнопку «Выполнить» и комментарий
 * последнего перехода, как их прислал сервер. Документ задачи - типа документа её регламента (по нему приложение находит
 * карточку), с правом чтения; задача на этапе (документ задачи на этапе регламента, MassPassagesServer) несёт событие
 * этого этапа на исполнителе (активное событие документа и акцентное событие записи реестра), а задача, стоящая на
 * вошедшем пользователе на этапе, откуда ведут переходы, - право на прохождение. Участнику задачи (исполнителю,
 * соисполнителю, автору) сервер разрешает поручить подзадачу. Лица записи реестра - с другой стороны задачи: автор в
 * «На мне», исполнители в «От меня». Задачи лица вошедший видит, если у него есть право на задачи (PermissionServiceStore),
 * а лицо сервер знает.
 */
package ru.gardetra.sbis.stubs.tasks

import java.util.ArrayList
import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.common.navigation.NavPermissionScope
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docflow.generated.Document
import ru.gardetra.sbis.docflow.generated.EventModel
import ru.gardetra.sbis.docflow.generated.EventRecord
import ru.gardetra.sbis.docflow.generated.Permissions
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.stubs.NativeEvent
import ru.gardetra.sbis.stubs.edo.MassPassagesServer
import ru.gardetra.sbis.stubs.login.AuthServiceStore
import ru.gardetra.sbis.stubs.login.PermissionServiceStore
import ru.gardetra.sbis.stubs.login.UserServiceStore
import ru.gardetra.sbis.stubs.tasks.TasksStore.inRegistry
import ru.gardetra.sbis.tasks.generated.AnchorNavigation
import ru.gardetra.sbis.tasks.generated.BranchType
import ru.gardetra.sbis.tasks.generated.CommentAndFaceOnPassage
import ru.gardetra.sbis.tasks.generated.CreateFilterForTaskCardsFactory
import ru.gardetra.sbis.tasks.generated.DataRefreshedTaskCardsCallback
import ru.gardetra.sbis.tasks.generated.DataRefreshedTaskCardsEvent
import ru.gardetra.sbis.tasks.generated.FilterGroupElementType
import ru.gardetra.sbis.tasks.generated.Folder
import ru.gardetra.sbis.tasks.generated.Group
import ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory
import ru.gardetra.sbis.tasks.generated.ListResultForTaskCardsInfo
import ru.gardetra.sbis.tasks.generated.ListResultOfTaskModelListResultForTaskCardsInfo
import ru.gardetra.sbis.tasks.generated.MarksOnTask
import ru.gardetra.sbis.tasks.generated.ExecuteButtonOperationType
import ru.gardetra.sbis.tasks.generated.ReadFilterForTaskCardsFactory
import ru.gardetra.sbis.tasks.generated.SyncType
import ru.gardetra.sbis.tasks.generated.OverdueType
import ru.gardetra.sbis.tasks.generated.PhaseId
import ru.gardetra.sbis.tasks.generated.RegistryEntryDataOnly
import ru.gardetra.sbis.tasks.generated.SpecificInfo
import ru.gardetra.sbis.tasks.generated.StubType
import ru.gardetra.sbis.tasks.generated.TaskCards
import ru.gardetra.sbis.tasks.generated.TaskCardsCallbackData
import ru.gardetra.sbis.tasks.generated.TaskCardsCallbackType
import ru.gardetra.sbis.tasks.generated.TaskModel
import ru.gardetra.sbis.tasks.generated.OtherErrorsException
import ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory
import ru.gardetra.sbis.stubs.wrhdoc.RegulationStore

/** Фильтр списка карточек: задаёт, какие задачи реестра попадут в список. */
internal class TaskCardsListFilter : ListFilterForTaskCardsFactory() {
    var owner: UUID? = null
    var tab: BranchType = BranchType.MYTASKS
    var folder: UUID? = null
    var search: String = ""
    var navigation: AnchorNavigation? = null
    var onlyTasks: List<UUID>? = null
    /** Отмеченные значения фильтров: вид значения и его идентификатор. */
    var selected: List<Pair<FilterGroupElementType, UUID?>> = emptyList()

    override val hash: Long get() = listOf(owner, tab, folder, search, onlyTasks, selected).hashCode().toLong()
    override fun build() = this
    override fun setFilter(filters: ArrayList<Group>) = apply {
        fun all(groups: List<Group>): List<Group> = groups.flatMap { listOf(it) + all(it.children) }
        selected = all(filters).filter { it.base.isSelected }.map { it.insideInfo.type to it.base.uuid }
    }
    override fun setFilter(folder: Folder) = apply { this.folder = folder.base.uuid }
    override fun setFilterByDeadline(deadline: java.util.Date) = this
    override fun setFilterByDocumentCloudIds(documents: ArrayList<Long>, userSelection: Boolean) = this
    override fun setFilterByDocumentUuids(documents: ArrayList<UUID>, userSelection: Boolean) = this
    override fun setFilterByFaces(faces: ArrayList<UUID>) = this
    override fun setFilterByMarksOff(byExcludedMarks: MarksOnTask) = this
    override fun setFilterByMarksOn(byIncludedMarks: MarksOnTask) = this
    override fun setFilterByMilestones(milestones: ArrayList<UUID>) = this
    override fun setFilterByOverdueAll(overdueAll: Boolean) = this
    override fun setFilterByOverduePeriod(overdueType: OverdueType) = this
    override fun setFilterByPhases(phases: ArrayList<PhaseId>) = this
    override fun setFilterByRegistryTasksCloudIds(registryTasks: ArrayList<Long>, userSelection: Boolean) = this
    override fun setFilterByRegistryTasksUuids(registryTasks: ArrayList<UUID>, userSelection: Boolean) =
        apply { onlyTasks = registryTasks.toList() }
    override fun setFilterByRegulations(regulations: ArrayList<UUID>) = this
    override fun setFilterByUnread(unread: Boolean) = this
    override fun setFolder(folder: UUID) = apply { this.folder = folder }
    override fun setIsTabletMode(isTabletMode: Boolean) = this
    override fun setLinkedDocument(document: UUID) = this
    override fun setNavigation(nav: AnchorNavigation) = apply { navigation = nav }
    override fun setOwnerFace(face: UUID) = apply { owner = face }
    override fun setRegistry(regostryType: BranchType) = apply { tab = regostryType }
    override fun setSearchText(text: String) = apply { search = text }
    override fun setTab(tab: BranchType) = apply { this.tab = tab }
    override fun setWithSubfolders(withSubfolders: Boolean) = this
    override fun setWithinSameFolderOwner(isWithingSameFolderOwner: Boolean) = this
}

/** Фильтр создания задачи: автор, исполнители (первый - исполнитель задачи) или контрагент, описание, папка. */
internal class TaskCardsCreateFilter : CreateFilterForTaskCardsFactory() {
    var author: UUID? = null
    var executors: List<UUID> = emptyList()
    var description: String = ""
    var folder: UUID? = null
    var regulation: UUID? = null

    override fun build() = this
    override fun setAuthorFace(face: UUID) = apply { author = face }
    override fun setDescription(description: String) = apply { this.description = description }
    override fun setExecutors(executors: ArrayList<UUID>) = apply { this.executors = executors.toList() }
    override fun setFace1(face1: UUID) = apply { executors = listOf(face1) }
    override fun setFolder(folder: UUID) = apply { this.folder = folder }
    override fun setRegulation(regulation: UUID) = apply { this.regulation = regulation }
}

/** Фильтр чтения карточки: какую задачу прочитать. */
internal class TaskCardsReadFilter : ReadFilterForTaskCardsFactory() {
    var doc: UUID? = null
    var sync: Boolean = false

    override fun build() = this
    override fun getHash(): Long = doc.hashCode().toLong()
    override fun setAccount(account: Int?) = this
    override fun setDocCloudId(docCloudId: Long) = this
    override fun setDocExtId(docExtId: String) = this
    override fun setDocUuid(docUuid: UUID) = apply { doc = docUuid }
    override fun setEventCloudId(eventCloudId: Long) = this
    override fun setEventUuid(eventUuid: UUID) = this
    override fun setIsNeedSync(isNeedSync: Boolean) = apply { sync = isNeedSync }
    override fun setLinkedDocument(document: UUID) = this
    override fun setOwnerFace(face: UUID) = this
    override fun setReadForOperation(operationType: ExecuteButtonOperationType) = this
    override fun setRegistry(registry: BranchType) = this
    override fun setRegistry(tab: BranchType, uuid: UUID?) = this
    override fun setRegistryTaskCloudId(registryTaskCloudId: Long) = this
    override fun setRegistryTaskUuid(registryTaskUuid: UUID) = this
    override fun setSyncType(syncType: SyncType) = this
    override fun setWithoutChangeOfUnreadFlag(withoutChangeOfUnreadFlag: Boolean) = this
}

/** Фильтр изменения карточки: какая задача, её новое описание, исполнители (первый - исполнитель задачи), доп. поля, прочтение. */
internal class TaskCardsUpdateFilter : UpdateFilterForTaskCardsFactory() {
    var doc: UUID? = null
    var description: String? = null
    var executors: List<UUID>? = null
    var additionalFields: ru.gardetra.sbis.regulation.generated.AdditionalFields? = null
    /** Папка, в которую переносится запись реестра: UUID(0, 0) - корень. */
    var targetFolder: UUID? = null
    /** Новая отметка «не прочитана» задачи, null - не меняется. */
    var unread: Boolean? = null

    override fun build() = this
    override fun changeAdditionalFields(additionalFields: ru.gardetra.sbis.regulation.generated.AdditionalFields) =
        apply { this.additionalFields = additionalFields }
    override fun changeBaseDocs(baseDocs: ArrayList<UUID>) = this
    override fun changeBaseDocsByAdding(baseDocs: ArrayList<UUID>) = this
    override fun changeBaseDocsByRemoving(baseDocs: ArrayList<UUID>) = this
    override fun changeDescription(description: String) = apply { this.description = description }
    override fun changeExecutors(face: ArrayList<UUID>) = apply { executors = face.toList() }
    override fun changeFace1(face1: UUID) = apply { executors = listOf(face1) }
    override fun changeMarksOnTask(marks: MarksOnTask) = this
    override fun changeMilestones(milestones: ArrayList<UUID>) = this
    override fun changeMilestonesByAdding(milestones: ArrayList<UUID>) = this
    override fun changeMilestonesByRemoving(milestones: ArrayList<UUID>) = this
    override fun changeMobileTaskInfo(mobileTaskInfo: String) = this
    override fun changeRegulation(regulation: UUID) = this
    override fun changeTerm(date: java.util.Date?) = this
    override fun changeUnread(unread: Boolean) = apply { this.unread = unread }
    override fun doForcedSave(forced: Boolean) = this
    override fun moveToFolder(folder: UUID?) = apply { targetFolder = folder }
    override fun setDocCloudId(cloudId: Long) = this
    override fun setDocUuid(doc: UUID) = apply { this.doc = doc }
    override fun setOwnerFace(face: UUID) = this
    override fun setRegistry(registry: BranchType) = this
    override fun setRegistry(tab: BranchType, uuid: UUID?) = this
    override fun setRegistryTaskUuid(registryTask: UUID) = apply { doc = registryTask }
    override fun withResult(factory: ReadFilterForTaskCardsFactory?) = this
    override fun withoutResult(withoutResult: Boolean) = this
}

/** Наименьшая длина строки поиска по задачам. */
private const val MIN_SEARCH_TEXT_SIZE = 3L

object TaskCardsStore : TaskCards() {

    private val refreshed = NativeEvent<DataRefreshedTaskCardsCallback>()

    /** Задача [task] появилась ([isNew]) или изменилась: реестры исполнителя и автора получают событие. */
    internal fun notifyTask(task: TasksStore.ServerTask, isNew: Boolean) {
        val type = if (isNew) TaskCardsCallbackType.TO_ADDED else TaskCardsCallbackType.TO_UPDATE
        listOf(task.executor to BranchType.MYTASKS, task.author to BranchType.FROMME).forEach { (face, tab) ->
            refreshed.emit {
                it.onEvent(TaskCardsCallbackData(type, tab, face, 0, null, arrayListOf(task.uuid), arrayListOf(task.uuid), null))
            }
        }
    }

    override fun dataRefreshed(): DataRefreshedTaskCardsEvent = object : DataRefreshedTaskCardsEvent() {
        override fun hasSubscriptions() = refreshed.hasSubscriptions()
        override fun subscribe(callback: DataRefreshedTaskCardsCallback?): Subscription = refreshed.subscribe(callback)
        override fun subscribeUnmanaged(callback: DataRefreshedTaskCardsCallback?) = refreshed.subscribeUnmanaged(callback)
    }

    @Synchronized
    override fun list(factory: ListFilterForTaskCardsFactory?): ListResultOfTaskModelListResultForTaskCardsInfo {
        val filter = factory as TaskCardsListFilter
        val owner = filter.owner
        val inFolder = filter.folder?.let { uuid ->
            TasksStore.folders.read(uuid)?.takeIf { it.parent != null }?.let { TasksStore.folderTree(it.uuid) }
        }
        val found = TasksStore.tasks.list { task ->
            owner != null && task.inRegistry(owner, filter.tab) &&
                (inFolder == null || task.folder in inFolder) &&
                (filter.search.isEmpty() || task.title.contains(filter.search, ignoreCase = true)) &&
                (filter.onlyTasks == null || task.uuid in filter.onlyTasks!!) &&
                filter.selected.groupBy({ it.first }, { it.second }).all { (type, values) -> values.any { task.matches(type, it, filter.tab) } }
        }
        val navigation = filter.navigation
        val from = navigation?.anchorTask?.let { anchor -> found.indexOfFirst { it.uuid == anchor } + 1 } ?: 0
        val limit = navigation?.limit?.toInt() ?: found.size
        val page = found.drop(from).take(limit)
        return ListResultOfTaskModelListResultForTaskCardsInfo(
            page.mapTo(ArrayList()) { toModel(it, filter.tab) },
            found.size > from + page.size,
            ListResultForTaskCardsInfo(false, HashMap(), StubType.NO_TASKS)
        )
    }

    override fun refresh(factory: ListFilterForTaskCardsFactory?) = list(factory)

    /** Задача подходит под значение [value] фильтра вида [type] в реестре [tab]. */
    private fun TasksStore.ServerTask.matches(type: FilterGroupElementType, value: UUID?, tab: BranchType): Boolean = when (type) {
        FilterGroupElementType.IS_UNREAD -> isUnread
        FilterGroupElementType.FACE -> value == if (tab == BranchType.FROMME) executor else author
        FilterGroupElementType.REGULATION -> value == regulation
        else -> true
    }

    /** Лицо вошедшего пользователя, которому отвечает сервер; null - никто не вошёл. */
    private fun viewer(): UUID? = AuthServiceStore.lastAuthUser?.let(UserServiceStore::read)?.personId?.let(UUID::fromString)

    /**
     * Событие задачи на этапе, где стоит её документ (этапы документа ведёт прохождение, MassPassagesServer): на
     * исполнителе задачи, с названием этапа; null - документ задачи не на этапе.
     */
    internal fun activeEvent(task: TasksStore.ServerTask): EventRecord? =
        MassPassagesServer.documents.read(task.uuid)?.phase?.let { phase ->
            val event = EventModel().apply {
                uuid = UUID.nameUUIDFromBytes("${task.uuid}/${phase.uuid}".toByteArray())
                localizedDescription = phase.title
                this.phase = phase.uuid
                regulation = task.regulation
                executor = task.executor
            }
            EventRecord(event).apply {
                this.phase = phase
                executorFace = face(task.executor)
            }
        }

    /** Задача в реестре [tab]: лица строки - с другой стороны задачи (автор «На мне», исполнители «От меня»). */
    private fun toModel(task: TasksStore.ServerTask, tab: BranchType = BranchType.MYTASKS): TaskModel {
        val regulation = task.regulation?.let(RegulationStore::read)
        val event = activeEvent(task)
        val viewer = viewer()
        val onViewer = viewer != null && task.inRegistry(viewer, BranchType.MYTASKS)
        val document = Document(
            uuid = task.uuid, title = task.title, isRead = !task.isUnread, author = task.author, responsible = task.executor, state = task.state
        ).apply {
            extId = task.uuid.toString()
            type = regulation?.docType.orEmpty()
            permissions = Permissions().apply { canRead = true }
        }
        val registryData = RegistryEntryDataOnly(task.uuid, document.creationDate).apply {
            taskDescription = task.title
            isUnread = task.isUnread
            folderUuid = task.folder
            accentEvent = event
            accentFaces = if (tab == BranchType.FROMME) executors(task) else arrayListOf(face(task.author))
        }
        return TaskModel(
            registryData, RpDocument(document).apply {
                this.regulation = regulation
                additionalFields = task.additionalFields
                face1Face = face(task.executor)
                authorFace = face(task.author)
                linksFaces = executors(task)
                event?.let { activeEvents = arrayListOf(it) }
                canExecutePassage = onViewer && event != null && MassPassagesServer.passages.any { it.fromPhase == event.phase?.uuid }
            }, executors(task), "", task.title, "", null, comment(task), SpecificInfo(),
            ArrayList(), 0, 0, task.executeButton, false, false, onViewer || viewer == task.author, false
        )
    }

    /** Лицо [uuid] с именем, под которым его знает сервер («Фамилия Имя»). */
    private fun face(uuid: UUID): DocFace = DocFace().apply {
        this.uuid = uuid
        val full = TasksStore.faceName(uuid)
        fullName = full
        shortName = full
        surname = full.substringBefore(' ')
        name = full.substringAfter(' ', "")
    }

    /** Исполнители задачи: исполнитель, затем соисполнители. */
    internal fun executors(task: TasksStore.ServerTask): ArrayList<DocFace> =
        (listOf(task.executor) + task.coExecutors).mapTo(ArrayList(), ::face)

    private fun comment(task: TasksStore.ServerTask): CommentAndFaceOnPassage = CommentAndFaceOnPassage().apply {
        comment = task.passageComment
        task.passageCommentAuthor?.let(::face)?.let { author ->
            uuid = author.uuid
            surname = author.surname
            name = author.name
        }
    }

    /** Лица, связанные с документом задачи [extId] (исполнители), пусто - такой задачи нет. */
    internal fun linkedFaces(extId: String): ArrayList<DocFace> =
        TasksStore.tasks.list { it.uuid.toString() == extId }.firstOrNull()?.let(::executors) ?: ArrayList()

    /** Документ задачи [uuid] (для документооборота), null - такой задачи нет. */
    internal fun document(uuid: UUID): RpDocument? = TasksStore.tasks.read(uuid)?.let { toModel(it).doc }

    override fun read(factory: ReadFilterForTaskCardsFactory?): TaskModel {
        val filter = factory as TaskCardsReadFilter
        val task = checkNotNull(filter.doc?.let(TasksStore.tasks::read)) { "Задачи нет на сервере" }
        if (filter.sync) {
            refreshed.emit {
                it.onEvent(TaskCardsCallbackData(TaskCardsCallbackType.TO_UPDATE, BranchType.MYTASKS, UUID(0, 0), 0, null, arrayListOf(), arrayListOf(task.uuid), null))
            }
        }
        return toModel(task)
    }
    override fun update(factory: UpdateFilterForTaskCardsFactory?): TaskModel {
        val filter = factory as TaskCardsUpdateFilter
        val task = checkNotNull(filter.doc?.let(TasksStore.tasks::read)) { "Задачи нет на сервере" }
        val executor = filter.executors?.let { it.firstOrNull() ?: throw noExecutor() } ?: task.executor
        val changed = task.copy(
            title = filter.description ?: task.title, executor = executor, additionalFields = filter.additionalFields ?: task.additionalFields,
            coExecutors = filter.executors?.drop(1) ?: task.coExecutors, isUnread = filter.unread ?: task.isUnread,
            folder = when (val target = filter.targetFolder) {
                null -> task.folder
                UUID(0, 0) -> null
                else -> target
            }
        )
        TasksStore.putTask(changed)
        return toModel(changed)
    }
    private fun noExecutor() = OtherErrorsException(0, "executors are empty", "Не указан исполнитель задачи")
    override fun create(factory: CreateFilterForTaskCardsFactory?): TaskModel {
        val filter = factory as TaskCardsCreateFilter
        val author = checkNotNull(filter.author) { "Задача без автора" }
        if (filter.executors.isEmpty()) throw noExecutor()
        val regulation = filter.regulation?.let(RegulationStore::read)
        val task = TasksStore.ServerTask(
            UUID.randomUUID(), filter.description, filter.executors.first(), author, filter.folder, regulation = filter.regulation,
            additionalFields = regulation?.additionalFields, coExecutors = filter.executors.drop(1)
        )
        regulation?.phases?.firstOrNull()?.let { MassPassagesServer.documents.create(MassPassagesServer.Document(task.uuid, it)) }
        TasksStore.putTask(task)
        return toModel(task)
    }
    override fun delete(id: UUID): Boolean = unsupported()
    override fun read(id: UUID): TaskModel? = unsupported()
    override fun update(m: TaskModel): TaskModel = unsupported()
    override fun setListenForTimeline(doc: UUID, listener: ru.gardetra.sbis.mobile.docflow.generated.TimelineListener?) = unsupported()
    override fun stopListenForTimeline(doc: UUID) = unsupported()
    override fun getMobileViewPrintFormData(docUuid: UUID, docType: String) = unsupported()
    override fun getUrlByDocUuid(doc: UUID): String = unsupported()
    override fun accessLevel() = unsupported()
    override fun isThereAccessToReadTaskFromMS(): Boolean = unsupported()

    /** Задачи лица [face] вошедший видит, если у него есть право на задачи (PermissionServiceStore) и сервер знает это лицо. */
    override fun isThereAccessToViewUserTasks(face: UUID): Boolean {
        val viewer = viewer() ?: return false
        return PermissionServiceStore.getPermission(NavPermissionScope.TASKS.id) != AccessMode.NONE && (face == viewer || TasksStore.faceName(face).isNotEmpty())
    }
    override fun delete(factory: ru.gardetra.sbis.tasks.generated.DeleteFilterForTaskCardsFactory?): Boolean = unsupported()
}

@Implements(TaskCards::class)
class ShadowTaskCards {
    companion object {
        @JvmStatic
        @Implementation
        fun instance(): TaskCards = TaskCardsStore
    }
}

@Implements(ListFilterForTaskCardsFactory::class)
class ShadowListFilterForTaskCardsFactory {
    companion object {
        @JvmStatic
        @Implementation
        fun getObject(): ListFilterForTaskCardsFactory = TaskCardsListFilter()

        /** Поиск идёт со строки в [MIN_SEARCH_TEXT_SIZE] символа. */
        @JvmStatic
        @Implementation
        fun getMinSearchTextSize(): Long = MIN_SEARCH_TEXT_SIZE
    }
}

@Implements(CreateFilterForTaskCardsFactory::class)
class ShadowCreateFilterForTaskCardsFactory {
    companion object {
        @JvmStatic
        @Implementation
        fun getObject(): CreateFilterForTaskCardsFactory = TaskCardsCreateFilter()
    }
}

@Implements(UpdateFilterForTaskCardsFactory::class)
class ShadowUpdateFilterForTaskCardsFactory {
    companion object {
        @JvmStatic
        @Implementation
        fun getObject(): UpdateFilterForTaskCardsFactory = TaskCardsUpdateFilter()
    }
}

@Implements(ReadFilterForTaskCardsFactory::class)
class ShadowReadFilterForTaskCardsFactory {
    companion object {
        @JvmStatic
        @Implementation
        fun getObject(): ReadFilterForTaskCardsFactory = TaskCardsReadFilter()
    }
}
