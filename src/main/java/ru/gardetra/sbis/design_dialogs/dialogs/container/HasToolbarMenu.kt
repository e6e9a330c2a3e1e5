package ru.gardetra.sbis.design_dialogs.dialogs.container

import androidx.annotation.ColorRes
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Контейнер с меню в шапке, которое задаёт его контент.
 */
interface HasToolbarMenu {

    /** Пункт меню шапки: иконка с идентификатором, по которому контент узнаёт нажатие. */
    data class ToolbarMenuItem @JvmOverloads constructor(
        val id: Int,
        val icon: SbisMobileIcon.Icon,
        val isEnabled: Boolean = true,
        val isActive: Boolean = true,
        @ColorRes val iconColorResId: Int = 0
    )

    /** Задать пункты меню. */
    fun setupToolbarMenu(menuItems: List<ToolbarMenuItem>)

    /** Заменить пункт меню с тем же идентификатором. */
    fun updateMenuItem(menuItem: ToolbarMenuItem)

    /** Убрать все пункты меню. */
    fun clearToolbarMenu()
}
