/*
 * Builds notifications for universal notification-system pushes using the generic notification
 * data factory. It supplies a plural title and, for a single push, a pending intent to the main
 * activity regardless of the push contents.
 */
package ru.gardetra.sbis.notification.push.universal

import android.app.PendingIntent
import android.content.Context
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Контроллер универсальных пушей системы уведомлений: нажатие открывает главный экран.
 */
internal class UniversalNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(context, NotificationPushDataFactory(), pushIntentProviderFactory) {

    /**
     * Plural string resource for the notification title; the base controller picks the quantity.
     */
    override fun getPluralsTitleRes(): Int = R.plurals.notification_universal

    /**
     * The push data is not consulted: every single universal push gets the same main-screen
     * intent, differing only by id and the base controller's contentCategory.
     */
    override fun createBaseIntentForSingle(data: NotificationPushData, id: Int): PendingIntent? =
        pushIntentHelper.createMainActivityPendingIntent(contentCategory, id)
}
