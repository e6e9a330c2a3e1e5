/*
 * Заглушка: стоит вместо контроллеров задач нативной библиотеки libsbis-app-controller и их сервера:
 * tasks.generated.TaskFolders (папки реестров), TaskGroups (группы фильтров; значения, применённые в реестре,
 * приходят отмеченными), TasksCounters (счётчики),
 * TaskTabletSidePanel (боковая панель планшета), TaskActions (делегирование задач; документооборот и прохождение
 * документов задач - заглушки edo DocflowTimelineStore и DocumentPassageStandIn) и построители их фильтров, а также
 * feature_service.generated.Feature (включённые возможности).
 * Папки в памяти создаёт, переименовывает и удаляет приложение; у каждого реестра лица есть корневая папка.
 * Задачи, группы фильтров, имена лиц и включённые возможности выдаёт сервер, а его на хосте нет: их заносят
 * [TasksStore.putTask], [TasksStore.putFilterGroup], [TasksStore.putFace], [FeatureStore.turnOn] (за сервер). Новой
 * задаче с кнопкой криптооперации сервер поручает устройству операцию подписи её события на этапе (CryptoMobileRemoteStore).
 */
package ru.gardetra.sbis.stubs.tasks

import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.feature_service.generated.Feature
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.regulation.generated.AdditionalFields
import ru.gardetra.sbis.stubs.edo.DocflowTimelineStore
import ru.gardetra.sbis.stubs.edo.DocumentPassageStandIn
import ru.gardetra.sbis.stubs.edo.MassPassagesServer
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.stubs.NativeEvent
import ru.gardetra.sbis.stubs.NativeTable
import ru.gardetra.sbis.stubs.crypto.CryptoMobileRemoteStore
import ru.gardetra.sbis.tasks.generated.BaseFilter
import ru.gardetra.sbis.tasks.generated.BranchType
import ru.gardetra.sbis.tasks.generated.ColorSchemeType
import ru.gardetra.sbis.tasks.generated.CreateFilterForTaskFoldersFactory
import ru.gardetra.sbis.tasks.generated.CreateFilterForTaskTabletSidePanelFactory
import ru.gardetra.sbis.tasks.generated.DataRefreshedTaskActionsCallback
import ru.gardetra.sbis.tasks.generated.DataRefreshedTaskActionsEvent
import ru.gardetra.sbis.tasks.generated.DataRefreshedTaskFoldersCallback
import ru.gardetra.sbis.tasks.generated.DataRefreshedTaskFoldersEvent
import ru.gardetra.sbis.tasks.generated.DataRefreshedTaskGroupsCallback
import ru.gardetra.sbis.tasks.generated.DataRefreshedTaskGroupsEvent
import ru.gardetra.sbis.tasks.generated.DataRefreshedTaskTabletSidePanelCallback
import ru.gardetra.sbis.tasks.generated.DataRefreshedTaskTabletSidePanelEvent
import ru.gardetra.sbis.tasks.generated.DataRefreshedTasksCountersCallback
import ru.gardetra.sbis.tasks.generated.DataRefreshedTasksCountersEvent
import ru.gardetra.sbis.tasks.generated.DelegateInfo
import ru.gardetra.sbis.tasks.generated.ExecuteButtonOperationType
import ru.gardetra.sbis.tasks.generated.FilterGroupElementType
import ru.gardetra.sbis.tasks.generated.Folder
import ru.gardetra.sbis.tasks.generated.FolderActions
import ru.gardetra.sbis.tasks.generated.FolderInsideInfo
import ru.gardetra.sbis.tasks.generated.FolderType
import ru.gardetra.sbis.tasks.generated.Group
import ru.gardetra.sbis.tasks.generated.LinkType
import ru.gardetra.sbis.tasks.generated.ListFilterForTaskFoldersFactory
import ru.gardetra.sbis.tasks.generated.ListFilterForTaskGroupsFactory
import ru.gardetra.sbis.tasks.generated.ListFilterForTaskTabletSidePanelFactory
import ru.gardetra.sbis.tasks.generated.ListResultOfFolderMapOfStringString
import ru.gardetra.sbis.tasks.generated.ListResultOfGroupMapOfStringString
import ru.gardetra.sbis.tasks.generated.ListResultOfRegistryCountersMapOfStringString
import ru.gardetra.sbis.tasks.generated.ListResultOfTabletSidePanelItemMapOfStringString
import ru.gardetra.sbis.tasks.generated.ProcessingButtonInfo
import ru.gardetra.sbis.tasks.generated.ReadFilterForTaskFoldersFactory
import ru.gardetra.sbis.tasks.generated.ReadFilterForTaskTabletSidePanelFactory
import ru.gardetra.sbis.tasks.generated.RegistryCounters
import ru.gardetra.sbis.tasks.generated.TabletSidePanelItem
import ru.gardetra.sbis.tasks.generated.TaskActions
import ru.gardetra.sbis.tasks.generated.TaskActionsCallbackData
import ru.gardetra.sbis.tasks.generated.TaskActionsType
import ru.gardetra.sbis.tasks.generated.TaskFolders
import ru.gardetra.sbis.tasks.generated.TaskFoldersCallbackData
import ru.gardetra.sbis.tasks.generated.TaskGroups
import ru.gardetra.sbis.tasks.generated.TaskGroupsCallbackData
import ru.gardetra.sbis.tasks.generated.TaskModel
import ru.gardetra.sbis.tasks.generated.TaskTabletSidePanel
import ru.gardetra.sbis.tasks.generated.TaskTabletSidePanelCallbackData
import ru.gardetra.sbis.tasks.generated.TasksCounter
import ru.gardetra.sbis.tasks.generated.TasksCounters
import ru.gardetra.sbis.tasks.generated.TasksCountersFilter
import ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskFoldersFactory
import ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskTabletSidePanelFactory
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stands in for the native task controllers using in-memory data held in TasksStore. Tests put
 * tasks, filter groups, face names and features on behalf of the absent server. The app creates,
 * renames and deletes folders through TaskFoldersStore. Task puts, folder changes and
 * reassignments emit on the NativeEvent fields that each controller's dataRefreshed exposes. Under
 * Robolectric, the Shadow classes make instance() and getObject() return these objects. Controller
 * methods cast the incoming factory to this file's builder classes. Operations the stub does not
 * cover throw UnsupportedOperationException through this function.
 */
internal fun unsupported(): Nothing = throw UnsupportedOperationException("Заглушка контроллеров задач этого не обслуживает")

/**
 * Сервер задач в памяти: задачи, папки реестров, группы фильтров, лица и делегирования.
 */
object TasksStore {

    /**
     * Задача на сервере.
     *
     * @property executor исполнитель (реестр «На мне»)
     * @property author автор (реестр «От меня»)
     * @property folder папка задачи в реестре исполнителя
     * @property isUnread задача не прочитана исполнителем
     * @property additionalFields доп. поля документа задачи по её регламенту
     * @property state состояние документа задачи (черновик, в работе, ...)
     * @property coExecutors соисполнители (видят задачу «На мне», как исполнитель)
     * @property executeButton выделенная кнопка «Выполнить» (переходы с криптооперацией), null - кнопки нет
     * @property passageComment комментарий последнего перехода, [passageCommentAuthor] - его автор
     */
    data class ServerTask(
        val uuid: UUID,
        val title: String,
        val executor: UUID,
        val author: UUID,
        val folder: UUID? = null,
        val isUnread: Boolean = false,
        val regulation: UUID? = null,
        val additionalFields: AdditionalFields? = null,
        val state: DocState = DocState.DRAFT,
        val coExecutors: List<UUID> = emptyList(),
        val executeButton: ru.gardetra.sbis.tasks.generated.DedicatedExecuteButton? = null,
        val passageComment: String = "",
        val passageCommentAuthor: UUID? = null
    )

    /** Папка реестра лица. */
    internal class ServerFolder(val uuid: UUID, val owner: UUID, val tab: BranchType, var name: String, val parent: UUID?)

    internal val tasks = NativeTable<UUID, ServerTask> { it.uuid }
    internal val folders = NativeTable<UUID, ServerFolder> { it.uuid }
    private val filterGroups = LinkedHashMap<BranchType, MutableList<Group>>()
    private val faces = HashMap<UUID, String>()

    /** Делегирования: от кого -> кому. */
    internal val delegations = LinkedHashMap<UUID, UUID>()

    internal val foldersChanged = NativeEvent<DataRefreshedTaskFoldersCallback>()
    internal val groupsChanged = NativeEvent<DataRefreshedTaskGroupsCallback>()
    internal val countersChanged = NativeEvent<DataRefreshedTasksCountersCallback>()
    internal val sidePanelChanged = NativeEvent<DataRefreshedTaskTabletSidePanelCallback>()
    internal val actionsChanged = NativeEvent<DataRefreshedTaskActionsCallback>()

    /** Сервер выдал задачу: её видят счётчики и папки исполнителя и автора; новой с кнопкой криптооперации - операция подписи. */
    @Synchronized
    fun putTask(task: ServerTask) {
        val isNew = tasks.read(task.uuid) == null
        if (isNew) tasks.create(task) else tasks.update(task)
        if (isNew && task.executeButton?.operationType == ExecuteButtonOperationType.CRYPTO) {
            TaskCardsStore.activeEvent(task)?.event?.uuid?.let { CryptoMobileRemoteStore.request(it.toString()) }
        }
        TaskCardsStore.notifyTask(task, isNew)
        setOf(task.executor, task.author).forEach(::notifyCounters)
        notifyRegistry(task.executor, BranchType.MYTASKS)
        notifyRegistry(task.author, BranchType.FROMME)
    }

    /** Сервер выдал группу фильтров реестра [tab]. */
    @Synchronized
    fun putFilterGroup(tab: BranchType, group: Group) {
        filterGroups.getOrPut(tab) { mutableListOf() }.add(group)
    }

    /** Сервер знает лицо [uuid] под именем [name]. */
    @Synchronized
    fun putFace(uuid: UUID, name: String) {
        faces[uuid] = name
    }

    /** Сбросить данные сервера (с документами задач на этапах). */
    @Synchronized
    fun clear() {
        tasks.list().forEach { tasks.delete(it.uuid); MassPassagesServer.documents.delete(it.uuid) }
        folders.list().forEach { folders.delete(it.uuid) }
        filterGroups.clear()
        faces.clear()
        delegations.clear()
    }

    internal fun faceName(uuid: UUID): String = faces[uuid].orEmpty()

    internal fun groups(tab: BranchType): List<Group> = filterGroups[tab].orEmpty().toList()

    /** Корневая папка реестра [tab] лица [owner]: есть у каждого реестра, зовётся, как его вкладка в приложении. */
    @Synchronized
    internal fun root(owner: UUID, tab: BranchType): ServerFolder {
        val uuid = UUID.nameUUIDFromBytes("$owner/$tab".toByteArray())
        val name = if (tab == BranchType.FROMME) "От меня" else "Мои задачи"
        return folders.read(uuid) ?: folders.create(ServerFolder(uuid, owner, tab, name, null))
    }

    /** Папка контроллера для папки [folder]: счётчик - задачи папки и её подпапок. */
    internal fun toFolder(folder: ServerFolder): Folder {
        val inside = folderTree(folder.uuid)
        val count = tasks.count { it.folder in inside || (folder.parent == null && it.inRegistry(folder.owner, folder.tab)) }
        // Fields the stub does not track are fixed: the inside-info value is 0, the colour is
        // BLACK, the unread count is 0 and the selection flag is false. Only the name, uuid, task
        // count, type, depth and actions come from stored data.
        return Folder(
            FolderInsideInfo(folder.parent, folder.owner, 0L),
            BaseFilter(folder.name, folder.uuid, ColorSchemeType.BLACK, TasksCounter(count.toLong(), 0L), false),
            if (folder.parent == null) FolderType.REGISTRY_ROOT_FOLDER else FolderType.COMMON,
            depth(folder).toLong(),
            if (folder.parent == null) arrayListOf(FolderActions.CREATE)
            else arrayListOf(FolderActions.MOVE, FolderActions.RENAME, FolderActions.CREATE, FolderActions.REMOVE)
        )
    }

    internal fun ServerTask.inRegistry(face: UUID, tab: BranchType) =
        if (tab == BranchType.FROMME) author == face else executor == face || face in coExecutors

    internal fun folderTree(uuid: UUID): Set<UUID> =
        setOf(uuid) + folders.list { it.parent == uuid }.flatMap { folderTree(it.uuid) }

    private fun depth(folder: ServerFolder): Int = folder.parent?.let { folders.read(it) }?.let { depth(it) + 1 } ?: 0

    /** Папки реестра по порядку дерева: родитель, затем его подпапки. */
    internal fun registryFolders(owner: UUID, tab: BranchType, withRoot: Boolean): List<ServerFolder> {
        val root = root(owner, tab)
        fun subtree(parent: UUID): List<ServerFolder> =
            folders.list { it.parent == parent }.flatMap { listOf(it) + subtree(it.uuid) }
        return (if (withRoot) listOf(root) else emptyList()) + subtree(root.uuid)
    }

    internal fun counters(face: UUID): RegistryCounters {
        val onMe = tasks.list { it.executor == face }
        val fromMe = tasks.count { it.author == face }
        // The unread count for the "from me" registry is always 0 here. Only tasks on the executor
        // carry an unread count.
        return RegistryCounters(
            TasksCounter(onMe.size.toLong(), onMe.count { it.isUnread }.toLong()),
            TasksCounter(fromMe.toLong(), 0L),
            face
        )
    }

    internal fun notifyRegistry(owner: UUID, tab: BranchType) {
        foldersChanged.emit { it.onEvent(TaskFoldersCallbackData(tab, owner)) }
        sidePanelChanged.emit { it.onEvent(TaskTabletSidePanelCallbackData(tab, owner)) }
    }

    internal fun notifyCounters(face: UUID) {
        countersChanged.emit { it.onEvent(hashMapOf("person" to face.toString())) }
    }
}

/** Построитель фильтра списка папок. */
internal class FoldersListFilter : ListFilterForTaskFoldersFactory() {
    var owner: UUID? = null
    var tabs: List<BranchType> = emptyList()
    var withRootFolder = false

    /**
     * The hash covers only owner, tabs and withRootFolder, the three values this stub reads.
     */
    override val hash: Long get() = listOf(owner, tabs, withRootFolder).hashCode().toLong()
    override fun build() = this
    /**
     * This setter and setOnlyFirstLevelFilter ignore their argument, so list neither narrows to a
     * selected folder nor to the first level.
     */
    override fun setCurrentSelectedFolder(folder: Folder) = this
    override fun setOnlyFirstLevelFilter(flag: Boolean) = this
    override fun setOwnerFace(user: UUID) = apply { owner = user }
    override fun setRegistries(registries: ArrayList<BranchType>) = apply { tabs = registries }
    override fun setTab(tab: BranchType) = apply { tabs = listOf(tab) }
    override fun setWithRootFolder(flag: Boolean) = apply { withRootFolder = flag }
    /**
     * These three flags are ignored: list returns the same folders whatever they are set to.
     */
    override fun setWithinSameFolderOwner(flag: Boolean) = this
    override fun setWithoutFakeFolders(flag: Boolean) = this
    override fun setWithoutServiceFolders(flag: Boolean) = this
}

/** Построитель создания папки. */
internal class FolderCreateFilter : CreateFilterForTaskFoldersFactory() {
    var parent: UUID? = null
    var name = ""

    override fun build() = this
    override fun setName(name: String) = apply { this.name = name }
    override fun setParentFolder(parentFolder: UUID) = apply { parent = parentFolder }
}

/** Построитель изменения папки. */
internal class FolderUpdateFilter : UpdateFilterForTaskFoldersFactory() {
    var folder: UUID? = null
    var name: String? = null
    var parent: UUID? = null

    override fun build() = this
    override fun changeName(name: String) = apply { this.name = name }
    /**
     * The parent is stored but update never applies it, so folders cannot be moved in this stub;
     * only renaming takes effect.
     */
    override fun changeParentFolder(parentFolder: UUID) = apply { parent = parentFolder }
    override fun setFolderUuid(folder: UUID) = apply { this.folder = folder }
}

/** Построитель чтения папки. */
internal class FolderReadFilter : ReadFilterForTaskFoldersFactory() {
    var folder: UUID? = null

    override fun build() = this
    override fun setFolderUuid(folderUuid: UUID) = apply { folder = folderUuid }
    /**
     * The owner and tab are ignored; a read resolves the folder by its uuid alone.
     */
    override fun setOwnerFace(face: UUID) = this
    override fun setTab(tab: BranchType) = this
}

/** Папки реестров. */
object TaskFoldersStore : TaskFolders() {

    private fun folder(uuid: UUID) =
        TasksStore.folders.read(uuid) ?: throw IllegalArgumentException("Папки $uuid нет")

    override fun create(factory: CreateFilterForTaskFoldersFactory?): Folder {
        val filter = factory as FolderCreateFilter
        val parent = folder(filter.parent ?: throw IllegalArgumentException("Не задана родительская папка"))
        val created = TasksStore.folders.create(TasksStore.ServerFolder(UUID.randomUUID(), parent.owner, parent.tab, filter.name, parent.uuid))
        TasksStore.notifyRegistry(created.owner, created.tab)
        return TasksStore.toFolder(created)
    }

    override fun dataRefreshed(): DataRefreshedTaskFoldersEvent = object : DataRefreshedTaskFoldersEvent() {
        override fun hasSubscriptions() = TasksStore.foldersChanged.hasSubscriptions()
        override fun subscribe(callback: DataRefreshedTaskFoldersCallback?): Subscription = TasksStore.foldersChanged.subscribe(callback)
        override fun subscribeUnmanaged(callback: DataRefreshedTaskFoldersCallback?) = TasksStore.foldersChanged.subscribeUnmanaged(callback)
    }

    override fun delete(id: UUID): Boolean {
        // Root folders (no parent) are never deleted here: the call returns false and no event
        // fires.
        val removed = TasksStore.folders.read(id)?.takeIf { it.parent != null } ?: return false
        TasksStore.folders.list { it.parent == id }.forEach { delete(it.uuid) }
        TasksStore.folders.delete(id)
        TasksStore.notifyRegistry(removed.owner, removed.tab)
        return true
    }

    override fun list(factory: ListFilterForTaskFoldersFactory?): ListResultOfFolderMapOfStringString {
        val filter = factory as FoldersListFilter
        val owner = filter.owner ?: throw IllegalArgumentException("Не задано лицо владельца")
        val result = filter.tabs.flatMap { TasksStore.registryFolders(owner, it, filter.withRootFolder) }
        return ListResultOfFolderMapOfStringString(result.mapTo(ArrayList(), TasksStore::toFolder), false, null)
    }

    override fun read(id: UUID): Folder? = TasksStore.folders.read(id)?.let(TasksStore::toFolder)

    override fun read(factory: ReadFilterForTaskFoldersFactory?): Folder =
        TasksStore.toFolder(folder((factory as FolderReadFilter).folder ?: throw IllegalArgumentException("Не задана папка")))

    override fun refresh(factory: ListFilterForTaskFoldersFactory?) = list(factory)

    override fun update(m: Folder): Folder = unsupported()

    override fun update(factory: UpdateFilterForTaskFoldersFactory?): Folder {
        val filter = factory as FolderUpdateFilter
        val changed = folder(filter.folder ?: throw IllegalArgumentException("Не задана папка"))
        filter.name?.let { changed.name = it }
        TasksStore.notifyRegistry(changed.owner, changed.tab)
        return TasksStore.toFolder(changed)
    }
}

/** Построитель фильтра групп фильтров. */
internal class GroupsListFilter : ListFilterForTaskGroupsFactory() {
    var tab: BranchType? = null
    /** Применённые в реестре значения фильтров: вид значения и его идентификатор. */
    var selected: Set<Pair<FilterGroupElementType, UUID?>> = emptySet()

    /**
     * The hash uses only the tab, so two filters that differ only in their selected values give
     * the same hash.
     */
    override val hash: Long get() = tab.hashCode().toLong()
    override fun setTab(tab: BranchType) = apply { this.tab = tab }
    override fun setRegistry(registry: BranchType) = apply { tab = registry }
    /**
     * The folder uuid is ignored, so groups do not depend on the folder.
     */
    override fun setRegistry(registry: BranchType, folderUuid: UUID?) = apply { tab = registry }
    /**
     * The owner face and the group chosen for loading are ignored; groups come only from those put
     * for the tab.
     */
    override fun setOwnerFace(uuidFace: UUID) = this
    override fun setCurrentSelectedFilters(currentSelectedFilters: ArrayList<Group>) =
        apply { selected = currentSelectedFilters.filter { it.base.isSelected }.mapTo(HashSet()) { it.insideInfo.type to it.base.uuid } }
    override fun setLoadingFiltersForSelectedGroup(selectedCategory: Group) = this
    override fun build() = this
}

/** Группы фильтров реестров: их выдаёт сервер, применённые в реестре значения приходят отмеченными. */
object TaskGroupsStore : TaskGroups() {

    private fun copy(group: Group, selected: Set<Pair<FilterGroupElementType, UUID?>>): Group = group.run {
        Group(
            insideInfo, type, BaseFilter(base.title, base.uuid, base.titleColor, base.counters, (insideInfo.type to base.uuid) in selected),
            imageId, defaultImage, limitationDate, children.mapTo(ArrayList()) { copy(it, selected) }, radioGroupId
        )
    }

    override fun dataRefreshed(): DataRefreshedTaskGroupsEvent = object : DataRefreshedTaskGroupsEvent() {
        override fun hasSubscriptions() = TasksStore.groupsChanged.hasSubscriptions()
        override fun subscribe(callback: DataRefreshedTaskGroupsCallback?): Subscription = TasksStore.groupsChanged.subscribe(callback)
        override fun subscribeUnmanaged(callback: DataRefreshedTaskGroupsCallback?) = TasksStore.groupsChanged.subscribeUnmanaged(callback)
    }

    override fun list(factory: ListFilterForTaskGroupsFactory?): ListResultOfGroupMapOfStringString {
        val filter = factory as GroupsListFilter
        val tab = filter.tab ?: throw IllegalArgumentException("Не задан реестр")
        return ListResultOfGroupMapOfStringString(TasksStore.groups(tab).mapTo(ArrayList()) { copy(it, filter.selected) }, false, null)
    }

    override fun refresh(factory: ListFilterForTaskGroupsFactory?) = list(factory)
}

/**
 * Счётчики реестров лиц. Список отдаёт счётчики, что уже есть, и спрашивает сервер: через время ответа, как по сети, сервер
 * со своего потока присылает событие обновления счётчиков каждого запрошенного лица; обновление (refresh) отдаёт счётчики без
 * нового запроса.
 */
object TasksCountersStore : TasksCounters() {

    /** Время ответа сервера на запрос счётчиков, мс. */
    private const val ANSWER_MS = 200L
    private val server = Executors.newSingleThreadScheduledExecutor { Thread(it, "tasks-counters-server").apply { isDaemon = true } }

    override fun dataRefreshed(): DataRefreshedTasksCountersEvent = object : DataRefreshedTasksCountersEvent() {
        override fun hasSubscriptions() = TasksStore.countersChanged.hasSubscriptions()
        override fun subscribe(callback: DataRefreshedTasksCountersCallback?): Subscription = TasksStore.countersChanged.subscribe(callback)
        override fun subscribeUnmanaged(callback: DataRefreshedTasksCountersCallback?) = TasksStore.countersChanged.subscribeUnmanaged(callback)
    }

    override fun list(filter: TasksCountersFilter): ListResultOfRegistryCountersMapOfStringString {
        val faces = filter.faces.toList()
        server.schedule({ faces.forEach(TasksStore::notifyCounters) }, ANSWER_MS, TimeUnit.MILLISECONDS)
        return refresh(filter)
    }

    override fun refresh(filter: TasksCountersFilter) =
        ListResultOfRegistryCountersMapOfStringString(filter.faces.mapTo(ArrayList(), TasksStore::counters), false, null)
}

/** Построитель фильтра боковой панели. */
internal class SidePanelListFilter : ListFilterForTaskTabletSidePanelFactory() {
    var owner: UUID? = null
    var tab: BranchType? = null

    override fun setTab(tab: BranchType) = apply { this.tab = tab }
    override fun setOwnerFace(user: UUID) = apply { owner = user }
    /**
     * The selected items are ignored and do not mark anything in the returned panel.
     */
    override fun setCurrentSelectedItems(selectedItems: ArrayList<TabletSidePanelItem>) = this
    override fun build() = this
}

/** Боковая панель планшета: папки реестра, затем группы фильтров. */
object TaskTabletSidePanelStore : TaskTabletSidePanel() {

    override fun create(factory: CreateFilterForTaskTabletSidePanelFactory?): TabletSidePanelItem = unsupported()

    override fun dataRefreshed(): DataRefreshedTaskTabletSidePanelEvent = object : DataRefreshedTaskTabletSidePanelEvent() {
        override fun hasSubscriptions() = TasksStore.sidePanelChanged.hasSubscriptions()
        override fun subscribe(callback: DataRefreshedTaskTabletSidePanelCallback?): Subscription = TasksStore.sidePanelChanged.subscribe(callback)
        override fun subscribeUnmanaged(callback: DataRefreshedTaskTabletSidePanelCallback?) = TasksStore.sidePanelChanged.subscribeUnmanaged(callback)
    }

    override fun delete(id: UUID): Boolean = unsupported()

    override fun list(factory: ListFilterForTaskTabletSidePanelFactory?): ListResultOfTabletSidePanelItemMapOfStringString {
        val filter = factory as SidePanelListFilter
        val owner = filter.owner ?: throw IllegalArgumentException("Не задано лицо владельца")
        val tab = filter.tab ?: throw IllegalArgumentException("Не задан реестр")
        val items = TasksStore.registryFolders(owner, tab, withRoot = true).map { TabletSidePanelItem(TasksStore.toFolder(it), null) } +
            TasksStore.groups(tab).map { TabletSidePanelItem(null, it) }
        return ListResultOfTabletSidePanelItemMapOfStringString(ArrayList(items), false, null)
    }

    override fun read(id: UUID): TabletSidePanelItem? = unsupported()
    override fun read(factory: ReadFilterForTaskTabletSidePanelFactory?): TabletSidePanelItem = unsupported()
    override fun refresh(factory: ListFilterForTaskTabletSidePanelFactory?) = list(factory)
    override fun update(m: TabletSidePanelItem): TabletSidePanelItem = unsupported()
    override fun update(factory: UpdateFilterForTaskTabletSidePanelFactory?): TabletSidePanelItem = unsupported()
}

/** Действия над задачами: делегирование задач другому лицу. */
object TaskActionsStore : TaskActions() {

    override fun mobileEdoLinkedDocsApi() = unsupported()
    override fun mobileDocflowApi(): MobileDocflow = DocflowTimelineStore
    override fun passagesApi(): IPassage = DocumentPassageStandIn

    override fun dataRefreshed(): DataRefreshedTaskActionsEvent = object : DataRefreshedTaskActionsEvent() {
        override fun hasSubscriptions() = TasksStore.actionsChanged.hasSubscriptions()
        override fun subscribe(callback: DataRefreshedTaskActionsCallback?): Subscription = TasksStore.actionsChanged.subscribe(callback)
        override fun subscribeUnmanaged(callback: DataRefreshedTaskActionsCallback?) = TasksStore.actionsChanged.subscribeUnmanaged(callback)
    }

    override fun getProcessingButtonInfo(ownerFace: UUID): ProcessingButtonInfo = unsupported()
    override fun addLinks(doc: UUID, bindableObjects: ArrayList<UUID>, linkType: LinkType) = unsupported()
    override fun removeLinks(doc: UUID, bindableObjects: ArrayList<UUID>, linkType: LinkType) = unsupported()

    override fun readReassign(fromFace: UUID, forceRead: Boolean): DelegateInfo? =
        synchronized(TasksStore) { TasksStore.delegations[fromFace] }?.let { DelegateInfo(it, TasksStore.faceName(it)) }

    override fun reassign(fromFace: UUID, toFace: UUID): DelegateInfo? {
        synchronized(TasksStore) { TasksStore.delegations[fromFace] = toFace }
        changed(fromFace)
        return DelegateInfo(toFace, TasksStore.faceName(toFace))
    }

    override fun cancelReassign(fromFace: UUID, toFace: UUID) {
        val removed = synchronized(TasksStore) { TasksStore.delegations.remove(fromFace, toFace) }
        if (removed) changed(fromFace)
    }

    override fun cancelReassign(folderUuid: UUID) = unsupported()
    override fun linkDialogToDocument(dialog: UUID, task: TaskModel) = unsupported()
    override fun notifyDialogAboutDocument(dialog: UUID, task: TaskModel) = unsupported()

    private fun changed(face: UUID) {
        TasksStore.actionsChanged.emit { it.onEvent(TaskActionsCallbackData(TaskActionsType.CHANGED_REASSIGN, face)) }
    }
}

/** Включённые возможности, которые выдаёт сервер: по умолчанию выключены. */
object FeatureStore {

    private val turnedOn = HashSet<String>()

    /** Сервер включил возможность [feature]. */
    @Synchronized
    fun turnOn(feature: String) {
        turnedOn += feature
    }

    @Synchronized
    fun clear() = turnedOn.clear()

    @Synchronized
    internal fun hasOn(feature: String) = feature in turnedOn
}

@Implements(TaskFolders::class)
class ShadowTaskFolders {
    companion object {
        @JvmStatic @Implementation
        fun instance(): TaskFolders = TaskFoldersStore
    }
}

@Implements(TaskGroups::class)
class ShadowTaskGroups {
    companion object {
        @JvmStatic @Implementation
        fun instance(): TaskGroups = TaskGroupsStore
    }
}

@Implements(TasksCounters::class)
class ShadowTasksCounters {
    companion object {
        @JvmStatic @Implementation
        fun instance(): TasksCounters = TasksCountersStore
    }
}

@Implements(TaskTabletSidePanel::class)
class ShadowTaskTabletSidePanel {
    companion object {
        @JvmStatic @Implementation
        fun instance(): TaskTabletSidePanel = TaskTabletSidePanelStore
    }
}

@Implements(TaskActions::class)
class ShadowTaskActions {
    companion object {
        @JvmStatic @Implementation
        fun instance(): TaskActions = TaskActionsStore
    }
}

@Implements(ListFilterForTaskFoldersFactory::class)
class ShadowListFilterForTaskFoldersFactory {
    companion object {
        @JvmStatic @Implementation
        fun getObject(): ListFilterForTaskFoldersFactory = FoldersListFilter()
    }
}

@Implements(CreateFilterForTaskFoldersFactory::class)
class ShadowCreateFilterForTaskFoldersFactory {
    companion object {
        @JvmStatic @Implementation
        fun getObject(): CreateFilterForTaskFoldersFactory = FolderCreateFilter()
    }
}

@Implements(UpdateFilterForTaskFoldersFactory::class)
class ShadowUpdateFilterForTaskFoldersFactory {
    companion object {
        @JvmStatic @Implementation
        fun getObject(): UpdateFilterForTaskFoldersFactory = FolderUpdateFilter()
    }
}

@Implements(ReadFilterForTaskFoldersFactory::class)
class ShadowReadFilterForTaskFoldersFactory {
    companion object {
        @JvmStatic @Implementation
        fun getObject(): ReadFilterForTaskFoldersFactory = FolderReadFilter()
    }
}

@Implements(ListFilterForTaskGroupsFactory::class)
class ShadowListFilterForTaskGroupsFactory {
    companion object {
        @JvmStatic @Implementation
        fun getObject(): ListFilterForTaskGroupsFactory = GroupsListFilter()
    }
}

@Implements(ListFilterForTaskTabletSidePanelFactory::class)
class ShadowListFilterForTaskTabletSidePanelFactory {
    companion object {
        @JvmStatic @Implementation
        fun getObject(): ListFilterForTaskTabletSidePanelFactory = SidePanelListFilter()
    }
}

@Implements(Feature::class)
class ShadowFeature {
    companion object {
        /**
         * primaryId and secondaryId are ignored, and a null feature is looked up as an empty name.
         * Only names passed to FeatureStore.turnOn count as on.
         */
        @JvmStatic @Implementation
        fun hasOn(feature: String?, primaryId: Long?, secondaryId: Long?): Boolean = FeatureStore.hasOn(feature.orEmpty())
    }
}
