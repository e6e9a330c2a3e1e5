package ru.gardetra.sbis.main_screen_decl.env

/**
 * Счётчики пункта меню.
 *
 * @property name пункт меню
 * @property unreadCounter непрочитанные
 * @property unviewedCounter непросмотренные
 * @property totalCounter всего
 */
data class MenuCounters(
    val name: String,
    val unreadCounter: Int,
    val unviewedCounter: Int,
    val totalCounter: Int
)
