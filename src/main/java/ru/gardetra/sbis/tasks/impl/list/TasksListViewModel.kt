/*
 * Keeps the loaded tasks of one registry view and turns them into list items each time
 * tasksRepository.listUpdates emits through itemsWrapper. Changing tab, folder, filters or search
 * calls reload, which clears the tasks and requests the first page. Scrolling requests the next
 * page, anchored at the last loaded entry. A Refresh result replaces a window of entries after its
 * anchor, while Delete, Update and Add results patch the list in place. Actions go both ways over
 * the TwoWayActionBus: item clicks and swipe menus post outward, and handleAction serves posts
 * coming back. Rx subscriptions collect in disposables, and onCleared releases them with the
 * wrappers.
 */
package ru.gardetra.sbis.tasks.impl.list

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.TasksStubType
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.faces.toolbar.ToolbarTitle
import ru.gardetra.sbis.document.list.item.DocumentListItem
import ru.gardetra.sbis.document.list.item.DocumentListItemFactory
import ru.gardetra.sbis.document.list.item.RegistrySwipeMenuDelegate
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.swipeablelayout.DefaultMenuItem
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup
import ru.gardetra.sbis.tasks.decl.folders.Folder
import ru.gardetra.sbis.tasks.decl.list.TaskListActionsRepository
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.impl.folders.FoldersProvider
import ru.gardetra.sbis.tasks.shared.impl.vm.ObservableViewModelWrapper
import ru.gardetra.sbis.tasks.shared.impl.vm.ResultOfViewModel
import ru.gardetra.sbis.tasks.shared.impl.vm.Success
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayActionBus
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayActionViewModelWrapper
import timber.log.Timber

/**
 * Вью-модель реестра задач: вкладка («на мне» / «от меня»), папка, фильтры и поиск задают запрос к
 * [tasksRepository]; страницы списка подгружаются при прокрутке от последней записи.
 *
 * @param enabled список открыт для выбора одной задачи: нажатие выбирает задачу, свайп-меню нет.
 */
class TasksListViewModel(
    private val taskListUserDependency: TaskListUserDependency,
    private val enabled: Boolean,
    private val tasksRepository: TasksRepository,
    private val taskListActionsRepository: TaskListActionsRepository,
    private val listItemFactory: DocumentListItemFactory,
    private val foldersProvider: FoldersProvider,
    private val topFoldersItem: TasksListTopFoldersItem?,
    private val swipeMenuData: TaskListSwipeMenuData,
    private val reviewFeature: ReviewFeature?
) : ViewModel() {

    /**
     * A getter, so each request reads the dependency's current owner face.
     */
    private val ownerFaceUuid: UUID get() = taskListUserDependency.ownerFaceUuid
    /**
     * Tasks in display order; changed only by the list-update handler and by reload.
     */
    private val tasks = mutableListOf<Task>()
    private val paginationProgress = TasksListPaginationProgress()
    private val stubItem = TasksListStubItem()
    private val disposables = CompositeDisposable()
    /**
     * Allows one page request at a time; cleared by any list result, by reload and by
     * HidePaginationProgress.
     */
    private var paginationInProgress = false
    private var resubscribeBlocked = false
    /**
     * Anchor for the next page; set only after a Refresh result, and null before the first page
     * and after reload, which stops scroll paging.
     */
    private var lastEntryUuid: UUID? = null

    private val mutableDelegation = MutableLiveData<Delegation>(Delegation.Empty)
    private val mutableProcessButtonTitle = MutableLiveData<String?>()

    /** Заголовок тулбара реестра чужих задач; для своих задач пуст. */
    val toolbarTitle = ObservableField<ToolbarTitle>()

    /** Кнопка делегирования задач (поделиться / отменить). */
    val delegation: LiveData<Delegation> get() = mutableDelegation

    /** Название кнопки массовой обработки; null - кнопки нет. */
    val processButtonTitle: LiveData<String?> get() = mutableProcessButtonTitle

    /** Наименьшая длина строки поиска, с которой поиск идёт. */
    var minSearchSize: Int = 3
        private set

    /** Открытая вкладка; null - ещё не выбрана. */
    var tab: RegistryType? = null
        private set

    /** Открытая папка; null - корень. */
    var folder: Folder? = null
        private set

    /** Выбранные фильтры. */
    var filters: List<FilterGroup> = emptyList()
        private set

    /** Строка поиска. */
    var search: String = ""
        private set

    /**
     * Only a Refresh result carries stubType, so after a Delete, Update or Add that empties the
     * list the stub falls back to search or empty, never no-connection.
     */
    private val itemsWrapper = ObservableViewModelWrapper(tasksRepository::listUpdates, handleResult = { _, result ->
        var stubType: TasksStubType? = null
        when (result) {
            is TasksRepository.ListUpdatesResult.Refresh -> {
                stubType = result.data.metadata?.stubType
                applyRefreshPage(result.anchorTaskUuid, result.count.toInt(), result.data.result)
                // If the last task lacks registry data, the anchor becomes null and paging stops
                // until the next Refresh.
                lastEntryUuid = tasks.lastOrNull()?.taskRegistryData?.registryEntryUuid
            }
            is TasksRepository.ListUpdatesResult.Delete ->
                tasks.removeAll { it.taskRegistryData?.registryEntryUuid in result.data }
            is TasksRepository.ListUpdatesResult.Update -> result.data.forEach { task ->
                val index = indexOfEntry(task.taskRegistryData?.registryEntryUuid)
                // Updates for entries that are not loaded are dropped.
                if (index >= 0) tasks[index] = task
            }
            is TasksRepository.ListUpdatesResult.Add -> result.anchorTaskAddedTasksMap.forEach { (anchor, added) ->
                tasks.addAll(
                    indexOfEntry(anchor) + 1,
                    result.data.filter { it.taskRegistryData?.registryEntryUuid in added }
                )
            }
        }
        setPaginationInProgress(false)
        TaskListUpdate(createItems(stubType))
    })

    private val actionsWrapper = ObservableViewModelWrapper(taskListActionsRepository::actions, handleResult = { _, result ->
        if (result is TaskListActionsRepository.Action.ResubscribeWithCurrentFilters) resubscribe(null)
        Success()
    })

    private val actionWrapper = TwoWayActionViewModelWrapper(::handleAction)

    /** Действия списка: в обе стороны между фрагментом и вью-моделью. */
    val action: TwoWayActionBus<TasksListViewModelAction> get() = actionWrapper.action

    /** Содержимое списка ([TaskListUpdate]). */
    val list: LiveData<ResultOfViewModel> get() = itemsWrapper.result

    init {
        // Starts listening for repository actions as soon as the view model exists.
        actionsWrapper.resubscribe(TaskListActionsRepository.EmptyArgs)
        // Tapping the folder header posts CloseFolder through the bus instead of changing the
        // folder here.
        topFoldersItem?.clickHandler = { action.post(CloseFolder) }
        // Until this emits, searches use the default of 3 characters.
        disposables.add(
            tasksRepository.getMinSearchTextSize()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ minSearchSize = it }, Timber::e)
        )
        disposables.add(
            taskListActionsRepository.registrySyncStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result -> result.getOrNull()?.let { action.post(SyncStatusChanged(it)) } }, Timber::e)
        )
        disposables.add(
            foldersProvider.additionalCommand
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ updateDelegation() }, Timber::e)
        )
    }

    /** Выбрать вкладку [type]: список, папки и кнопки перечитываются. */
    fun setTab(type: RegistryType) {
        // tab starts null, so the first call always proceeds.
        if (tab == type) return
        // Assigned first because updateDelegation and reload read tab.
        tab = type
        foldersProvider.applyFastCache(type)
        foldersProvider.resubscribe(type, skipFolders = false)
        updateProcessButton(type)
        updateDelegation()
        reload()
    }

    /** Открыть папку [folder] (null - корень). */
    fun setFolder(folder: Folder?) {
        if (this.folder == folder) return
        this.folder = folder
        // A null title at the root makes the top-folders binding hide its title row, since it
        // treats null or empty as GONE.
        topFoldersItem?.title?.set(folder?.folder?.title)
        reload()
    }

    /** Применить фильтры [filters]. */
    fun setFilters(filters: List<FilterGroup>) {
        // Kotlin list == compares elements, so an equal new list does not reload.
        if (this.filters == filters) return
        this.filters = filters
        reload()
    }

    /** Искать по строке [search]. */
    fun setSearch(search: String) {
        if (this.search == search) return
        this.search = search
        reload()
    }

    /** Пока [blocked], смена вкладки, папки и фильтров не перечитывает список. */
    fun setResubscribeBlocked(blocked: Boolean) {
        // Unblocking does not reload by itself; values changed while blocked take effect on the
        // next reload.
        resubscribeBlocked = blocked
    }

    /** Перечитать список с начала (жест обновления). */
    fun refreshBySwipe() = reload()

    /** Загрузить следующую страницу (прокрутка до конца). */
    fun refreshByScroll() {
        // Skipped while a page is loading, or before a Refresh has supplied a last entry.
        if (paginationInProgress || lastEntryUuid == null) return
        setPaginationInProgress(true)
        resubscribe(lastEntryUuid)
    }

    /** Папка из полученных реестром по идентификатору [uuid]. */
    fun getFolderFromProvider(uuid: UUID): Folder? = foldersProvider.findFolder(uuid)

    internal fun handleAction(action: TasksListViewModelAction) {
        when (action) {
            is HidePaginationProgress -> setPaginationInProgress(false)
            is FolderToMovePicked -> moveToFolder(action)
            is FoldersAdditionalCommandClicked -> this.action.post(
                if (foldersProvider.isReassign()) {
                    ShowFacesSelectionForFoldersAdditionalCommand
                } else {
                    FoldersShowCancelDelegationDialog(foldersProvider.getReassignFaceName())
                }
            )
            is FaceSelectedForFoldersAdditionalCommand -> completeInBackground(foldersProvider.reassign(action.faceUuid))
            is FoldersCancelDelegationClicked -> completeInBackground(foldersProvider.cancelReassign())
            is PostTaskReviewEvent -> reviewFeature?.onEvent(action.event)
            else -> Unit
        }
    }

    private fun reload() {
        // With no tab or while blocked, the old list and anchor are kept unchanged.
        if (resubscribeBlocked || tab == null) return
        tasks.clear()
        lastEntryUuid = null
        setPaginationInProgress(false)
        // State is reset before the request so the new query's first page lands in an empty list.
        resubscribe(null)
    }

    private fun resubscribe(anchor: UUID?) {
        // No request is made before a tab is chosen.
        val type = tab ?: return
        // Each request carries the whole current query; a null anchor means the first page.
        itemsWrapper.resubscribe(
            TasksRepository.ListUpdatesArgs(
                ownerFaceUuid = ownerFaceUuid,
                type = type,
                anchorTaskUuid = anchor,
                hasSidePanel = taskListUserDependency.hasSidePanel,
                search = search,
                filters = filters,
                folder = folder
            )
        )
    }

    private fun createItems(stubType: TasksStubType?): List<Any> {
        val items = mutableListOf<Any>()
        // The folder header, when present, always comes first.
        topFoldersItem?.let(items::add)
        if (tasks.isEmpty()) {
            // No network wins over search: with search "abc" and stubType NO_NETWORK the stub
            // shows no connection, and with search "abc" while online it shows no search results.
            val stub = when {
                stubType == TasksStubType.NO_NETWORK -> StubViewCase.NO_CONNECTION
                search.isNotEmpty() || filters.isNotEmpty() -> StubViewCase.NO_SEARCH_RESULTS
                else -> StubViewCase.EMPTY_LIST
            }
            stubItem.content.set(stub.content)
            items += stubItem
        } else {
            tasks.mapTo(items, ::createItem)
            // A non-empty list always ends with the pagination footer, whose visibility follows
            // paginationInProgress.
            items += paginationProgress
        }
        return items
    }

    private fun createItem(task: Task): DocumentListItem {
        // Throws if a task comes without registry data.
        val data = task.taskRegistryData!!
        // Without a tab, details open as the ON_ME registry.
        val registry = tab ?: RegistryType.ON_ME
        return listItemFactory.create(task, data).apply {
            receiptDate = data.receiptDateTime
            // The current folder is read when the click happens, but the registry is fixed when
            // the item is built.
            actionOnTaskClick.set {
                action.post(
                    if (enabled) TaskSelected(task.document.document.uuid)
                    else ShowTaskDetails(DocumentMainDetails.create(task), ownerFaceUuid, registry, folder?.folder?.uuid)
                )
            }
            // A person click is wired only when the first person has a uuid.
            personData.get()?.firstOrNull()?.uuid?.let { person ->
                actionOnPersonClick.set { action.post(ShowPersonDetails(person)) }
            }
            // Selection mode, with enabled true, gets no swipe menu.
            if (!enabled) swipeMenuDelegate = createSwipeMenu(task)
        }
    }

    private fun createSwipeMenu(task: Task): RegistrySwipeMenuDelegate {
        val data = task.taskRegistryData!!
        val document = task.document.document
        // isUnread true labels the item unread and marks the task unread; a failure posts the
        // matching fail text, and success does nothing here.
        fun markRead(isUnread: Boolean) = DefaultMenuItem(
            label = if (isUnread) swipeMenuData.unreadText else swipeMenuData.readText,
            action = {
                val update = DocumentRepository.UpdateArgs.ReadUnread(document.uuid, document.type, ownerFaceUuid, isUnread)
                disposables.add(
                    tasksRepository.update(update)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ }, {
                            action.post(ShowToast(if (isUnread) swipeMenuData.unreadFailText else swipeMenuData.readFailText))
                        })
                )
            }
        )
        // The picker receives the entry's current folder, so the move can name its source.
        val toFolder = DefaultMenuItem(label = swipeMenuData.toFolderText, action = {
            action.post(ShowFolderToMovePicker(data.registryEntryUuid, data.folderUuid, ownerFaceUuid))
        })
        // The primary item marks read and the alternate marks unread; isPrimary follows
        // data.isUnread, so an unread task offers mark read.
        return RegistrySwipeMenuDelegate(
            data.registryEntryUuid.toString(),
            primaryItem = markRead(isUnread = false),
            alternateItem = markRead(isUnread = true),
            extraItem = toFolder,
            isDragLocked = false,
            shouldDismissWithoutMessageAtFirst = false,
            isPrimary = data.isUnread
        )
    }

    private fun moveToFolder(picked: FolderToMovePicked) {
        val type = tab ?: return
        val source = tasks.firstOrNull { it.taskRegistryData?.registryEntryUuid == picked.registryEntryUuid }
            ?.taskRegistryData?.folderUuid
        val update = DocumentRepository.UpdateArgs.MoveToFolder(ownerFaceUuid, picked.registryEntryUuid, type, source, picked.folderUuid)
        // Failures are only logged; the list is not changed here.
        disposables.add(
            tasksRepository.update(update)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, Timber::e)
        )
    }

    private fun completeInBackground(completable: io.reactivex.Completable) {
        disposables.add(
            completable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ updateDelegation() }, Timber::e)
        )
    }

    private fun updateDelegation() {
        mutableDelegation.value = when {
            // Delegation exists only on the ON_ME tab of the user's own registry; every other case
            // hides the button.
            tab != RegistryType.ON_ME || taskListUserDependency !is MyTaskListUserDependency -> Delegation.Empty
            // The Share button posts byIcon false and the Cancel button posts byIcon true.
            foldersProvider.isReassign() -> Delegation.Share { action.post(FoldersAdditionalCommandClicked(byIcon = false)) }
            else -> Delegation.Cancel(foldersProvider.getReassignFaceName()) {
                action.post(FoldersAdditionalCommandClicked(byIcon = true))
            }
        }
    }

    private fun updateProcessButton(type: RegistryType) {
        // Cleared first so the button stays hidden while the request runs and on other tabs.
        mutableProcessButtonTitle.value = null
        if (type != RegistryType.ON_ME || taskListUserDependency !is MyTaskListUserDependency) return
        disposables.add(
            taskListActionsRepository.processingButtonInfo(ownerFaceUuid, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    val info = result.getOrNull()
                    // Any info other than Available hides the button.
                    mutableProcessButtonTitle.value =
                        (info as? TaskListActionsRepository.ProcessingButtonInfo.Available)?.title
                }, Timber::e)
        )
    }

    /**
     * Returns -1 when no entry matches; a null uuid matches entries without registry data or uuid.
     */
    private fun indexOfEntry(uuid: UUID?): Int = tasks.indexOfFirst { it.taskRegistryData?.registryEntryUuid == uuid }

    /** Страница [newTasks] заменяет [count] записей после записи [anchor] (null - с начала списка). */
    private fun applyRefreshPage(anchor: UUID?, count: Int, newTasks: List<Task>) {
        // With tasks [A,B,C,D], anchor B, count 2 and new [X,Y,Z], start is 2. C and D are
        // removed, X and Y are inserted, and Z is dropped, giving [A,B,X,Y].
        val anchorIndex = indexOfEntry(anchor)
        // A page whose anchor is not loaded is ignored; a null anchor gives start 0.
        if (anchorIndex == -1 && anchor != null) return
        val start = anchorIndex + 1
        // minOf keeps the window inside the list when fewer than count entries follow the anchor.
        tasks.subList(start, minOf(start + count, tasks.size)).clear()
        tasks.addAll(start, newTasks.take(count))
    }

    private fun setPaginationInProgress(inProgress: Boolean) {
        // Repeated values are skipped, so the footer observable is set only on a real change.
        if (paginationInProgress == inProgress) return
        paginationInProgress = inProgress
        paginationProgress.progressVisibility.set(inProgress)
    }

    override fun onCleared() {
        (list.value as? TaskListUpdate)?.items?.forEach { (it as? DocumentListItem)?.release() }
        paginationProgress.release()
        topFoldersItem?.release()
        disposables.dispose()
        // Posted before actionWrapper, which owns the bus, is disposed.
        action.post(ReleaseAdapter)
        actionsWrapper.dispose()
        itemsWrapper.dispose()
        actionWrapper.dispose()
        super.onCleared()
    }
}
