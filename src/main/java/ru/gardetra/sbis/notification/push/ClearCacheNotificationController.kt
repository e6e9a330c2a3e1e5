/*
 * Handles cache-clearing pushes by clearing the notification service cache instead of showing
 * anything.
 */
package ru.gardetra.sbis.notification.push

import android.content.Context
import ru.gardetra.sbis.notification.di.NotificationSingletonComponentProvider
import ru.gardetra.sbis.pushnotification.controller.PushActionController
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Обработчик пуша очистки кэша уведомлений: уведомление не показывается, кэш сервиса уведомлений
 * очищается.
 */
internal class ClearCacheNotificationController(private val context: Context) : PushActionController {

    override fun handle(list: List<PushNotificationMessage>) {
        // An empty batch does nothing. Any non-empty batch clears the cache once, so three
        // messages lead to one clearCache call.
        if (list.isNotEmpty()) {
            NotificationSingletonComponentProvider.get(context).updateHelper.clearCache()
        }
    }
}
