package ru.gardetra.sbis.tasks.impl.tablet

import androidx.annotation.MainThread
import androidx.annotation.Px
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import kotlin.Pair
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.swipeablelayout.AddFolderIcon
import ru.gardetra.sbis.swipeablelayout.DefaultMenuItem
import ru.gardetra.sbis.swipeablelayout.DefaultSwipeMenu
import ru.gardetra.sbis.swipeablelayout.RenameIcon
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup
import ru.gardetra.sbis.tasks.decl.filters.FilterGroupItemType
import ru.gardetra.sbis.tasks.decl.folders.Folder
import ru.gardetra.sbis.tasks.decl.folders.FolderAction
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelListResult
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelRepository
import ru.gardetra.sbis.tasks.impl.common.SwipeableVmHelper
import ru.gardetra.sbis.tasks.shared.impl.vm.ObservableViewModelWrapper
import ru.gardetra.sbis.tasks.shared.impl.vm.ResultOfViewModel
import timber.log.Timber

/**
 * ViewModel списка фильтров в левом SidePanel.
 *
 * @param ownerFaceUuid Идентификатор контакта, в рамках которого отображаем задачи.
 * @param notSpecifiedString Произвольное значение, которое будет отображаться, если не указан владелец задачи.
 * @param itemWidth Ширина элемента списка.
 * @param sidePanelRepository Репозиторий списка фильтров (бэк).
 * @param foldersRepository Репозиторий папок (бэк).
 *
 * @property tab Текущая вкладка реестра задач.
 */
@SuppressWarnings("LongParameterList")
class SidePanelViewModel(
    private val ownerFaceUuid: UUID,
    notSpecifiedString: String,
    @Px private val itemWidth: Int,
    private val sidePanelRepository: SidePanelRepository,
    private val foldersRepository: FoldersRepository
) : ViewModel() {

    /**
     * Текущая вкладка реестра задач.
     */
    var tab: RegistryType? = null
        set(value) {
            // Rebuilds only when the tab actually changes. A null tab is requested as ON_ME.
            val prev = field
            field = value
            if (prev != value) {
                // The old tree is released before the list is resubscribed for the new tab.
                synchronized(this) {
                    root.releaseAll()
                    root = SidePanelViewModelRoot()
                }
                listWrapper.resubscribe(SidePanelRepository.ListUpdatesArgs(
                    ownerFaceUuid,
                    tab ?: RegistryType.ON_ME
                ))
            }
        }

    /**
     * Действие, требующее продолжения обработки получением результата
     * из вне (диалог выбора названия папки или её удаления).
     */
    private var pendingAction: Pair<FoldersSidePanelViewModelAction, FolderItemViewModel>? = null

    /**
     * Обработчик свайпов элементов списка.
     */
    private val swipeableHelper = SwipeableVmHelper()

    /**
     * Вспомогательная обертка, принимающая данные от репозитория и отдающая [ResultOfViewModel].
     */
    private val listWrapper = ObservableViewModelWrapper(
        observable = (sidePanelRepository::listUpdates),
        handleResult = { _, listResult -> handleResult(listResult) }
    )

    /**
     * Текущее предствление дерева фильтров для списка (с папками сверху).
     */
    private var root = SidePanelViewModelRoot()

    /**
     * См. [action]
     */
    private val actionLiveData: MutableLiveData<SidePanelViewModelAction> = MutableLiveData()

    /**
     * Набор подписок.
     */
    private val disposables = CompositeDisposable()

    /**
     * Подписчик на [actionLiveData], сохраняется для последующей отписки.
     */
    private val actionObserver = Observer<SidePanelViewModelAction> { handleAction(it) }

    /**
     * A ViewModel has no lifecycle owner, so observeForever is used. The observer must be removed
     * in onCleared.
     */
    init {
        actionLiveData.observeForever(actionObserver)
    }

    /**
     * События, требующие действий контейнера, имеющего ссылку на данную ViewModel.
     */
    val action = actionLiveData

    /**
     * Результат, полученный от репозитория.
     */
    val result: LiveData<ResultOfViewModel>
        get() = listWrapper.result

    /**
     * Обработчик событий [SidePanelViewModelAction].
     */
    @MainThread
    private fun handleAction(action: SidePanelViewModelAction) {
        // This observer also receives the ViewModel's own posts. Only these two results are
        // handled; every other action is left for the container observing action.
        when (action) {
            is FolderNamePicked -> {
                // The pending pair is consumed once. Without one, the event is ignored.
                val (dialog, model) = pendingAction ?: return
                pendingAction = null
                // pendingAction is already cleared here, so a pick answering a different dialog is
                // dropped for good.
                if (dialog !is FolderNamePickerDialog) {
                    return
                }
                // The dialog's initial name tells creation apart from renaming:
                // showFolderNamePicker passes "" and showFolderRenameDialog passes the current
                // title.
                val doAction = when {
                    dialog.name.isEmpty() -> {
                        foldersRepository.create(model.uuid, action.name)
                    }
                    dialog.name.isNotEmpty() -> {
                        foldersRepository.rename(model.uuid, action.name)
                    }
                    else -> return
                }
                // The repository call runs on the io scheduler, and its result is delivered on the
                // main thread. The subscription is cleared in onCleared.
                disposables.add(
                    doAction
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(::onFolderRenamed, Timber::e)
                )
                // Closes any open swipe menu on the current folders once the action has started.
                swipeableHelper.closeAll(root.snapshotFolders())
            }
            is FolderRemoveConfirmed -> {
                // Acts on the folder stored when the remove dialog was shown.
                val (_, model) = pendingAction ?: return
                disposables.add(
                    foldersRepository.delete(model.uuid)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(::onFolderRemoved, Timber::e)
                )
                swipeableHelper.closeAll(root.snapshotFolders())
            }
            else -> Unit
        }
    }

    /**
     * Принимает список фильтров по задачам с бэка.
     * Из-за вложенности его нельзя отдавать напрямую в ViewModel списка.
     * Поэтому список парсится и приводится к нужному/корректному виду.
     */
    @WorkerThread
    @Synchronized
    @Suppress("ComplexMethod", "LongMethod")
    private fun handleResult(result: SidePanelListResult): SidePanelUpdateSuccess {
        // Works on a shallow copy so lookups below can remove reused models from it without
        // touching the live root. Its groups keep their filters (isToBeFilled = false), so they
        // can still be matched.
        val prev = root.copyRoot()
        val new = SidePanelViewModelRoot()

        // Очередь групп с дочерними фильтрами для обхода иерархии.
        val groupsToAdd = mutableListOf<Pair<SidePanelViewModelRoot.Group, List<FilterGroup>>>()

        // Each item must carry exactly one of folder or filter. Both or neither, or an unexpected
        // filter type, aborts the whole update: the current root is returned unchanged and new is
        // discarded.
        for (sidePanelItem in result.result) {
            val folder = sidePanelItem.folder
            val filter = sidePanelItem.filter
            if (folder != null && filter == null) {
                // фильтров - нет, папки - есть
                val folderModel = prev.findAndUpdateFolder(folder)
                    ?: FolderItemViewModel(folder).apply {
                        // Reads root when the click happens, so it acts on whichever tree is
                        // current then, not on the one being built here.
                        clickHandler = { root.uncheckOthers(it) }
                        checkedChangedHandler = ::onItemCheckedChanged
                        val menuItems = mutableListOf<DefaultMenuItem>()
                        // Menu items follow the order of folder.actions. Unknown actions are
                        // skipped.
                        for (action in folder.actions) {
                            when (action) {
                                FolderAction.CREATE -> {
                                    menuItems.add(
                                        DefaultMenuItem.createWithNoLabel(
                                            icon = AddFolderIcon,
                                            onClicked = {
                                                showFolderNamePicker(this)
                                            }
                                        )
                                    )
                                }
                                FolderAction.REMOVE -> {
                                    menuItems.add(
                                        DefaultMenuItem.createRemoveOption(
                                            onClicked = {
                                                showFolderRemoveDialog(this)
                                            }
                                        )
                                    )
                                }
                                FolderAction.RENAME -> {
                                    menuItems.add(
                                        DefaultMenuItem.createWithNoLabel(
                                            icon = RenameIcon,
                                            onClicked = {
                                                showFolderRenameDialog(this)
                                            }
                                        )
                                    )
                                }
                                else -> {}
                            }
                        }
                        // Swipe-to-dismiss is always locked. Swiping itself is locked when the
                        // folder has no supported actions.
                        swipeableDelegate.set(
                            SwipeableVm(
                                uuid = folder.folder.uuid.toString(),
                                swipeMenu = DefaultSwipeMenu(menuItems),
                                isSwipeToDismissLocked = true,
                                isDragLocked = menuItems.isEmpty()
                            )
                        )
                    }
                new.addFolder(folderModel)
                continue
            }
            if (folder == null && filter != null) {
                // фильтры - есть, папки - нет
                // Если новой иерархии фильтров нет в старой, добавляем её.
                // Если есть, то удаляем новые, не представленные в старой.
                val groupModel =
                    prev.findGroupByHeader(filter)?.copy(isToBeFilled = true)
                        ?: SidePanelViewModelRoot.Group(
                            header = HeaderFilterItemViewModel(filter, true).apply {
                                clickHandler = ::onHeaderFilterClicked
                            },
                            radioButtons = mutableListOf()
                        )
                groupsToAdd.add(groupModel to listOf(filter))
                // Breadth-first walk. Nested GROUP children are queued under the same group, so
                // every NORMAL filter of one hierarchy ends up flat in a single group.
                while (groupsToAdd.isNotEmpty()) {
                    val (group, children) = groupsToAdd.removeFirst()
                    for (item in children) {
                        when (item.type) {
                            FilterGroupItemType.GROUP -> {
                                if (item.children.isNotEmpty()) {
                                    groupsToAdd.add(group to item.children)
                                }
                                if (group !in new.groups) {
                                    new.addGroup(group)
                                }
                            }
                            FilterGroupItemType.NORMAL -> {
                                // Reuses the filter model from the old group with the same header
                                // and removes it there, so it is not released with prev.
                                val filterModel = prev.findMatchingGroup(group)?.findAndRemove(item)
                                    ?: FilterItemViewModel(item, itemWidth).apply {
                                        clickHandler = { root.uncheckOthers(it) }
                                        checkedChangedHandler = ::onItemCheckedChanged
                                    }
                                group.add(filterModel)
                            }
                            else -> {
                                // Показ скрытых фильтров не поддерживается.
                                Timber.w("SidePanelViewModel::handleResult \"Ещё +N\" не ожидается в левой панели для планшета!")
                                return SidePanelUpdateSuccess(
                                    items = root.flattenToList()
                                )
                            }
                        }
                    }
                }
                continue
            }
            Timber.w("SidePanelViewModel::handleResult пустые данные в левой панели для планшета!")
            return SidePanelUpdateSuccess(
                items = root.flattenToList()
            )
        }

        // Groups whose filters were all reused are dropped first, so releaseAll does not call
        // release on their header.
        prev.removeEmptyGroups()
        // Groups whose header is reused by the new tree keep that header: only their remaining
        // filters are released.
        prev.groups.filter { new.findMatchingGroup(it) != null }.forEach {
            it.releaseFilters()
            prev.groups.remove(it)
        }
        // Only models that the new data did not match are still in prev at this point, so only
        // they are released.
        prev.releaseAll()
        // root is swapped only after the whole result is processed, so an aborted update leaves
        // the old tree in place.
        root = new
        swipeableHelper.setupSwipeableViewModels(
            items = new.snapshotFolders()
        )
        return SidePanelUpdateSuccess(
            items = root.flattenToList()
        )
    }

    /**
     * Обработчик события уничтожения ViewModel - отписка от всех подписок.
     */
    override fun onCleared() {
        disposables.clear()
        listWrapper.dispose()
        // Needed because of observeForever in init, which would otherwise keep this ViewModel
        // referenced.
        actionLiveData.removeObserver(actionObserver)
        pendingAction = null
        root.releaseAll()
        super.onCleared()
    }

    /**
     * Обработчик события разворота/сворачивания группы.
     */
    @MainThread
    @Suppress("UNUSED")
    private fun onHeaderFilterClicked(model: SidePanelItemViewModel) {
        if (model !is HeaderFilterItemViewModel) {
            return
        }
        // Re-emits the flattened list so that a collapsed header hides its filters, as done by
        // toFlatList.
        model.expandIsVisible.set(model.isExpanded)
        listWrapper.newEvent(
            SidePanelUpdateSuccess(
                items = root.flattenToList()
            )
        )
    }

    /**
     * Выполнение перехода к окну ввода имени новой папки.
     */
    @MainThread
    private fun showFolderNamePicker(model: FolderItemViewModel) {
        val dialog = FolderNamePickerDialog("")
        // postValue delivers later on the main thread, so pendingAction is already set when the
        // dialog reaches the container.
        actionLiveData.postValue(dialog)
        pendingAction = dialog to model
    }

    /**
     * Обработчик события выбора фильтра/папки.
     *
     * Сообщает контейнеру о выбранном фильтре/папке.
     */
    @MainThread
    private fun onItemCheckedChanged(model: CheckableSidePanelItemViewModel) {
        val notifyAction = when (model) {
            is FolderItemViewModel -> {
                FolderPicked(model.toImmutableDataModel())
            }
            is FilterItemViewModel -> {
                FilterSidePanelViewModelAction(model.toImmutableDataModel())
            }
        }
        actionLiveData.postValue(notifyAction)
    }

    /**
     * Выполнение перехода к окну подтверждения удаления папки.
     */
    @MainThread
    private fun showFolderRemoveDialog(model: FolderItemViewModel) {
        // The folder must have a title, otherwise this throws.
        val dialog = FolderRemoveDialog(model.title.get()!!)
        actionLiveData.postValue(dialog)
        pendingAction = dialog to model
    }

    /**
     * Выполнение перехода к окну переименования папки.
     */
    @MainThread
    private fun showFolderRenameDialog(model: FolderItemViewModel) {
        val dialog = FolderNamePickerDialog(model.title.get()!!)
        actionLiveData.postValue(dialog)
        pendingAction = dialog to model
    }

    /**
     * Обработчик события создания или переименования папки.
     */
    private fun onFolderRenamed() {
    }

    /**
     * Обработчик события удаления папки.
     */
    private fun onFolderRemoved() {
    }

    /**
     * Класс, упорядочивающий все элементы, массив которых поступает с бэка,
     * в удобном для ViewModel списка виде.
     */
    @SuppressWarnings("UnnecessaryNestedClass")
    private class SidePanelViewModelRoot {

        /**
         * Папки.
         */
        val folderItems = mutableListOf<FolderItemViewModel>()

        /**
         * Группы.
         */
        val groups = mutableListOf<Group>()

        /**
         * Добавляет папку (без проверки на уникальность).
         */
        fun addFolder(item: FolderItemViewModel) {
            folderItems.add(item)
        }

        /**
         * Добавляет фильтр (без проверки на уникальность).
         */
        fun addGroup(group: Group) {
            groups.add(group)
        }

        /**
         * Создает копию корневой папки.
         *
         * Используется в контексте метода [SidePanelViewModel.handleResult].
         */
        fun copyRoot(): SidePanelViewModelRoot {
            // Copies the lists but not the models: both roots share the same view model instances.
            return SidePanelViewModelRoot().also {
                it.folderItems.addAll(folderItems)
                it.groups.addAll(
                    groups.map { group ->
                        group.copy(isToBeFilled = false)
                    }
                )
            }
        }

        /**
         * Возвращает копию списка папок.
         */
        fun snapshotFolders(): List<FolderItemViewModel> {
            return folderItems.toList()
        }

        /**
         * Ищет папку с такими же данными, убирает её из списка и обновляет её данные.
         */
        fun findAndUpdateFolder(folder: Folder): FolderItemViewModel? {
            // Only the first match is taken. It is removed from this list and updated with the new
            // data.
            val folderModel = folderItems.firstOrNull {
                FolderItemViewModel.areItemsTheSame(it, folder)
            } ?: return null
            folderItems.remove(folderModel)
            folderModel.apply(folder)
            return folderModel
        }

        /**
         * Находит группу фильтров по заголовку.
         */
        fun findGroupByHeader(group: FilterGroup): Group? {
            return groups.find { it.hasHeader(group) }
        }

        /**
         * Находит группу фильтров с таким же заголовком, что и у [group].
         */
        fun findMatchingGroup(group: Group): Group? {
            return groups.find { it.hasHeader(group) }
        }

        /**
         * Высвобождает все ресурсы рекурсивно.
         */
        fun releaseAll() {
            // onEach returns the same list, so it is cleared after each item is released.
            folderItems.onEach { it.release() }.clear()
            groups.onEach { it.release() }.clear()
        }

        /**
         * Удаляет пустые группы.
         */
        fun removeEmptyGroups() {
            groups.removeAll { it.isEmpty() }
        }

        /**
         * Преобразует иерархию элементов списка в финальный список элементов.
         */
        fun flattenToList(): List<Any> {
            // Folders always come before all filter groups.
            return mutableListOf<Any>().apply {
                addAll(folderItems)
                for (group in groups) {
                    group.toFlatList(this)
                }
            }
        }

        /**
         * Выполняет "открепление" всех фильтров, кроме [item].
         * Вызывается при клике на фильтр или папку для гарантии того,
         * что выбранным может быть только 1 фильтр или папка.
         */
        fun uncheckOthers(item: SidePanelItemViewModel) {
            // A folder click unchecks the other folders and every filter. A filter click unchecks
            // every folder and the other filters in all groups. Other item types change nothing.
            if (item is FolderItemViewModel) {
                for (folder in folderItems) {
                    if (!FolderItemViewModel.areItemsTheSame(item, folder)) {
                        folder.isChecked().set(false)
                    }
                }
                for (group in groups) {
                    group.uncheckIfNot(target = null)
                }
            } else if (item is FilterItemViewModel) {
                for (folder in folderItems) {
                    folder.isChecked().set(false)
                }
                for (group in groups) {
                    group.uncheckIfNot(target = item)
                }
            }
        }

        /**
         * Группа, объединяющая в себе заголовок и набор фильтров под ним.
         *
         * @property header Заголовок фильтра.
         */
        class Group(
            val header: HeaderFilterItemViewModel,
            private val radioButtons: MutableList<FilterItemViewModel> = mutableListOf()
        ) {

            /**
             * Добавляет фильтр (без проверки на уникальность).
             */
            fun add(item: FilterItemViewModel) {
                radioButtons.add(item)
            }

            /**
             * Возвращает новую копию текущей группы.
             */
            fun copy(isToBeFilled: Boolean): Group {
                // The header is shared between the copy and the original.
                return Group(
                    header = header,
                    radioButtons = if (isToBeFilled) {
                        mutableListOf()
                    } else {
                        radioButtons.toMutableList()
                    }
                )
            }

            /**
             * Удаляет фильтр из списка, если находит модель с таким же набором данных.
             */
            fun findAndRemove(filter: FilterGroup): FilterItemViewModel? {
                val filterModel = radioButtons.firstOrNull {
                    FilterItemViewModel.areItemsTheSame(it, filter)
                } ?: return null
                radioButtons.remove(filterModel)
                filterModel.apply(filter)
                return filterModel
            }

            /**
             * Возврщает значение признака равенства заголовка.
             */
            fun hasHeader(group: FilterGroup): Boolean {
                return HeaderFilterItemViewModel.areItemsTheSame(header, group)
            }

            /**
             * Возврщает значение признака наличия фильтров.
             */
            fun isEmpty(): Boolean {
                return radioButtons.isEmpty()
            }

            /**
             * Высвобождает все ресурсы рекурсивно.
             */
            fun release() {
                header.release()
                radioButtons.onEach { it.release() }.clear()
            }

            /**
             * Высвобождает только фильтры, не затрагивая заголовок.
             */
            fun releaseFilters() {
                radioButtons.onEach { it.release() }.clear()
            }

            /**
             * Преобразует иерархию элементов списка в финальный список элементов.
             */
            fun toFlatList(result: MutableList<Any>) {
                result.add(header)
                // A collapsed group contributes only its header.
                if (!header.isExpanded) {
                    return
                }
                result.addAll(radioButtons)
            }

            /**
             * Выполняет "открепление" всех фильтров, кроме [target], если таковой существует.
             */
            fun uncheckIfNot(target: FilterItemViewModel?) {
                for (filter in radioButtons) {
                    // A null target unchecks every filter in the group.
                    if (target == null || !FilterItemViewModel.areItemsTheSame(target, filter)) {
                        filter.isChecked().set(false)
                    }
                }
            }

            /**
             * Возвращает значение признака равенства заголовка группы фильтров.
             */
            fun hasHeader(group: Group): Boolean {
                return HeaderFilterItemViewModel.areItemsTheSame(header, group.header)
            }
        }
    }
}
