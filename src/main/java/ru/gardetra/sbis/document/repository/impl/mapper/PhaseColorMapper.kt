/*
 * Converts phase colors from the generated PhaseColor to TasksColor and back. The two directions
 * are not exact inverses because TasksColor has an extra BLUE_LIGHT value.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.TasksColor
import ru.gardetra.sbis.regulation.generated.PhaseColor

/**
 * Маппер цвета события/задачи.
 */
internal class PhaseColorMapper : BaseMapper<PhaseColor, TasksColor>() {
    /**
     * Each of the six colors maps to its namesake, so this direction never produces BLUE_LIGHT.
     */
    override fun map(it: PhaseColor) = when (it) {
        PhaseColor.RED -> TasksColor.RED
        PhaseColor.GREEN -> TasksColor.GREEN
        PhaseColor.BLUE -> TasksColor.BLUE
        PhaseColor.GREY -> TasksColor.GREY
        PhaseColor.BLACK -> TasksColor.BLACK
        PhaseColor.PURPLE -> TasksColor.PURPLE
    }

    /**
     * Обратный маппер для цвета события/задачи.
     */
    internal class ToController : BaseMapper<TasksColor, PhaseColor>() {
        override fun map(it: TasksColor) = when (it) {
            TasksColor.RED -> PhaseColor.RED
            TasksColor.GREEN -> PhaseColor.GREEN
            // BLUE_LIGHT has no PhaseColor counterpart and collapses to BLUE. Mapping that result
            // forward again yields BLUE, not BLUE_LIGHT.
            TasksColor.BLUE, TasksColor.BLUE_LIGHT -> PhaseColor.BLUE
            TasksColor.GREY -> PhaseColor.GREY
            TasksColor.BLACK -> PhaseColor.BLACK
            TasksColor.PURPLE -> PhaseColor.PURPLE
        }
    }
}
