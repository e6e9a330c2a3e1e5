package ru.gardetra.sbis.design.navigation.util

import androidx.annotation.IntDef
import androidx.drawerlayout.widget.DrawerLayout

/**
 * Слушатель открытия и закрытия бокового меню (главного меню приложения).
 */
interface NavigationDrawerStateListener {

    /** Состояние бокового меню - одно из состояний [DrawerLayout]: покой, перетаскивание, доводка. */
    @IntDef(DrawerLayout.STATE_IDLE, DrawerLayout.STATE_DRAGGING, DrawerLayout.STATE_SETTLING)
    @Retention(AnnotationRetention.SOURCE)
    annotation class State

    fun onNavigationDrawerStateChanged(@State state: Int)

    /** Боковое меню открыто. */
    fun onNavigationDrawerOpened() = Unit

    /** Боковое меню закрыто. */
    fun onNavigationDrawerClosed() = Unit
}
