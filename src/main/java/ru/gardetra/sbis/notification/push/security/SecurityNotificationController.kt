/*
 * Configures the shared base push controller for security pushes. It uses plain
 * NotificationPushData from NotificationPushDataFactory and a dedicated plural title resource.
 */
package ru.gardetra.sbis.notification.push.security

import android.app.PendingIntent
import android.content.Context

import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

internal class SecurityNotificationController(context: Context, pushIntentProviderFactory: PushIntentProviderFactory?) :
        BaseNotificationPushController<NotificationPushData>(context, NotificationPushDataFactory(), pushIntentProviderFactory) {
    /**
     * Title text comes from this plural resource; the base controller chooses the quantity.
     */
    override fun getPluralsTitleRes(): Int = R.plurals.notification_push_security_title

    override fun createBaseIntentForSingle(data: NotificationPushData, requestCode: Int): PendingIntent? {
        // The payload is ignored, so every notification of this kind opens the main activity,
        // tagged with the base controller's contentCategory and the given requestCode.
        return pushIntentHelper.createMainActivityPendingIntent(contentCategory, requestCode)
    }

}
