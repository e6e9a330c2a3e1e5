package ru.gardetra.sbis.swipeablelayout

/**
 * Пункт меню свайпа.
 */
interface MenuItem {
    /** Действие по нажатию на пункт. */
    val action: () -> Unit
}
