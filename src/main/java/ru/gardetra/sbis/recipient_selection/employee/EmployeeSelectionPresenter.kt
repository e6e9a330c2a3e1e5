/*
 * Drives the multi-selection employee list. Three pieces of state decide each load: the folder
 * stack, whose top is the folder to list (an empty stack means the root, sent as NIL_UUID); the
 * search query; and the selection map keyed by UUID. Each load replaces the in-flight
 * subscription, stores the received items and redraws them with the selected ones marked, while
 * check clicks only redraw. Closing posts to the result manager: Done, or a click in single-choice
 * mode, posts success with items, and back at the root posts failure.
 */
package ru.gardetra.sbis.recipient_selection.employee

import io.reactivex.disposables.SerialDisposable
import java.util.UUID
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionFilter
import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionFilterKeys
import ru.gardetra.sbis.mvp.multiselection.MultiSelectionContract
import ru.gardetra.sbis.mvp.multiselection.data.BaseFilterKeys
import ru.gardetra.sbis.mvp.multiselection.data.MultiSelectionItem
import ru.gardetra.sbis.mvp.multiselection.data.SelectionFilter
import ru.gardetra.sbis.recipient_selection.employee.data.EmployeeSelectionPagedListResult
import ru.gardetra.sbis.recipient_selection.employee.data.ParentFolderData
import ru.gardetra.sbis.recipient_selection.employee.ui.EmployeesSelectionResultManager
import ru.gardetra.sbis.recipient_selection.employee.ui.data.item.EmployeeSelectionItem
import ru.gardetra.sbis.recipient_selection.employee.ui.data.item.EmployeesFolderSelectionItem
import ru.gardetra.sbis.recipient_selection.employee.ui.data.item.EmployeesSelectionPathItem
import ru.gardetra.sbis.recipient_selection.employee.ui.data.result.EmployeesSelectionResultData

/** Сколько сотрудников и подразделений загружается за раз. */
private const val PAGE_SIZE = 50

/**
 * Выбор сотрудников: список подразделения (вход в подразделение нажатием, выход - "назад"), поиск, отметки
 * сотрудников и, если [filter] разрешает, подразделений. Одиночный выбор завершается нажатием на сотрудника,
 * множественный - "Готово". Результат кладётся в [resultManager]; закрытие без выбора даёт неуспешный результат.
 */
class EmployeeSelectionPresenter internal constructor(
    private val filter: EmployeesSelectionFilter,
    private val interactor: EmployeeSelectionInteractor,
    private val networkUtils: NetworkUtils,
    private val scrollHelper: ScrollHelper,
    private val resultManager: EmployeesSelectionResultManager
) : MultiSelectionContract.Presenter {

    /**
     * Null while detached, so a response that arrives after detachView is stored in items but not
     * drawn.
     */
    private var view: MultiSelectionContract.View? = null
    /**
     * Setting a new subscription disposes the previous one, so a slower earlier response cannot
     * overwrite the items of a newer query or folder.
     */
    private val loading = SerialDisposable()
    private val folders = mutableListOf<ParentFolderData>()
    private var query = ""
    private var items: List<MultiSelectionItem> = emptyList()
    /**
     * Insertion order is kept, so Done returns items in the order they were checked. Entries from
     * other folders or earlier searches stay here even when they are not on screen.
     */
    private val selected = LinkedHashMap<UUID, MultiSelectionItem>()

    override fun attachView(view: MultiSelectionContract.View) {
        this.view = view
        load()
    }

    override fun detachView() {
        view = null
    }

    override fun onSearchQueryChanged(query: String) {
        // Repeating the same query is ignored, which avoids a redundant reload.
        if (query == this.query) return
        this.query = query
        load()
    }

    override fun onItemClick(item: MultiSelectionItem) {
        // In single-choice mode, tapping an employee finishes at once with just that employee.
        // Otherwise the tap toggles its check. Folder and path items both push a folder and
        // reload.
        when (item) {
            is EmployeeSelectionItem -> if (filter.isSingleChoice) complete(listOf(item)) else onItemCheckClick(item)
            is EmployeesFolderSelectionItem -> openFolder(ParentFolderData(item.itemModel.uuid, item.itemModel.name))
            is EmployeesSelectionPathItem -> openFolder(ParentFolderData(item.pathItem.uuid, item.pathItem.name))
        }
    }

    override fun onItemCheckClick(item: MultiSelectionItem) {
        // Path items have no key, so they are never checked, and folders with canSelectFolder
        // false are ignored. The toggle works because remove returns null only when the key was
        // absent; for example, checking employee A twice leaves the map without A.
        val key = keyOf(item) ?: return
        if (item is EmployeesFolderSelectionItem && !item.canSelectFolder) return
        if (selected.remove(key) == null) selected[key] = item
        show()
    }

    override fun onDoneClick() = complete(selected.values.toList())

    override fun onBackPressed(): Boolean {
        if (folders.isNotEmpty()) {
            // Pops one level and reloads the parent, returning true to consume the back press. At
            // the root it posts an unsuccessful result and returns false, so the caller handles
            // the back press.
            folders.removeAt(folders.lastIndex)
            load()
            return true
        }
        resultManager.putNewData(EmployeesSelectionResultData(false))
        return false
    }

    override fun onDestroy() {
        loading.dispose()
    }

    private fun complete(result: List<MultiSelectionItem>) {
        // The result is posted before the view is closed. With no view attached, it is still
        // posted but nothing closes.
        resultManager.putNewData(EmployeesSelectionResultData(true, result))
        view?.close()
    }

    private fun openFolder(folder: ParentFolderData) {
        folders.add(folder)
        load()
    }

    private fun load() {
        // Every load asks for the first PAGE_SIZE (50) items from position 0, inside the top
        // folder and with the current query. The caller's filter flags are copied unchanged.
        val searchFilter = SelectionFilter()
            .putString(BaseFilterKeys.SEARCH_QUERY, query)
            .putSerializable(EmployeesSelectionFilterKeys.FOLDER_UUID, folders.lastOrNull()?.uuid ?: UUIDUtils.NIL_UUID)
            .putInt(BaseFilterKeys.FROM_POSITION, 0)
            .putInt(BaseFilterKeys.ITEMS_COUNT, PAGE_SIZE)
            .putBoolean(BaseFilterKeys.FROM_PULL_TO_REFRESH, false)
            .putBoolean(EmployeesSelectionFilterKeys.NEED_OPEN_PROFILE_ON_PHOTO_CLICK, filter.needOpenProfileOnPhotoClick)
            .putBoolean(EmployeesSelectionFilterKeys.ONLY_WITH_ACCESS_TO_SBIS, filter.onlyWithAccessToSbis)
            .putBoolean(EmployeesSelectionFilterKeys.EXCLUDE_CURRENT_USER, filter.excludeCurrentUser)
            .putBoolean(EmployeesSelectionFilterKeys.CAN_SELECT_FOLDER, filter.canSelectFolder)
        // The title is updated only when the result is an EmployeeSelectionPagedListResult;
        // otherwise the previous title stays.
        loading.set(interactor.searchItems(searchFilter).subscribe { result ->
            items = result.dataList
            (result as? EmployeeSelectionPagedListResult)?.let { view?.showTitle(it.parentFolder.name) }
            show()
        })
    }

    private fun show() {
        // The second argument is the subset of current items whose key is in the selection map.
        // Path items map to a null key and so are never marked.
        view?.showItems(items, items.filterTo(HashSet()) { keyOf(it) in selected })
    }

    private fun keyOf(item: MultiSelectionItem): UUID? = when (item) {
        is EmployeeSelectionItem -> item.contact.uuid
        is EmployeesFolderSelectionItem -> item.itemModel.uuid
        else -> null
    }
}
