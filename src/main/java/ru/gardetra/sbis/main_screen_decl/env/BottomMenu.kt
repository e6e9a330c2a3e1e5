package ru.gardetra.sbis.main_screen_decl.env

import ru.gardetra.sbis.design.navigation.view.view.tabmenu.TabNavView

/**
 * Нижнее меню главного экрана.
 *
 * @property view панель вкладок
 */
class BottomMenu(val view: TabNavView)
