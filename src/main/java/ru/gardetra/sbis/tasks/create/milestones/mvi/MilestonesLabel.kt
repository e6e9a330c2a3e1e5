package ru.gardetra.sbis.tasks.create.milestones.mvi

import ru.gardetra.sbis.tasks.create.milestones.MilestoneFilterItem
import ru.gardetra.sbis.tasks.create.milestones.MilestoneShort

/**
 * One-off events from the store to the screen: close with a selection result (null allowed),
 * switch the filter type or show an error text.
 */
sealed class MilestonesLabel {

    /**
     * Метка с результатом.
     */
    data class CloseFragment(val result: List<MilestoneShort>?) : MilestonesLabel()

    /**
     * Поменять тип фильтрации.
     */
    data class ChangeFilterType(val filterType: MilestoneFilterItem) : MilestonesLabel()

    /**
     * Показать ошибку.
     * @param message текст ошибки.
     */
    data class Error(val message: String) : MilestonesLabel()
}
