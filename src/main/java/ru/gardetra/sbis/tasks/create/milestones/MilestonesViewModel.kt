/*
 * Keeps the state of the milestone picker. The open folder, search text and active/deleted filter
 * form ListUpdatesArgs, and each change resubscribes the repository stream through listWrapper.
 * Results come back in handleResult, which reuses, updates or creates item models, releases
 * dropped ones and emits a non-empty or empty update. Check changes go to
 * onMilestoneCheckedChanged, which updates the accumulated selection and the changes flag and may
 * post the apply action on the action bus. onCleared disposes both wrappers.
 */
package ru.gardetra.sbis.tasks.create.milestones

import androidx.annotation.Px
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.document.decl.data.milestones.Milestone
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesListResult
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository.ListUpdatesArgs
import ru.gardetra.sbis.tasks.shared.impl.vm.ObservableViewModelWrapper
import ru.gardetra.sbis.tasks.shared.impl.vm.ResultOfViewModel
import ru.gardetra.sbis.tasks.shared.impl.vm.Success
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayActionBus
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayActionViewModelWrapper

/**
 * ViewModel экрана выбора вех.
 *
 * @param selectedMilestones вехи, которые выбраны изначально
 */
class MilestonesViewModel(
    private val selectedMilestones: List<MilestoneShort>,
    private val milestonesRepository: MilestonesRepository,
    @Px private val photoSize: Int,
) : ViewModel() {

    /** Шина действий с экраном. */
    val action: TwoWayActionBus<MilestonesViewModelAction> get() = actionWrapper.action

    /** Результат загрузки вех. */
    val result: LiveData<ResultOfViewModel> get() = listWrapper.result

    private val actionWrapper = TwoWayActionViewModelWrapper<MilestonesViewModelAction> { Unit }

    private val listWrapper = ObservableViewModelWrapper(
        observable = milestonesRepository::listUpdates,
        handleResult = ::handleResult,
    )

    /** Стек открытых папок. */
    private var folderStack = mutableListOf<MilestoneFolderSelection>(NoFolderSelected)

    /** Текущие отображаемые вехи. */
    private var currentItems = emptyList<MilestoneViewModel>()

    /** Вехи, которые были предварительно выбраны, либо были недавно нажаты. */
    val milestonesSelectionAccumulation = selectedMilestones.toMutableList()

    /** Данные о текущей открытой папке с вехами. */
    val currentFolder: MutableLiveData<MilestoneFolderSelection>
        get() = folderSelection

    /** Признак наличия изменений. */
    val acceptButtonAccessibility: MutableLiveData<Boolean>
        get() = hasChanges

    /** Общее состояние папки с вехами. */
    private val folderSelection: MutableLiveData<MilestoneFolderSelection> = MutableLiveData()

    /** Признак изменения вехи. */
    private val hasChanges: MutableLiveData<Boolean> = MutableLiveData(false)

    /** Флаг активный/удалённые вехи. */
    var filter: MilestoneFilterItem = MilestoneFilterItem.ACTIVE
        set(value) {
            val oldValue = field
            field = value
            // The setter compares the old value with the new one, so assigning the same filter
            // again does not reload the list.
            if (oldValue != filter) {
                listWrapper.resubscribe(data = buildListArgs())
            }
        }

    /** Признак автоматического применения данных. */
    private var autoApply = true

    /** Поисковая строка. */
    var search: String = ""
        set(value) {
            val oldValue = field
            field = value

            // Same rule as the filter: only a real change of text resubscribes.
            if (oldValue != search) {
                listWrapper.resubscribe(data = buildListArgs())
            }
        }

    init {
        // The first load runs with folderSelection still null, the ACTIVE filter and an empty
        // search.
        listWrapper.resubscribe(data = buildListArgs())
    }

    /**
     * Only a FolderSelected value yields a uuid, so both null and NoFolderSelected give a null
     * folderUuid.
     */
    private fun buildListArgs(): ListUpdatesArgs = ListUpdatesArgs(
        folderUuid = (folderSelection.value as? FolderSelected)?.uuid,
        milestoneState = filter.state,
        search = search,
    )

    /** Найти ViewModel, который поддреживает [item], в [list] и изъять его из [list]. */
    private fun takeExistingModel(
        list: MutableList<MilestoneViewModel>,
        item: Milestone,
    ): MilestoneViewModel? {
        // The match is removed from the list as well as returned, so whatever stays in the list
        // afterwards is exactly the set of models the new result no longer uses.
        for (index in 0 until list.size) {
            val existingModel = list[index]
            if (MilestoneViewModel.areItemsTheSame(existingModel, item)) {
                list.removeAt(index)
                return existingModel
            }
        }
        return null
    }

    /** Получить данные для UI из [result] репозитория вех. */
    @WorkerThread
    @Synchronized
    private fun handleResult(
        args: ListUpdatesArgs,
        result: MilestonesListResult,
    ): Success {
        // The result is used only if it was requested for the folder and search that are still
        // current. A late response for an earlier folder or query keeps the current items instead.
        val newModels = if (
            args.folderUuid == (folderSelection.value as? FolderSelected)?.uuid
            && args.search == search
        ) {
            // Данные всё ещё актуальны, актуализируем список
            val remainderModels = ArrayList(currentItems)
            // The new list follows the order of the repository result. Branch milestones become
            // folder models whose click opens that folder, and the others become checkable item
            // models.
            result.result
                .map { milestone ->
                    if (milestone.isBranch) {
                        // Обновляем существующую модель или создаём новую
                        takeExistingModel(remainderModels, milestone)
                            ?.apply(milestone)
                            ?: FolderMilestoneViewModel(
                                milestone,
                            ).also { viewModel ->
                                viewModel.clickHandler = { clickedVm ->
                                    openFolder(clickedVm as FolderMilestoneViewModel)
                                }
                            }
                    } else {
                        // Обновляем существующую модель или создаём новую
                        takeExistingModel(remainderModels, milestone)
                            ?.apply(milestone)
                            ?: ItemMilestoneViewModel(
                                data = milestone,
                                photoSize = photoSize,
                            ).also { viewModel ->
                                if (milestonesSelectionAccumulation.any { it.uuid == viewModel.uuid }) {
                                    // A milestone already in the accumulated selection starts
                                    // checked. This is set before the handler is attached, so the
                                    // initial value is not reported as a click.
                                    viewModel.isChecked.set(true)
                                }
                                viewModel.checkedChangedHandler = ::onMilestoneCheckedChanged
                            }
                    }
                }
                // Освобождаем модели, которых больше нет в списке
                .also {
                    // Models that no milestone in the result took are released here.
                    remainderModels.forEach(MilestoneViewModel::release)
                }
        } else {
            // Данные уже не актуальны, возвращаем старые
            currentItems
        }

        // On a stale result this reassigns the same list, so only the emitted update is rebuilt.
        currentItems = newModels
        return buildSuccess(newModels)
    }

    /** Открыть папку и показать её дочерние пункты. */
    private fun openFolder(folder: FolderMilestoneViewModel) {
        // If the folder has a null title, the method returns before touching the stack,
        // folderSelection or the subscription.
        val newFolderStackItem = FolderSelected(
            uuid = folder.uuid,
            title = folder.title.get() ?: return,
        )

        // folderSelection must be set before resubscribing, because buildListArgs reads the folder
        // from it.
        folderStack.add(newFolderStackItem)
        folderSelection.value = newFolderStackItem

        listWrapper.resubscribe(data = buildListArgs())
    }

    /** Обработчик нажатия по кнопке "вернуться в папку выше". */
    fun onFolderBackClick() {
        if (folderStack.size <= 1) return // без второго элемента не будет last

        // Popping back to the bottom entry sets folderSelection to NoFolderSelected, which
        // buildListArgs turns into a null folderUuid.
        folderStack.removeLast()
        folderSelection.value = folderStack.last()

        listWrapper.resubscribe(data = buildListArgs())
    }

    /** Обработчик нажатия на чекбокс [clickedItem]. */
    @Synchronized
    private fun onMilestoneCheckedChanged(clickedItem: ItemMilestoneViewModel) {
        // Example with initial selection [A]. If the first action is a tap on row B, every item is
        // unchecked except B and the selection becomes [B]. hasChanges is then true and
        // ApplyClicked is posted. If it is a tap on B's checkbox instead, the selection becomes
        // [A, B], nothing is posted and auto-apply turns off.
        val applyAtOnce = autoApply && !clickedItem.wasCheckboxClicked
        if (applyAtOnce) {
            // Нажали на саму веху - выбираем только её
            currentItems.forEach { item ->
                if (item is ItemMilestoneViewModel) {
                    // The handler is detached while items are checked or unchecked from here and
                    // restored right after, so these changes are not treated as user clicks.
                    item.checkedChangedHandler = ItemMilestoneViewModel.EMPTY_ON_CHECKED_CHANGED
                    item.isChecked.set(item.uuid == clickedItem.uuid)
                    item.checkedChangedHandler = ::onMilestoneCheckedChanged
                }
            }
            milestonesSelectionAccumulation.clear()
        }
        // Removing and then re-adding keeps at most one entry per uuid, and an item that is now
        // unchecked simply leaves the selection.
        val alreadySelectedMilestone =
            milestonesSelectionAccumulation.firstOrNull { it.uuid == clickedItem.uuid }
        alreadySelectedMilestone?.let(milestonesSelectionAccumulation::remove)
        if (clickedItem.isChecked.get() == true) {
            milestonesSelectionAccumulation.add(clickedItem.toMilestoneShort())
        }
        // Comparison is against the initial list. For example, checking B and then unchecking it
        // turns [A, B] back into [A], which disables accept again.
        hasChanges.value = selectedMilestones != milestonesSelectionAccumulation
        if (applyAtOnce) {
            action.post(MilestonesViewModelAction.ApplyClicked)
        } else {
            // After the first checkbox click, auto-apply stays off for the rest of this view
            // model's life, so later row taps only toggle.
            autoApply = false
        }
    }

    /** Сконструировать результат загрузки [milestones]. */
    private fun buildSuccess(milestones: List<MilestoneViewModel>) =
        if (milestones.isNotEmpty()) {
            NonEmptyMilestonesUpdate(items = milestones)
        } else {
            // The empty update records whether a folder was open and whether a search was active.
            EmptyMilestonesUpdate(
                wasFolderSelected = (folderSelection.value as? FolderSelected)?.uuid != null,
                wasSearch = search.isNotEmpty(),
            )
        }

    /** Обновить список после свайпа. */
    fun refreshBySwipe() {
        listWrapper.resubscribe(buildListArgs())
    }

    override fun onCleared() {
        // Both wrappers are disposed before the superclass call, ending the action bus and the
        // repository subscription.
        actionWrapper.dispose()
        listWrapper.dispose()
        super.onCleared()
    }

}
