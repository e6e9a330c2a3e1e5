package ru.gardetra.sbis.common.util.sharedprefs

/**
 * Хранилище недавних значений.
 */
interface RecentProvider<T> {

    /** Забыть все недавние значения. */
    fun clear()

    /** Есть ли [o] среди недавних. */
    operator fun contains(o: T): Boolean

    /** Запомнить [o] как недавнее. */
    fun push(o: T)
}
