/*
 * Controller for trading floor pushes. A tap always opens the notification card screen built by
 * the injected provider, placed on a back stack, and the title comes from its own plural resource.
 * Unlike the tender controllers, it never falls back to the main activity.
 */
package ru.gardetra.sbis.notification.push.tender

import android.app.PendingIntent
import android.content.Context
import ru.gardetra.sbis.info_decl.notification.NotificationCardActivityProvider
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Контроллер push-уведомлений торговой площадки.
 *
 * @property notificationCardActivityProvider поставщик [android.content.Intent] старта активити с информацией об уведомлении.
 */
class TradingFloorNotificationController(
        context: Context,
        factory: PushIntentProviderFactory?,
        private val notificationCardActivityProvider: NotificationCardActivityProvider)
    : BaseNotificationPushController<NotificationPushData>(context, NotificationPushDataFactory(), factory) {

    override fun getPluralsTitleRes(): Int {
        return R.plurals.notification_trading_floor
    }

    override fun createBaseIntentForSingle(data: NotificationPushData, requestCode: Int): PendingIntent? {
        // The document id is passed as is, even when it is null. It goes together with the
        // notification uuid and the whole type object rather than its value.
        val intent = notificationCardActivityProvider.getNotificationCardActivityIntent(data.notificationUuid, data.message.documentId, data.notificationType)
        return pushIntentHelper.createIntentWithBackStack(intent, contentCategory, requestCode)
    }
}
