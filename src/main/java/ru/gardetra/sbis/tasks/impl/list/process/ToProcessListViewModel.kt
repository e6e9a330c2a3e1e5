/*
 * Keeps an in-memory list of tasks for the "to process" registry and turns repository update
 * events into list states for the screen. The filter stream subscribed in init supplies group ids,
 * and each filter change clears the list and resubscribes to list updates; while there are no
 * group ids a Progress state is shown instead of subscribing. Refresh, Delete, Update and Add
 * results are merged into the shared tasks list, which is then mapped to list items followed by
 * the pagination progress item, or to an empty stub. Scrolling requests the next page anchored at
 * the last entry uuid, guarded by paginationInProgress, and onCleared releases the items and
 * disposes every subscription.
 */
package ru.gardetra.sbis.tasks.impl.list.process

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import kotlinx.coroutines.rx2.asObservable
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.TasksStubType
import ru.gardetra.sbis.document.list.item.DocumentListItem
import ru.gardetra.sbis.document.list.item.DocumentListItemFactory
import ru.gardetra.sbis.document.list.item.RegistrySwipeMenuDelegate
import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesDocListFilter
import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesDocListFilterProvider
import ru.gardetra.sbis.tasks.decl.list.TaskListActionsRepository
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.impl.list.TasksListPaginationProgress
import ru.gardetra.sbis.tasks.shared.impl.vm.ObservableViewModelWrapper
import ru.gardetra.sbis.tasks.shared.impl.vm.ResultOfViewModel
import ru.gardetra.sbis.tasks.shared.impl.vm.Success
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayActionBus
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayActionViewModelWrapper
import timber.log.Timber

/**
 * Вью-модель для списка документов "К обработке"
 */
internal class ToProcessListViewModel(
    private val tasksRepository: TasksRepository,
    private val taskListActionsRepository: TaskListActionsRepository,
    private val ownerFaceUuid: UUID,
    private val listItemFactory: DocumentListItemFactory,
    private val filterProvider: MassPassagesDocListFilterProvider,
    private val sessionKey: UUID
) : ViewModel() {

    /**
     * Ordered tasks currently shown; mutated only by the update handler and cleared by reload.
     */
    private val tasks = mutableListOf<Task>()
    /**
     * Appended after the items of every non-empty list; its visibility follows
     * setPaginationInProgress.
     */
    private val paginationProgress = TasksListPaginationProgress()
    /**
     * While true, further Scroll2Refresh actions are ignored, so only one page request runs at a
     * time.
     */
    private var paginationInProgress = false
    /**
     * Null until the filter emits ByGroupIds, and reset to null by an Empty filter; while null,
     * resubscribe never subscribes to the repository.
     */
    private var groupIds: List<Pair<UUID, UUID>>? = null

    /**
     * Runs for each list update: merges the result into tasks, then rebuilds the whole item list
     * from scratch.
     */
    private val itemsWrapper = ObservableViewModelWrapper(tasksRepository::listUpdates, handleResult = { _, result ->
        var stubs: TasksStubType? = null

        var lastUuid: UUID? = null
        when (result) {
            is TasksRepository.ListUpdatesResult.Refresh -> {
                stubs = result.data.metadata?.stubType
                applyRefreshPage(tasks, result.anchorTaskUuid, result.count.toInt(), result.data.result)
                // определим последнюю запись, чтобы потом начать пагинацию с неё
                lastUuid = tasks.lastOrNull()?.taskRegistryData?.registryEntryUuid

                // при смене последней записи запоминаем предыдущую
                if (lastEntryUuid != lastUuid) {
                    // The previous last entry is kept so that a resubscribe requested by the
                    // actions repository re-requests from the anchor before the latest page.
                    previousEntryUuid = lastEntryUuid
                    lastEntryUuid = lastUuid
                }
            }
            is TasksRepository.ListUpdatesResult.Delete -> {
                removeEntries(tasks, result.data)
            }
            is TasksRepository.ListUpdatesResult.Update -> {
                updateTasks(tasks, result.data)
            }
            is TasksRepository.ListUpdatesResult.Add -> {
                // Each anchor's tasks go right after that anchor, and NIL_UUID means the head. An
                // anchor that is not found gives -1 + 1 = 0, so those tasks also land at the head.
                // Example: list A,B with anchor A and new X gives A,X,B.
                result.anchorTaskAddedTasksMap.forEach { anchorTaskAddedTasks ->
                    tasks.addAll(
                        anchorTaskAddedTasks.key.takeIf { uuid -> uuid == UUIDUtils.NIL_UUID }?.let { 0 }
                            ?: tasks.indexOfEntry(anchorTaskAddedTasks.key) + 1,
                        result.data.filter { task ->
                            task.taskRegistryData!!.registryEntryUuid in anchorTaskAddedTasks.value
                        })
                }
            }
        }

        val items = createItems(tasks)
        if (items.isEmpty()) {
            // stubs is set only by a Refresh, so after Delete, Update or Add an emptied list
            // always shows EMPTY_LIST.
            val stub = if (stubs == TasksStubType.NO_NETWORK) {
                StubViewCase.NO_CONNECTION
            } else {
                StubViewCase.EMPTY_LIST
            }
            ToProcessListUpdate.Empty(stub.content)
        } else {
            ToProcessListUpdate.NonEmpty(
                items + paginationProgress
            )
        }
    })

    /**
     * Listens to list-wide actions; only ResubscribeWithCurrentFilters has an effect here.
     */
    private val actionsWrapper = ObservableViewModelWrapper(taskListActionsRepository::actions, handleResult = { _, result ->
        if (result is TaskListActionsRepository.Action.ResubscribeWithCurrentFilters) {
            resubscribe(previousEntryUuid)
        }
        Success()
    })

    private val actionWrapper: TwoWayActionViewModelWrapper<ToProcessListViewModelAction> =
        TwoWayActionViewModelWrapper { result ->
            when (result) {
                is ToProcessListViewModelAction.Swipe2Refresh -> reload()
                is ToProcessListViewModelAction.Scroll2Refresh -> {
                    // The flag is set before resubscribing, so repeated scroll events during
                    // loading are dropped until HidePaginationProgress or a reload clears it.
                    if (paginationInProgress) return@TwoWayActionViewModelWrapper
                    setPaginationInProgress(true)
                    // Обновляем пагинаци и делаем новый запрос к репе (всегда с текущим uuid'ом последней записи)
                    resubscribe(lastEntryUuid)
                }
                is ToProcessListViewModelAction.HidePaginationProgress -> {
                    // Only hides the progress item; no request is made.
                    setPaginationInProgress(false)
                }
                else -> Unit
            }
        }

    /**
     * Entry uuid of the last task after the latest Refresh, used as the anchor for the next page;
     * null means request from the start.
     */
    private var lastEntryUuid: UUID? = null
    private var previousEntryUuid: UUID? = null

    /**
     * Starts as an already disposed object so onCleared can dispose it even if the filter
     * subscription was never assigned.
     */
    private var filterDisposable: Disposable = Disposables.disposed()

    init {
        actionsWrapper.resubscribe(TaskListActionsRepository.EmptyArgs)
        // The filter flow is collected on the io scheduler and delivered on the main thread, where
        // the shared state is mutated; errors are only logged and end the subscription.
        filterDisposable = filterProvider.getDocListFilter(sessionKey).asObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::onFilterChanged,
                Timber::e
            )
    }


    private fun onFilterChanged(filter: MassPassagesDocListFilter) {
        // An Empty filter yields null groups, which leads to a Progress state rather than a
        // request.
        groupIds = when (filter) {
            is MassPassagesDocListFilter.Empty -> null
            is MassPassagesDocListFilter.ByGroupIds -> filter.ids
        }
        reload(groupIds)
    }

    /**
     * Метод создания элемента списка задач.
     *
     * @param list список с задачами, отображаемые на экране.
     * @returns список
     */
    private fun createItems(list: List<Task>): List<DocumentListItem> =
        list.map { task ->
            val taskRegistryData = task.taskRegistryData!!
            listItemFactory.create(task, taskRegistryData).apply {
                val openDetailAction = ToProcessListViewModelAction.OpenDetails(
                    mainDetails = DocumentMainDetails.create(task),
                    ownerFaceUuid = ownerFaceUuid
                )
                // The click posts an OpenDetails built when the item was created, so it carries
                // the task data of that update.
                actionOnTaskClick.set { this@ToProcessListViewModel.action.post(openDetailAction) }
                // The swipe menu is keyed by the item's uuid string and carries the task's unread
                // flag.
                swipeMenuDelegate = RegistrySwipeMenuDelegate(
                    uuid.toString(), null, null, null, null, true, false, taskRegistryData.isUnread
                )
            }
        }

    /**
     * Linear search returning -1 when nothing matches; a null uuid matches the first task whose
     * registry data or entry uuid is null.
     */
    private fun MutableList<Task>.indexOfEntry(uuid: UUID?): Int {
        for (i in indices) {
            if (get(i).taskRegistryData?.registryEntryUuid == uuid) {
                return i
            }
        }

        return -1
    }

    /**
     * Удаление записей.
     *
     * @param list список записей.
     * @param uuids uuids записей, которые нужно удалить.
     */
    private fun removeEntries(list: MutableList<Task>, uuids: List<UUID>) {
        // Only the first matching entry is removed for each uuid; uuids not in the list are
        // ignored.
        uuids.forEach { uuid ->
            for (i in list.indices) {
                if (uuid == list[i].taskRegistryData!!.registryEntryUuid) {
                    list.removeAt(i)
                    break
                }
            }
        }
    }

    /**
     * Обновляет текущую страницу.
     *
     * @param list список задач, который нужно обновить.
     * @param anchorTaskUuid uuid записи, которая стоит выше в списке.
     * @param count количество записей (длина страницы).
     * @param newTasks новые записи, пришедшие с сервера.
     */
    private fun applyRefreshPage(list: MutableList<Task>, anchorTaskUuid: UUID?, count: Int, newTasks: List<Task>) {
        // An empty page leaves the list untouched, even where old entries occupy the page's
        // window.
        if (newTasks.isEmpty()) return

        // With a null anchor the search normally returns -1, so the page starts at index 0.
        var i = list.indexOfEntry(anchorTaskUuid)

        // A given anchor that is missing from the list means the page is dropped entirely.
        if (i == -1 && anchorTaskUuid != null) {
            Timber.w("No anchorTaskUuid found for TO_REFRESH!")

            return
        }
        i += 1

        var j = 0
        // The page window is [i, i + count). Example: list A,B,C,D, anchor A, count 3, page X,Y: B
        // becomes X, C becomes Y, then D is removed and the window shrinks to end at 3, leaving
        // A,X,Y.
        var to = i + count
        // Entries of newTasks beyond count are ignored; if the list ends inside the window, the
        // remaining new tasks are appended.
        while (i < to) {
            val target = list.getOrNull(i)
            if (j >= newTasks.size) {
                if (target == null) {
                    // оба нулики - мы вышли за границы текущего списка
                    break
                } else {
                    // новых записей нет, а старые есть - надо удалить
                    list.removeAt(i)
                    // следующая запись сдвинулась на место удалённой, окно сократилось
                    i--
                    to--
                }
            } else {
                val newTask = newTasks[j]
                if (target != null) {
                    list[i] = newTask
                } else {
                    // getOrNull returns null here only when i equals the list size, so this
                    // appends at the end.
                    list.add(i, newTask)
                }
            }

            i++
            j++
        }
    }

    /**
     * Метод подписки на обновления списка задач.
     *
     * @param groupIds идентификаторы групп для фильтрации списка.
     */
    private fun reload(groupIds: List<Pair<UUID, UUID>>? = this.groupIds) {
        // Both anchors are reset so the next request and later pagination start from the top.
        lastEntryUuid = null
        previousEntryUuid = null

        // Clears the flag so scrolling can request pages again after the reload.
        setPaginationInProgress(false)

        // Cleared before resubscribing so the first Refresh, anchored at null, fills the list from
        // index 0.
        tasks.clear()
        // Делаем запрос заново, при этом `uuid`в перечне параметров отсутствует,
        // так как ищем заново (полная перезагрузка)
        resubscribe(lastEntryUuid, groupIds)
    }

    /**
     * Метод подписки repository на обновления списка задач.
     * Если groupIds равно null, то subscription не будет произведен.
     * @param uuid uuid записи, от которой нужно выполнить запрос.
     */
    private fun resubscribe(uuid: UUID?, groupIds: List<Pair<UUID, UUID>>? = this.groupIds) {
        // Without groups the current subscription is dropped and a Progress state is emitted in
        // place of the list.
        if (groupIds == null) {
            itemsWrapper.dispose(false)
            itemsWrapper.newEvent(ToProcessListUpdate.Progress)
        } else {
            // Each call replaces the current subscription with one anchored at uuid for the ON_ME
            // registry.
            itemsWrapper.resubscribe(
                TasksRepository.ListUpdatesArgs(
                    ownerFaceUuid = ownerFaceUuid,
                    type = RegistryType.ON_ME,
                    anchorTaskUuid = uuid,
                    hasSidePanel = false,
                    phases = groupIds
                )
            )
        }
    }

    /**
     * Обновляет текущую страницу.
     *
     * @param list список задач, который нужно обновить.
     * @param updatedTasks обновлённые записи, пришедшие с сервера.
     */
    private fun updateTasks(list: MutableList<Task>, updatedTasks: List<Task>) {
        updatedTasks.forEach { task ->
            for (i in list.indices) {
                // The first matching entry is replaced; updated tasks that are not in the list are
                // not added.
                if (task.taskRegistryData!!.registryEntryUuid == list[i].taskRegistryData!!.registryEntryUuid) {
                    list[i] = task
                    break
                }
            }
        }
    }

    /**
     * Изменение статуса пагинации.
     *
     * @param progressVisibility состояние видимости пагинации.
     */
    private fun setPaginationInProgress(progressVisibility: Boolean) {
        // The observable field is written only on an actual change of visibility.
        val isPageChanged = paginationInProgress != progressVisibility
        paginationInProgress = progressVisibility

        if (isPageChanged) {
            paginationProgress.progressVisibility.set(progressVisibility)
        }
    }

    /**
     * Bus shared with the screen; this class also posts OpenDetails and ReleaseAdapter to it.
     */
    val action: TwoWayActionBus<ToProcessListViewModelAction> get() = actionWrapper.action

    val list: LiveData<ResultOfViewModel> get() = itemsWrapper.result

    override fun onCleared() {
        // Only a NonEmpty state holds items; Empty and Progress states have nothing to release.
        val lastList: List<*>? = (list.value as? ToProcessListUpdate.NonEmpty)?.items
        lastList?.let {
            for (anyItem in it) {
                if (anyItem == paginationProgress) {
                    paginationProgress.release()
                } else {
                    (anyItem as? DocumentListItem)?.release()
                }
            }
        }
        filterDisposable.dispose()
        // Posted before actionWrapper is disposed below, so the screen can still receive it and
        // drop its adapter references.
        action.post(ToProcessListViewModelAction.ReleaseAdapter)
        actionsWrapper.dispose()
        itemsWrapper.dispose()
        actionWrapper.dispose()
        super.onCleared()
    }
}
