package ru.gardetra.sbis.design_dialogs.dialogs.content

import androidx.annotation.IdRes

/**
 * Контент, который обрабатывает нажатия на пункты меню шапки контейнера.
 */
interface ToolbarMenuClickHandler {

    /** Нажат пункт меню [itemId]. */
    fun onToolbarMenuItemClick(@IdRes itemId: Int)
}
