/*
 * Keeps a group checkbox and its sub-item checkboxes in step through coroutines launched in the
 * given scope. A change in any sub-item recomputes the group state. When the group itself becomes
 * checked or unchecked, that value is pushed to every sub-item. The propagating flag stops
 * recomputation while this group's changeState is running.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.data

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue

/**
 * Данные для группы выбора статистики. Может выбираться, а также может содержать подэлементы данных.
 */
internal class StatisticsGroupData(
    override val id: UUID,
    override val title: String,
    override val formattedCounter: String,
    val subItems: List<StatisticsSubItemData>,
    scope: CoroutineScope
) : StatisticsItemData() {

    /**
     * There is one collector per sub-item. A StateFlow collector also gets the current value at
     * once, so each sub-item triggers a sync as soon as collection starts.
     */
    init {
        subItems.forEach { subItem ->
            scope.launch {
                subItem.state.collect {
                    syncStateWithSubItems()
                }
            }
        }

        scope.launch {
            state.collect {
                // UNDEFINED leaves the sub-items untouched, so a partial state set by a sync keeps
                // their individual choices.
                when (it) {
                    SbisCheckboxValue.CHECKED -> subItems.forEach(StatisticsSubItemData::select)
                    SbisCheckboxValue.UNCHECKED -> subItems.forEach(StatisticsSubItemData::unselect)
                    else -> {
                    }
                }
            }
        }
    }

    private var propagating = false

    val allSelectableIds: List<Long>
        get() = subItems.map(StatisticsSubItemData::selectableId)

    val selectedIds: List<Long>
        get() = subItems.mapNotNull { if (it.isSelected) it.selectableId else null }

    /**
     * Синхронизировать выбранное состояние данной группы по выбранному состоянию ее подэлементов.
     */
    fun syncStateWithSubItems() {
        if (propagating) return

        val selectedSubItemsCount = subItems.count { it.isSelected }

        // With 3 sub-items, 0 selected unchecks the group, 3 selected checks it, and 1 or 2 gives
        // UNDEFINED. With no sub-items the 0 branch matches first, so the group is unchecked.
        when (selectedSubItemsCount) {
            0 -> unselect()
            subItems.size -> select()
            else -> changeState(SbisCheckboxValue.UNDEFINED)
        }
    }

    override fun changeState(selectionState: SbisCheckboxValue) {
        propagating = true
        super.changeState(selectionState)
        propagating = false
    }
}
