package ru.gardetra.sbis.notification_settings.push

import android.content.Context
import ru.gardetra.sbis.pushnotification.ComplexPushSubscriber
import ru.gardetra.sbis.pushnotification.PushType

/**
 * Подписчик на push-сообщения синхронизации настроек уведомлений: уведомление не показывается,
 * сообщение запускает синхронизацию ([NotificationSettingsSyncActionController]).
 */
class NotificationSettingsPushSubscriber(private val context: Context) : ComplexPushSubscriber() {

    override fun prepareOperations(): List<Operation> = listOf(
        RegisterActionOperation(PushType.NOTIFICATION_SETTINGS_SYNC, NotificationSettingsSyncActionController(context))
    )
}
