/*
 * Builds fund notifications from generic NotificationPushData. Tapping a single notification
 * always opens the main activity under contentCategory with the given request code, whatever the
 * payload holds. Titles come from the notification_funds plurals resource.
 */
package ru.gardetra.sbis.notification.push.fund

import android.app.PendingIntent
import android.content.Context

import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

class FundNotificationController(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    intentProviderFactory
) {

    override fun createBaseIntentForSingle(data: NotificationPushData, requestCode: Int): PendingIntent {
        return pushIntentHelper.createMainActivityPendingIntent(contentCategory, requestCode)
    }

    override fun getPluralsTitleRes(): Int {
        return R.plurals.notification_funds
    }
}
