/*
 * Drives the filter window: it loads filter groups from the repository and keeps them as a tree of
 * item view models, which is handed to the view as a flat list. Construction subscribes
 * resultWrapper to root-level updates. Every result, whether from that stream or from a one-shot
 * group load, goes through handleResult. handleResult rebuilds the tree and reuses item models
 * from the previous one, so their state and handlers survive. The field root is shared between the
 * worker-thread handleResult and the main-thread click handlers, and all of them lock on this
 * instance. The header's reset button is shown or hidden from root.checkForChanges, and
 * user-facing requests such as the date picker and apply travel over the action bus.
 */
package ru.gardetra.sbis.tasks.impl.filters

import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import androidx.annotation.Px
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.date_picker.toCalendar
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup
import ru.gardetra.sbis.tasks.decl.filters.FilterGroupItemType
import ru.gardetra.sbis.tasks.decl.filters.FiltersListResult
import ru.gardetra.sbis.tasks.decl.filters.FiltersRepository
import ru.gardetra.sbis.tasks.shared.impl.FilterWindowHeaderItem
import ru.gardetra.sbis.tasks.shared.impl.vm.ObservableViewModelWrapper
import ru.gardetra.sbis.tasks.shared.impl.vm.ResultOfViewModel
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayActionBus
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayActionViewModelWrapper
import timber.log.Timber

/**
 * Вью модель окна фильтров.
 *
 * @param currentFilters        Текущие примененные фильтры
 *
 * @property notSpecifiedString Строка-замещение для фильтров, у которых значение, например, дата может быть не выбрана
 *                              (например, крайний срок).
 */
internal class FiltersViewModel(
    private val ownerFaceUuid: UUID,
    private val registryType: RegistryType?,
    private val currentFilters: List<FilterGroup>,
    private val initialUuid: UUID?,
    private val notSpecifiedString: String,
    @Px private val itemIndent: Int,
    private val filtersRepository: FiltersRepository
) : ViewModel() {

    /**
     * Внутреннее хранилище результатов обновлений данных
     */
    private var root: FiltersViewModelRoot = FiltersViewModelRoot()

    /**
     * Обертка над подпиской на обновления списка фильтров
     */
    private val resultWrapper = ObservableViewModelWrapper<FiltersRepository.ListUpdatesArgs, FiltersListResult>(
        filtersRepository::listUpdates,
        this::handleResult
    )

    /**
     * Обертка для шины действий, которые на это вью модели не отображаются. Пример - нажатие на кнопку "Применить"
     */
    private val actionWrapper = TwoWayActionViewModelWrapper<FiltersViewModelAction> { event ->
        if (event is FiltersViewModelAction.DatePicked) {
            // The lambda has no receiver of its own, so this is the view model and the lock is the
            // same one the @Synchronized methods use. A null period or end clears the deadline,
            // and nothing happens when there is no term item.
            synchronized(this) { root.term?.deadline = event.period?.to }
            updateWindowHeader()
        }
    }

    /**
     * Внутреннее хранилище заголовка окна фильтров
     */
    private val windowHeaderData: MutableLiveData<FilterWindowHeaderItem> = MutableLiveData(
        FilterWindowHeaderItem.createForFilters(
            currentFilters.isNotEmpty(),
            ::onResetButtonClick
        )
    )

    /**
     * Заголовок окна фильтров
     */
    val windowHeader: LiveData<FilterWindowHeaderItem> = windowHeaderData

    /**
     * Подписки на подгрузку групп фильтров
     */
    private val disposables = CompositeDisposable()

    /**
     * Шина действий для отображения
     */
    val action: TwoWayActionBus<FiltersViewModelAction>
        get() = actionWrapper.action

    /**
     * Обозреваемое событие с моделью текущего состояния
     */
    val result: LiveData<ResultOfViewModel>
        get() = resultWrapper.result

    /**
     * The initial request is for the root level (group null), falls back to RegistryType.ON_ME and
     * is the only one that carries initialUuid.
     */
    init {
        val args = FiltersRepository.ListUpdatesArgs(
            ownerFaceUuid,
            registryType ?: RegistryType.ON_ME,
            null,
            currentFilters,
            initialUuid
        )
        // Starts the update stream, and every emission is mapped through handleResult.
        resultWrapper.resubscribe(args)
    }

    /**
     * Метод оповещения подписчиков о возникшей ошибке
     */
    private fun handleLoadError(
        args: FiltersRepository.ListUpdatesArgs,
        error: Throwable
    ) {
        // Load errors are converted by ObservableViewModelWrapper.handleError and sent through the
        // same result stream as successes.
        resultWrapper.newEvent(ObservableViewModelWrapper.handleError(args, error))
    }

    /**
     * Обработка очередного результата запроса
     *
     * @param args          Аргументы обновления
     * @param filterResult  Актуальные значения фильтров по результатам обновления
     */
    @WorkerThread
    @Synchronized
    private fun handleResult(
        args: FiltersRepository.ListUpdatesArgs,
        filterResult: FiltersListResult
    ): FiltersUpdateSuccess {
        // A snapshot of the current tree, from which reused models are removed as they are
        // matched, so that afterwards it holds only models that are no longer returned.
        val oldRoot = root.copy()
        // The new tree deliberately shadows the field, and this.root still means the tree
        // currently shown until the final swap.
        val root = FiltersViewModelRoot()

        // При подгрузке группы результат относится к ней, иначе к корню
        val group = args.group
        val parentGroup = if (group != null) {
            // For a group load, the group is merged into the new tree and becomes the parent of
            // the results. If merging yields nothing, the current tree is re-emitted unchanged.
            root.merge(group, oldRoot) ?: return FiltersUpdateSuccess(this.root.toFlatList())
        } else {
            null
        }

        // A breadth-first queue of (parent, children) pairs, where a null parent means the root
        // level. Nested GROUP children are appended here and handled after the current level.
        val queue = mutableListOf<Pair<FiltersViewModelGroup?, List<FilterGroup>>>(parentGroup to filterResult.result)
        while (queue.isNotEmpty()) {
            val (parent, children) = queue.removeFirst()

            children.forEach { filter ->
                when (filter.type) {
                    FilterGroupItemType.NORMAL -> {
                        // At the root, a filter with limitationDate becomes the single term item.
                        // If several arrive, the last one wins, because root.term is overwritten.
                        if (parent == null) {
                            // Фильтр по сроку
                            if (filter.limitationDate != null) {
                                val model = oldRoot.getTermAndRemove()
                                    ?: TextFilterItemViewModel(filter, notSpecifiedString).also {
                                        it.clickHandler = {
                                            it as TextFilterItemViewModel
                                            showDatePicker(it)
                                        }
                                    }
                                root.term = model
                                return@forEach
                            }
                            (oldRoot.findCheckBoxAndRemove(filter)
                                ?: CheckBoxFilterItemViewModel(filter, itemIndent).also {
                                    it.checkedChangedHandler = { updateWindowHeader() }
                                    it.clickHandlerForApply = ::onCheckableButtonItemClickForApply
                                }).also {
                                    root.addCheckBox(it)
                                }
                            return@forEach
                        }
                        // Every non-null parent is added to the new tree before its queue entry is
                        // taken, so this lookup is expected to find it.
                        val destination = root.findGroupByHeader(parent.headerData)!!
                        // Для незаполненного radiogroupid - это просто чекбокс при радиокнопках
                        if (filter.radioGroupId != 0L) {
                            // The matching button is searched in the parent's radio group and
                            // removed there for reuse. In the new tree, the radio group for this
                            // id is created on first use, so two filters with id 5 end up in one
                            // group.
                            val oldRadioGroup = parent.findRadioGroup(filter.radioGroupId)
                            (oldRadioGroup?.findRadioButtonAndRemove(filter)
                                ?: RadioButtonFilterItemViewModel(filter, itemIndent).also {
                                    it.clickHandler = { onRadioButtonClick(it as RadioButtonFilterItemViewModel) }
                                    it.checkedChangedHandler = { updateWindowHeader() }
                                    it.clickHandlerForApply = ::onCheckableButtonItemClickForApply
                                }).also {
                                    (destination.findRadioGroup(filter.radioGroupId)
                                        ?: destination.addRadioGroup(filter.radioGroupId)).add(it)
                                }
                            return@forEach
                        }
                        // Checkbox models are reused when found in the parent, and otherwise
                        // created with the same header and apply handlers as root checkboxes.
                        val oldCheckbox = parent.findCheckboxAndRemove(filter)
                        (oldCheckbox ?: CheckBoxFilterItemViewModel(filter, itemIndent).also {
                            it.checkedChangedHandler = { updateWindowHeader() }
                            it.clickHandlerForApply = ::onCheckableButtonItemClickForApply
                        }).also {
                            destination.addCheckBox(it)
                        }
                    }
                    FilterGroupItemType.GROUP -> {
                        if (parent == null) {
                            // Reusing the old group model keeps its header state, and removing it
                            // from oldRoot keeps it from being released at the end.
                            val groupModel = oldRoot.findGroupByHeader(filter) ?: FiltersViewModelGroup(
                                HeaderFilterItemViewModel(filter, true).also {
                                    it.clickHandler = { onHeaderClick(it as HeaderFilterItemViewModel) }
                                }
                            )
                            oldRoot.removeGroup(groupModel)
                            if (filter.children.isNotEmpty()) {
                                queue.add(groupModel to filter.children)
                                // Once the old tree is exhausted (for instance on the first load,
                                // when it starts empty), a group arriving with children is
                                // expanded immediately.
                                if (oldRoot.isEmpty()) groupModel.expandHeader()
                            }
                            root.addGroup(groupModel)
                        } else {
                            // A nested GROUP aborts the whole update: the current tree is
                            // re-emitted, and oldRoot is neither cleaned nor released.
                            Timber.w("Filters::handleResult GROUP ожидается только в корне, а не внутри групп!")
                            return FiltersUpdateSuccess(this.root.toFlatList())
                        }
                    }
                    // A "more" item is always created fresh rather than reused, and a later one in
                    // the same group replaces the earlier.
                    FilterGroupItemType.LOAD_MORE -> {
                        if (parent == null) {
                            Timber.w("Filters::handleResult \"Ещё +N\" ожидается только в группах, а не в корне!")
                            return FiltersUpdateSuccess(this.root.toFlatList())
                        }
                        val destination = root.findGroupByHeader(parent.headerData) ?: return@forEach
                        val anchor = MoreFilterItemViewModel(filter).apply {
                            clickHandler = {
                                onMoreClick(it as MoreFilterItemViewModel)
                            }
                        }
                        destination.more = anchor
                    }
                    else -> Unit
                }
            }
        }

        // Whatever is left in the snapshot was not returned this time, so it is pruned and
        // released before the new tree replaces the field.
        oldRoot.removeEmptyGroups()
        oldRoot.release()
        this.root = root
        return FiltersUpdateSuccess(root.toFlatList())
    }

    /**
     * Создать результат для возврата наружу
     */
    @AnyThread
    @Synchronized
    fun createResult(): FiltersResult {
        // Runs under the lock so the result never sees a tree that handleResult is half-way
        // through replacing.
        return FiltersResult(root.toResult())
    }

    /**
     * Обработчик нажатия кнопки "Применить" у элемента фильтра
     */
    @MainThread
    @Synchronized
    fun onCheckableButtonItemClickForApply(model: CheckableFilterItemViewModel) {
        // The rollback happens before ApplyClicked is posted, so a handler that calls createResult
        // on this action reads the tree after the rollback.
        root.rollbackChanges(model)
        action.post(FiltersViewModelAction.ApplyClicked)
    }

    /**
     * Обработчик нажатия на заголовок фильтра
     */
    @MainThread
    @Synchronized
    private fun onHeaderClick(model: HeaderFilterItemViewModel) {
        // A click on a header whose group is not in the current tree is ignored.
        val destination = root.findGroupByHeader(model.group) ?: return
        model.expandIsVisible.set(model.isExpanded())
        // An empty group has never been filled, so its items are fetched. Otherwise the already
        // loaded tree is re-emitted so the new expand state is rendered.
        if (destination.isEmpty()) {
            loadGroupItems(model.group)
        } else {
            resultWrapper.newEvent(FiltersUpdateSuccess(root.toFlatList()))
        }
    }

    /**
     * Обработчик нажатия на "Ещё +N" фильтра
     */
    @MainThread
    private fun onMoreClick(model: MoreFilterItemViewModel) {
        // The "more" item carries its group, and the load runs through the same path as a header
        // click on an empty group.
        loadGroupItems(model.group)
    }

    /**
     * Обработчик нажатия на RadioButton
     */
    @MainThread
    @Synchronized
    private fun onRadioButtonClick(model: RadioButtonFilterItemViewModel) {
        // The radio group is looked up by id across the whole tree, and a click with no matching
        // group does nothing.
        val group = root.findRadioGroup(model.groupId) ?: return
        group.uncheck(model)
    }

    /**
     * Обработчик нажатия на кнопку "Сбросить"
     */
    @MainThread
    @Synchronized
    private fun onResetButtonClick() {
        // A rollback with no model argument is applied to the whole tree, and the header is then
        // recomputed, which normally hides the reset button.
        root.rollbackChanges()
        updateWindowHeader()
    }

    /**
     * Метод нажатия на фильтр, в котором нужно вызвать диалог выбора даты
     */
    @MainThread
    private fun showDatePicker(model: TextFilterItemViewModel) {
        // Only the end of the period is filled, from the current deadline. The user's choice
        // returns as DatePicked on the same bus and is applied in actionWrapper.
        action.post(
            FiltersViewModelAction.ShowDatePicker(
                // Задаётся только конец периода
                Period(null, model.deadline?.toCalendar())
            )
        )
    }

    /**
     * A one-shot load of a single group, which passes no initialUuid. handleResult runs on the io
     * scheduler inside map, and the result reaches resultWrapper on the main thread, so it shares
     * the stream with root updates.
     */
    fun loadGroupItems(filterGroup: FilterGroup) {
        val args = FiltersRepository.ListUpdatesArgs(
            ownerFaceUuid,
            registryType ?: RegistryType.ON_ME,
            filterGroup,
            currentFilters
        )
        // Each call adds its own subscription, and all of them are cleared in onCleared.
        disposables.add(
            filtersRepository.listUpdate(args)
                .map { handleResult(args, it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { resultWrapper.newEvent(it) },
                    { handleLoadError(args, it) }
                )
        )
    }

    /**
     * Обновляет видимость кнопки в заголовке по наличию изменений в фильтрах.
     */
    @MainThread
    @Synchronized
    fun updateWindowHeader() {
        // Without a current header value there is nothing to copy, so the call does nothing.
        val oldValue = windowHeaderData.value ?: return
        val hasButton = root.checkForChanges()
        // A new value is posted only when visibility actually changes. For example, checking the
        // first box turns false into true and emits once, while further checks emit nothing.
        if (oldValue.hasButton == hasButton) return
        windowHeaderData.value = oldValue.copy(hasButton = hasButton)
    }

    /**
     * Stops both wrappers and any pending group loads before releasing the tree, so no late result
     * can replace root after it has been released.
     */
    override fun onCleared() {
        actionWrapper.dispose()
        resultWrapper.dispose()
        disposables.clear()
        root.release()
        super.onCleared()
    }
}
