/*
 * Reacts to push messages by asking the shared settings manager to sync notification settings. The
 * messages themselves are never read, so any batch, even an empty one, leads to exactly one sync
 * call.
 */
package ru.gardetra.sbis.notification_settings.push

import android.content.Context
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponentProvider
import ru.gardetra.sbis.pushnotification.controller.PushActionController
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Обработчик пуш-уведомлений, запускающий синхронизацию настроек уведомлений.
 */
class NotificationSettingsSyncActionController(private val context: Context) : PushActionController {

    override fun handle(list: List<PushNotificationMessage>) {
        NotificationSettingsSingletonComponentProvider.get(context)
            .settingsManagerProvider
            .settingsManager
            .sync()
    }
}
