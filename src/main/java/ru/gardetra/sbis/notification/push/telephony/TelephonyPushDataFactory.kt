/*
 * Turns each incoming telephony push message into TelephonyPushData by wrapping it.
 */
package ru.gardetra.sbis.notification.push.telephony

import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Разбирает пуш телефонии в [TelephonyPushData].
 */
internal class TelephonyPushDataFactory : PushDataFactory<TelephonyPushData> {

    /**
     * All parsing is done by the TelephonyPushData constructor.
     */
    override fun create(message: PushNotificationMessage): TelephonyPushData = TelephonyPushData(message)
}
