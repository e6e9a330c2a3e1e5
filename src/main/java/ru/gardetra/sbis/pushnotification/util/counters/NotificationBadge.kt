package ru.gardetra.sbis.pushnotification.util.counters

import android.content.Context

/**
 * Счётчик на иконке приложения.
 */
class NotificationBadge(private val context: Context) {

    /** Текущее значение счётчика. */
    @Volatile
    var count: Int = 0
        private set

    fun applyCount(count: Int) {
        this.count = count
    }
}
