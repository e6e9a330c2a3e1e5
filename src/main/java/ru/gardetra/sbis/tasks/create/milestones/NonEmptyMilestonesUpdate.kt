package ru.gardetra.sbis.tasks.create.milestones

import ru.gardetra.sbis.tasks.shared.impl.vm.Success

/**
 * Успешное обновление с непустым списком вех.
 */
internal data class NonEmptyMilestonesUpdate(val items: List<MilestoneViewModel>) : Success()
