/*
 * Integration error pushes are parsed with NotificationPushDataFactory, and the base receives a
 * null intent provider factory. Tapping a single notification always opens the main activity under
 * contentCategory, ignoring the data. Titles use the notification_integration_errors plurals
 * resource.
 */
package ru.gardetra.sbis.notification.push.integration

import android.app.PendingIntent
import android.content.Context

import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory

class IntegrationErrorsNotificationController(
    context: Context
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    null
) {
    override fun createBaseIntentForSingle(data: NotificationPushData, requestCode: Int): PendingIntent? {
        return pushIntentHelper.createMainActivityPendingIntent(contentCategory, requestCode)
    }

    override fun getPluralsTitleRes(): Int {
        return R.plurals.notification_integration_errors
    }
}
