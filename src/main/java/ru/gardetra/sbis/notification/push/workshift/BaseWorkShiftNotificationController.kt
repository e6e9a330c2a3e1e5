/*
 * Shared parent of the work-shift push controllers. It fixes the data factory to
 * NotificationPushDataFactory and makes a single notification open the main activity. Each
 * subclass only supplies its title plurals.
 */
package ru.gardetra.sbis.notification.push.workshift

import android.app.PendingIntent
import android.content.Context
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Базовый класс создания push-уведомлений о сменах.
 *
 * @see BaseNotificationPushController родительский класс.
 */
internal abstract class BaseWorkShiftNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(context, NotificationPushDataFactory(), pushIntentProviderFactory) {

    /**
     * pushData is not used here. The intent depends only on contentCategory and currentId, so
     * every single work-shift notification leads to the same main-activity screen.
     */
    override fun createBaseIntentForSingle(pushData: NotificationPushData, currentId: Int): PendingIntent? =
        pushIntentHelper.createMainActivityPendingIntent(contentCategory, currentId)
}
