/*
 * Builds the state for a screen where the user picks statistics groups or sub-items, and sends out
 * the chosen ids. The incoming statistics are mapped into groups, and each group's checkbox state
 * is watched to keep one shared selection flag. That flag is exposed in the view data as the
 * visibility of the apply and reset buttons. Single taps, apply and select-all each push an id
 * list through selectionResult, while reset only clears the groups' selection.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.data.StatisticsGroupData
import ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.data.StatisticsItemData
import ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.data.StatisticsItemsMapper
import ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.data.StatisticsSelectionViewData
import ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.data.StatisticsSubItemData
import ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsInfo

internal class StatisticsSelectionViewModel(
    mapper: StatisticsItemsMapper,
    statisticsInfo: UiStatisticsInfo
) : ViewModel() {

    private val groups: MutableList<StatisticsGroupData> = mutableListOf()

    private val hasSelection = MutableStateFlow(false)
    /**
     * The extra buffer of one lets tryEmit succeed without suspending while one list is still
     * waiting to be collected; if a second list arrives before then, tryEmit returns false and
     * that list is not delivered.
     */
    private val _selectionResult = MutableSharedFlow<List<Long>>(extraBufferCapacity = 1)
    val selectionResult: Flow<List<Long>> by ::_selectionResult
    private val _viewData: MutableStateFlow<StatisticsSelectionViewData>
    val viewData: StateFlow<StatisticsSelectionViewData> by ::_viewData

    init {
        groups.addAll(mapper.mapToGroupsData(statisticsInfo.data, viewModelScope))

        // Each group gets its own collector coroutine in viewModelScope, so a change in any group
        // recomputes the flag across all groups.
        groups.forEach { group ->
            viewModelScope.launch {
                group.state.collect(CheckboxValueCollector())
            }
        }

        // Init view data
        val data = mapper.mapToItems(
            groupsData = groups,
            onSingleSelect = ::onSingleSelect
        )

        // One hasSelection flow backs both buttons, so apply and reset are always shown or hidden
        // together.
        _viewData = MutableStateFlow(
            StatisticsSelectionViewData(
                totalItemsCount = statisticsInfo.totalDocumentsCount.toInt(),
                listData = data,
                isApplyBtnVisible = hasSelection,
                isResetBtnVisible = hasSelection
            )
        )
    }

    fun onSingleSelect(data: StatisticsItemData) {
        val ids = when(data) {
            is StatisticsGroupData -> data.allSelectableIds
            is StatisticsSubItemData -> listOf(data.selectableId)
        }
        _selectionResult.tryEmit(ids)
    }

    fun onApplyClick() {
        // Ids are joined in group order, so groups selecting [1, 2] and [5] give [1, 2, 5].
        val result = groups.flatMap { it.selectedIds }
        _selectionResult.tryEmit(result)
    }

    fun onResetClick() {
        groups.forEach { it.unselect() }
    }

    fun onSelectAllClick() {
        val result = groups.flatMap { it.allSelectableIds }
        _selectionResult.tryEmit(result)
    }

    private inner class CheckboxValueCollector : FlowCollector<SbisCheckboxValue> {

        override suspend fun emit(value: SbisCheckboxValue) {
            updateHasSelection(value)
        }

        /**
         * The emitted value is ignored. The flag is true when at least one group is fully or
         * partly selected.
         */
        private suspend fun updateHasSelection(value: SbisCheckboxValue) {
            val count = groups.count { it.isSelectedAtLeastPartially }
            hasSelection.value = count > 0
        }
    }
}
