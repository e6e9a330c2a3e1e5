/*
 * Wraps SMS-informing push messages in their own data type and confirms receipt of each message as
 * it is parsed. Confirmation goes through the async action handler before the data object is
 * created.
 */
package ru.gardetra.sbis.notification.push.sms

import android.content.Context
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory
import ru.gardetra.sbis.pushnotification.repository.PushNotificationAsyncActionHandler
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/** Данные пуша СМС-информирования. */
class SmsInformingPushData(message: PushNotificationMessage) : NotificationPushData(message)

/**
 * Разбирает пуш СМС-информирования в [SmsInformingPushData] и подтверждает его получение.
 */
class SmsInformingPushDataFactory(
    private val context: Context,
    private val asyncActionHandler: PushNotificationAsyncActionHandler
) : PushDataFactory<SmsInformingPushData> {

    /**
     * Parsing has a side effect: each call confirms the message, so creating data twice for the
     * same message calls confirm twice.
     */
    override fun create(message: PushNotificationMessage): SmsInformingPushData {
        // Confirm runs before the data is built, so receipt is reported even if the notification
        // is later not shown.
        asyncActionHandler.confirm(message)
        return SmsInformingPushData(message)
    }
}
