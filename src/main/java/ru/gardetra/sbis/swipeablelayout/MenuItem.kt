package ru.gardetra.sbis.swipeablelayout

/**
 * Пункт меню свайпа.
 */
interface MenuItem {
    /** Действие по нажатию на пункт (у пунктов без своего действия нажатие ничего не делает). */
    val action: () -> Unit get() = {}
}
