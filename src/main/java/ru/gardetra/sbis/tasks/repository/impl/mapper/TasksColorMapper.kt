/*
 * Converts task colors between the controller's ColorSchemeType and the UI-side TasksColor in both
 * directions. The outer class reads controller values and the nested ToController writes them
 * back. Both directions are when expressions with no else branch, so adding a constant to either
 * enum stops compilation until a branch is added here.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.TasksColor
import ru.gardetra.sbis.document.decl.data.TasksColor.*
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.ColorSchemeType

/**
 * Маппер для перевода цвета из контроллера в цвет для UI и обратно.
 *
 */
class TasksColorMapper : BaseMapper<ColorSchemeType, TasksColor>() {

    /**
     * The bare names on the right side are TasksColor constants brought in by the star import.
     */
    override fun map(it: ColorSchemeType): TasksColor =
        when (it) {
            ColorSchemeType.RED -> RED
            ColorSchemeType.GREEN -> GREEN
            ColorSchemeType.BLUE -> BLUE
            ColorSchemeType.GREY -> GREY
            ColorSchemeType.BLACK -> BLACK
            ColorSchemeType.BLUE_LIGHT -> BLUE_LIGHT
        }

    class ToController : BaseMapper<TasksColor, ColorSchemeType>() {
        override fun map(it: TasksColor): ColorSchemeType =
            when (it) {
                RED -> ColorSchemeType.RED
                GREEN -> ColorSchemeType.GREEN
                BLUE -> ColorSchemeType.BLUE
                GREY -> ColorSchemeType.GREY
                // PURPLE has no controller counterpart and is sent as BLACK, so a PURPLE color
                // read back from the controller comes out as BLACK, not PURPLE.
                BLACK, PURPLE -> ColorSchemeType.BLACK
                BLUE_LIGHT -> ColorSchemeType.BLUE_LIGHT
            }
    }
}
