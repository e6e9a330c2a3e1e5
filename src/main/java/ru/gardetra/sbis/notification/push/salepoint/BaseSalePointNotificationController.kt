/*
 * Common behaviour for sale-point push controllers. A tap opens the main activity, titles use the
 * universal plurals resource, single notifications get big-text style, and grouping is switched
 * off. The shown subclasses inherit all of this and add nothing.
 */
package ru.gardetra.sbis.notification.push.salepoint

import android.app.PendingIntent
import android.content.Context
import androidx.annotation.PluralsRes
import androidx.core.app.NotificationCompat
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory
import ru.gardetra.sbis.pushnotification.notification.PushNotification

/**
 * Базовый класс для всех контроллеров уведомлений от сервиса "Точка продаж"
 */
internal abstract class BaseSalePointNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context, NotificationPushDataFactory(), pushIntentProviderFactory
) {

    /**
     * The push data is not read. The intent depends only on contentCategory and pushNoticeSetId.
     */
    override fun createBaseIntentForSingle(data: NotificationPushData, pushNoticeSetId: Int): PendingIntent? =
        pushIntentHelper.createMainActivityPendingIntent(contentCategory, pushNoticeSetId)

    /**
     * The same universal plurals title applies to every subclass that does not override it.
     */
    @PluralsRes
    override fun getPluralsTitleRes() = R.plurals.notification_universal

    /**
     * A null from the base builder is returned as is, and the style step is skipped.
     */
    override fun createSingleNotification(
        data: NotificationPushData,
        pushNoticeSetId: Int
    ): PushNotification? = super.createSingleNotification(data, pushNoticeSetId)?.apply {
        // Expanded big-text style is set without passing any text to bigText().
        builder.setStyle(NotificationCompat.BigTextStyle())
    }

    /**
     * Returning false opts these notifications out of grouping.
     */
    override fun needToGroup(): Boolean = false
}
