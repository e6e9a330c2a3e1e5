/*
 * Handles SMS informing pushes, parsed into SmsInformingPushData by a factory that gets the
 * context and the async action handler. Each push is shown on its own, opens the main activity and
 * is flagged as guaranteed.
 */
package ru.gardetra.sbis.notification.push.sms

import android.app.PendingIntent
import android.content.Context

import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory
import ru.gardetra.sbis.pushnotification.notification.PushNotification
import ru.gardetra.sbis.pushnotification.repository.PushNotificationAsyncActionHandler

/**
 * Реализация [BaseNotificationPushController] для push-сообщений формата SmsInformingPush.
 */
internal class SmsInformingNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?,
    asyncActionHandler: PushNotificationAsyncActionHandler
) : BaseNotificationPushController<SmsInformingPushData>(
    context,
    SmsInformingPushDataFactory(context, asyncActionHandler),
    pushIntentProviderFactory
) {

    /**
     * Shares the generic plural title resource with the signature request controller.
     */
    override fun getPluralsTitleRes(): Int = R.plurals.notification_universal

    /**
     * The tap target does not depend on the SMS data.
     */
    override fun createBaseIntentForSingle(data: SmsInformingPushData, requestCode: Int):
            PendingIntent? = pushIntentHelper.createMainActivityPendingIntent(contentCategory, requestCode)

    /**
     * Opts out of grouping by answering false to the base controller.
     */
    override fun needToGroup(): Boolean = false

    /**
     * Null from the base build passes through; otherwise the same PushNotification object is
     * returned with isGuaranteed set to true.
     */
    override fun createSingleNotification(data: SmsInformingPushData, requestCode: Int): PushNotification? =
        super.createSingleNotification(data, requestCode)?.apply { isGuaranteed = true }
}
