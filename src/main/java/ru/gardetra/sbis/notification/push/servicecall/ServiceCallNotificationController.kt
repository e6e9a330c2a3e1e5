/*
 * Adapts the base push controller to service-call pushes with a plural title of their own. No data
 * beyond the standard NotificationPushData is parsed.
 */
package ru.gardetra.sbis.notification.push.servicecall

import android.app.PendingIntent
import android.content.Context

import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

internal class ServiceCallNotificationController(context: Context, pushIntentProviderFactory: PushIntentProviderFactory?) :
        BaseNotificationPushController<NotificationPushData>(context, NotificationPushDataFactory(), pushIntentProviderFactory) {
    /**
     * Plural resource the base controller reads for the notification title.
     */
    override fun getPluralsTitleRes(): Int = R.plurals.notification_service_call

    override fun createBaseIntentForSingle(data: NotificationPushData, requestCode: Int): PendingIntent? {
        // Like the security controller, it does not look at the data: a tap always lands on the
        // main activity with the base class's contentCategory and this requestCode.
        return pushIntentHelper.createMainActivityPendingIntent(contentCategory, requestCode)
    }
}
