/*
 * Builds the filter screen's list of item view models from the repository's ViewFilterItem list
 * and keeps a window header in step with it. Clicks on items are turned into actions posted on the
 * two-way bus, and actions that come back (picked dates, lists, executors, regulations, folder
 * open/close) go to the wrapper's handler, which updates the matching item. The items LiveData,
 * the openFilterFolders stack and the header are shared state, and each change to an item value or
 * to the stack is followed by updateWindowHeader.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.date_picker.toCalendar
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.R
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.models.InOutFilterFolder
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.FilterWindowHeaderItem
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.TwoWayActionBus
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.TwoWayActionViewModelWrapper
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItem
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItemStorageType
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItemType
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterPeriodOfTime

/**
 * Модель отображения для списка фильтров входящего/исходящего документооборота.
 */
class InOutFiltersListViewModel(
    private val filterRepository: InOutFilterRepository,
    documentInfoUuid: UUID?
) : ViewModel() {
    /**
     * Starts as an empty list, so lookups in the action handler find nothing, and do nothing,
     * until the repository has emitted.
     */
    private val items = MutableLiveData<List<InOutFilterItemBaseViewModel>>(listOf())
    /**
     * The same object as items, typed read-only, so getItems callers can observe but not assign.
     */
    private val mutableItems: LiveData<List<InOutFilterItemBaseViewModel>> = items
    private val disposables = CompositeDisposable()
    /**
     * Must hold a value from the start because updateWindowHeader returns early on null; the reset
     * button is bound to onResetButtonClick here.
     */
    private val windowHeader = MutableLiveData<FilterWindowHeaderItem>(FilterWindowHeaderItem.createForFilters(false, ::onResetButtonClick))
    /**
     * Used as a stack: the last folder supplies the header title and reset flag, and an empty
     * stack means the root filter list is shown.
     */
    private val openFilterFolders = mutableListOf<InOutFilterFolder>()
    /**
     * Handles actions arriving on the bus: each branch finds the target item by id among items of
     * one view model type, changes it, then refreshes the header; any other action is ignored.
     */
    private val actionWrapper = TwoWayActionViewModelWrapper { action: InOutDocumentFiltersListViewModelAction ->
        when (action) {
            is InOutDocumentFiltersListViewModelAction.DatePicked -> {
                // The key is the item id as a string (see the DATE_PICKER click), parsed back for
                // each candidate; a malformed key makes UUID.fromString throw.
                val viewModel = items.value?.filterIsInstance<InOutFilterItemDatePickerViewModel>()
                    ?.firstOrNull { it.id == UUID.fromString(action.key) }
                viewModel?.apply {
                    // Only the bounds are replaced and the period type is kept; a null period
                    // clears both bounds, which the header then counts as no selection.
                    val oldType = value.period.type
                    setValue(
                        ViewFilterPeriodOfTime(
                            oldType,
                            action.period?.from,
                            action.period?.to
                        )
                    )
                    updateWindowHeader()
                }
            }
            is InOutDocumentFiltersListViewModelAction.ListItemPicked -> {
                val viewModel = items.value?.filterIsInstance<InOutFilterItemTextViewModel>()
                    ?.firstOrNull { it.id == action.parentFilterId }
                viewModel?.apply {
                    // The action carries no value, so the item re-reads its own state through
                    // updateItem.
                    updateItem()
                    updateWindowHeader()
                }
            }
            is InOutDocumentFiltersListViewModelAction.ExecutorsOrCrmPicked -> {
                val viewModel = items.value?.filterIsInstance<InOutFilterItemFolderViewModel>()
                    ?.firstOrNull { it.id == action.parentFilterId }
                viewModel?.apply {
                    setValue(action.title, action.executorsOrCrm)
                    updateWindowHeader()
                }
            }
            is InOutDocumentFiltersListViewModelAction.RegulationsPicked -> {
                val viewModel = items.value?.filterIsInstance<InOutFilterItemFolderViewModel>()
                    ?.firstOrNull { it.id == action.parentFilterId }
                viewModel?.apply {
                    // A single regulation is stored as a one-element id list.
                    setValue(action.regulationTitle, listOf(action.regulationUUID))
                    updateWindowHeader()
                }
            }
            is InOutDocumentFiltersListViewModelAction.CloseAllFilterFolder -> {
                openFilterFolders.clear()
                updateWindowHeader()
            }
            is InOutDocumentFiltersListViewModelAction.CloseCurrentFilterFolder -> {
                // The guard lets a close at the root pass without removeLast throwing on an empty
                // list.
                if (openFilterFolders.isNotEmpty()) openFilterFolders.removeLast()
                updateWindowHeader()
            }
            is InOutDocumentFiltersListViewModelAction.OpenUnderFolder -> {
                // Such folders carry only a title, no filter id.
                openFilterFolders.add(InOutFilterFolder(null, action.title))
                updateWindowHeader()
            }
            is InOutDocumentFiltersListViewModelAction.ShowResetButtonInWindowHeader -> {
                // Applies only to the top folder; at the root nothing changes and the header is
                // not refreshed.
                openFilterFolders.lastOrNull()?.let {
                    it.isShowReset = action.isShowButton
                    updateWindowHeader()
                }
            }
            else -> {}
        }
    }
    /**
     * At the root every item is reset directly; inside a folder the reset is posted as
     * ResetClicked for the folder's own screen to handle.
     */
    private fun onResetButtonClick() {
        if (openFilterFolders.isEmpty()) {
            items.value?.forEach { it.resetValue() }
        } else {
            action.post(InOutDocumentFiltersListViewModelAction.ResetClicked)
        }
        updateWindowHeader()
    }

    /**
     * Returns the live stack itself, so callers see later pushes and pops.
     */
    val currentOpenFilterList: List<InOutFilterFolder>
        get() = openFilterFolders

    /**
     * The subscription is kept in disposables so onCleared cancels it. An error leaves items
     * empty. The header is computed at once, with empty items, so reset stays hidden until a later
     * update.
     */
    init {
        disposables.add(
            filterRepository.getViewFilters(documentInfoUuid)
                .subscribe { list, throwable ->
                    throwable ?: run {
                        // This assignment is setValue, so the callback has to arrive on the main
                        // thread.
                        items.value = createViewModels(list)
                    }
                }
        )
        updateWindowHeader()
    }

    val action: TwoWayActionBus<InOutDocumentFiltersListViewModelAction>
        get() = actionWrapper.action

    fun getItems(): LiveData<List<InOutFilterItemBaseViewModel>> {
        return mutableItems
    }

    fun getWindowHeader(): LiveData<FilterWindowHeaderItem> {
        return windowHeader
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun restoreFiltersValue() {
        // The returned subscription is not kept, and items are not reloaded here.
        filterRepository.restoreViewFilters().subscribe()
    }

    /**
     * Inside each apply block, `it` is the source ViewFilterItem and `id` is the created view
     * model's id; every click posts that id so the returning action can be matched by
     * parentFilterId or key.
     */
    private fun createViewModels(list: List<ViewFilterItem>): List<InOutFilterItemBaseViewModel> {
        return list.map {
            when (it.type()) {
                ViewFilterItemType.LIST_ITEM_PICKER -> {
                    InOutFilterItemTextViewModel(it).apply {
                        onClickFilter.set {
                            action.post(InOutDocumentFiltersListViewModelAction.OpenListItemPicker(id))
                        }
                    }
                }
                ViewFilterItemType.FOLDER -> {
                    InOutFilterItemFolderViewModel(it).apply {
                        onClickFilter.set {
                            // OUR_ORGS and CRM push a folder before posting, so the header already
                            // shows the folder title; the other storage types open a picker or
                            // folder without touching the stack.
                            when (storageType) {
                                ViewFilterItemStorageType.OUR_ORGS -> {
                                    openFilterFolders.add(InOutFilterFolder(it.id(), it.title().title))
                                    updateWindowHeader()
                                    action.post(
                                        InOutDocumentFiltersListViewModelAction.ShowOurOrganizationsPicker(id)
                                    )
                                }
                                ViewFilterItemStorageType.EMPLOYEES -> {
                                    action.post(
                                        InOutDocumentFiltersListViewModelAction.ShowEmployeesPicker(
                                            id,
                                            it.value().ids,
                                            it.additionalParams().isSingleChoice
                                        )
                                    )
                                }
                                // The CRM folder starts with reset shown when the filter already
                                // has selected ids.
                                ViewFilterItemStorageType.CRM -> {
                                    openFilterFolders.add(
                                        InOutFilterFolder(
                                            it.id(),
                                            it.title().title,
                                            it.value().ids.isNotEmpty()
                                        )
                                    )
                                    updateWindowHeader()
                                    action.post(
                                        InOutDocumentFiltersListViewModelAction.ShowContractorsPicker(id, it.additionalParams().isSingleChoice, it.value().ids)
                                    )
                                }
                                ViewFilterItemStorageType.REGULATION -> {
                                    action.post(
                                        InOutDocumentFiltersListViewModelAction.ShowRegulationsPicker(
                                            id,
                                            it.additionalParams().docTypes
                                        )
                                    )
                                }
                                ViewFilterItemStorageType.SELF -> {
                                    action.post(
                                        InOutDocumentFiltersListViewModelAction.OpenFolder(id)
                                    )
                                }
                                else -> {}
                            }
                        }
                    }
                }
                ViewFilterItemType.DATE_PICKER -> {
                     InOutFilterItemDatePickerViewModel(it).apply {
                        onClickFilter.set {
                            // The stored period is turned into Calendars for the picker; the id
                            // string comes back as DatePicked.key.
                            val period = value.period

                            action.post(
                                InOutDocumentFiltersListViewModelAction.ShowDatePicker(
                                    Period(
                                        period.begin?.toCalendar(),
                                        period.end?.toCalendar()
                                    ),
                                    it.id().toString()
                                )
                            )
                        }
                    }
                }
                ViewFilterItemType.CHECK_BOX_SINGLE_SELECT -> {
                     InOutFilterSingleSelectViewModel(it).apply {
                        onClickFilter.set {
                            // Toggles the selection, then makes every single-select item re-read
                            // its state so the others reflect this change.
                            setValue(!value.isSelected)
                            updateSingleSelectItems()
                            updateWindowHeader()
                        }
                    }
                }
                ViewFilterItemType.CHECK_BOX_MULTI_SELECT -> {
                     InOutFilterMultiSelectViewModel(it).apply {
                        onClickFilter.set {
                            // Multi-select items toggle independently; no other item is refreshed.
                            setValue(!value.isSelected)
                            updateWindowHeader()
                        }
                    }
                }
                // Text pickers get no click handler here.
                ViewFilterItemType.TEXT_PICKER -> InOutFilterItemTextViewModel(it)
                ViewFilterItemType.DIVIDER -> InOutFilterItemDividerViewModel(it)
                ViewFilterItemType.LOAD_MORE -> {
                    InOutFilterItemShowMoreViewModel(it).apply {
                        onClickFilter.set {
                            // Swaps this row for whatever loadMore returns; an empty result leaves
                            // the row in place.
                            replaceLoadMoreItems(id, loadMore())
                        }
                    }
                }
            }
        }
    }

    /**
     * Example: items [A, B, More], loadMore gives [C, D], and the result is [A, B, C, D]; new
     * items are always appended at the end, wherever the removed row stood.
     */
    private fun replaceLoadMoreItems(uuid: UUID, list: List<ViewFilterItem>) {
        if (list.isEmpty()) {
            return
        }

        // With no current list there is nothing to replace into.
        val currentItems = items.value ?: return
        items.value = currentItems
            .filterNot { it.id == uuid }
            .plus(createViewModels(list))
    }

    private fun updateSingleSelectItems() {
        items.value
            ?.filter { it.type == ViewFilterItemType.CHECK_BOX_SINGLE_SELECT }
            ?.forEach {
                it.updateItem()
            }
    }

    /**
     * At the root, reset shows if any item has a selection. Inside a folder, the title and reset
     * flag come from the top folder and back is shown. postValue delivers the header
     * asynchronously, built on a copy of the current value.
     */
    private fun updateWindowHeader() {
        val header = windowHeader.value ?: return
        val folders = openFilterFolders
        if (folders.isEmpty()) {
            var hasSelection = false
            val filterItems = items.value.orEmpty()
            for (item in filterItems) {
                // Only pickers, folders, date pickers and check boxes can count as selected;
                // dividers, text pickers and load-more rows never do.
                hasSelection = when (item.type) {
                    ViewFilterItemType.LIST_ITEM_PICKER, ViewFilterItemType.FOLDER -> {
                        item.value.isSelected
                    }
                    ViewFilterItemType.DATE_PICKER -> {
                        val period = item.value.period
                        // A period counts as selected when either bound is set, e.g. only a start
                        // date.
                        period.begin != null || period.end != null
                    }
                    ViewFilterItemType.CHECK_BOX_SINGLE_SELECT, ViewFilterItemType.CHECK_BOX_MULTI_SELECT -> {
                        item.value.isSelected
                    }
                    else -> {
                        false
                    }
                }
                // Stopping at the first selected item is required, since a later unselected item
                // would overwrite hasSelection with false.
                if (hasSelection) break
            }

            windowHeader.postValue(
                header.copy(
                    titleRes = R.string.in_out_filter,
                    titleText = null,
                    showReset = hasSelection,
                    showBack = false,
                    updateActionCallback = null
                )
            )
        } else {
            // Back posts CloseCurrentFilterFolder, the action the handler answers by popping this
            // folder.
            val currentTitle = folders.last()
            windowHeader.postValue(
                header.copy(
                    showBack = true,
                    updateActionCallback = {
                        action.post(InOutDocumentFiltersListViewModelAction.CloseCurrentFilterFolder)
                    },
                    titleText = currentTitle.title,
                    showReset = currentTitle.isShowReset
                )
            )
        }
    }
}
