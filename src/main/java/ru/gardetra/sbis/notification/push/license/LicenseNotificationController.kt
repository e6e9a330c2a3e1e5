/*
 * Controls license push notifications. They use the universal plurals title, are never grouped,
 * and on tap open only the main activity, whatever link the pushed data carries.
 */
package ru.gardetra.sbis.notification.push.license

import android.app.PendingIntent
import android.content.Context
import androidx.annotation.PluralsRes

import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Контроллер типа уведомления о лицензии.
 *
 */
class LicenseNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context = context,
    pushDataFactory = NotificationPushDataFactory(),
    pushIntentProviderFactory = pushIntentProviderFactory
) {

    @PluralsRes
    override fun getPluralsTitleRes(): Int = R.plurals.notification_universal

    /**
     * Оповещение не объединяется в группы!
     */
    override fun needToGroup(): Boolean {
        // Returns false on every call, so grouping is switched off for these notifications
        // whatever the payload.
        return false
    }

    override fun createBaseIntentForSingle(data: NotificationPushData, requestCode: Int): PendingIntent? {
        // The data argument is not read. Each tap goes to the main activity with this controller's
        // content category and the given request code.
        return pushIntentHelper.createMainActivityPendingIntent(contentCategory, requestCode)
    }
}
