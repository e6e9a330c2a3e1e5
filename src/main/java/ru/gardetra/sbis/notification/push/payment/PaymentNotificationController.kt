/*
 * Supplies the payment push controller by overriding two hooks of the base push controller, which
 * is built here with a new NotificationPushDataFactory. A tap on a single notification opens the
 * main activity, and the title comes from a plurals resource.
 */
package ru.gardetra.sbis.notification.push.payment

import android.app.PendingIntent
import android.content.Context
import androidx.annotation.PluralsRes
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Контроллер для создания и отображения уведомлений о платежах.
 */
internal class PaymentNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context, NotificationPushDataFactory(), pushIntentProviderFactory
) {

    /**
     * The push data argument is not read. The intent is built only from contentCategory and
     * pushNoticeSetId.
     */
    override fun createBaseIntentForSingle(data: NotificationPushData, pushNoticeSetId: Int): PendingIntent?  =
        pushIntentHelper.createMainActivityPendingIntent(contentCategory, pushNoticeSetId)

    @PluralsRes
    override fun getPluralsTitleRes() = R.plurals.notification_payment
}
