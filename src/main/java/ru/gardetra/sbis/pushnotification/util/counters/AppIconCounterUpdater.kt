package ru.gardetra.sbis.pushnotification.util.counters

import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker

/**
 * Обновляет счётчик на иконке приложения числом показанных push-уведомлений.
 */
class AppIconCounterUpdater(
    private val notificationBadge: NotificationBadge,
    private val appLifecycleTracker: AppLifecycleTracker
) {

    fun update(count: Int) {
        notificationBadge.applyCount(count)
    }
}
