package ru.gardetra.sbis.main_screen_decl.env

import io.reactivex.Observable

/**
 * Меню главного экрана: нижнее и (или) боковое, со счётчиками пунктов.
 *
 * @property bottomMenu нижнее меню
 * @property sideMenu боковое меню
 * @property counters счётчики пунктов по их именам
 */
class MainScreenMenu private constructor(
    val bottomMenu: BottomMenu?,
    val sideMenu: SideMenu?,
    val counters: Observable<Map<String, MenuCounters>>?
) {

    companion object {

        /** Меню только из нижней панели. */
        @JvmStatic
        fun bottomMenu(menu: BottomMenu, counters: Observable<Map<String, MenuCounters>>? = null) =
            MainScreenMenu(menu, null, counters)
    }
}
