package ru.gardetra.sbis.tasks.create.milestones.mvi

import ru.gardetra.sbis.tasks.create.milestones.MilestoneViewModel

/**
 * Результат обновления списка вех.
 * Не пустое состояние.
 *
 * @property items текущее состояние списка вех
 */
internal data class NonEmptyMilestonesListUpdate(
    val items: List<MilestoneViewModel>
) : MilestonesListUpdate()
