package ru.gardetra.sbis.main_screen_decl

import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost
import ru.gardetra.sbis.main_screen_decl.env.MainScreenMenu

/**
 * Главный экран: меню разделов и область их содержимого.
 */
interface MainScreen {

    /** Хост главного экрана. */
    val host: MainScreenHost

    /** Меню главного экрана. */
    val menu: MainScreenMenu

    /** Открыть раздел [item]. */
    fun select(item: NavigationItem)
}
