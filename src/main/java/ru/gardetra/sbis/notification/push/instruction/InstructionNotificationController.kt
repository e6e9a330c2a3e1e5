/*
 * Builds notifications for instruction pushes using the generic notification data factory. It
 * supplies a plural title and, for a single push, a pending intent to the main activity, ignoring
 * the push contents.
 */
package ru.gardetra.sbis.notification.push.instruction

import android.app.PendingIntent
import android.content.Context
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Контроллер пушей с инструкциями: нажатие открывает главный экран.
 */
internal class InstructionNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(context, NotificationPushDataFactory(), pushIntentProviderFactory) {

    /**
     * Plural string resource for the notification title; the base controller picks the quantity.
     */
    override fun getPluralsTitleRes(): Int = R.plurals.notification_instruction

    /**
     * The push data is not consulted: every single instruction push gets the same main-screen
     * intent, with only the id and the base controller's contentCategory varying.
     */
    override fun createBaseIntentForSingle(data: NotificationPushData, id: Int): PendingIntent? =
        pushIntentHelper.createMainActivityPendingIntent(contentCategory, id)
}
