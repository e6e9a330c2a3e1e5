/*
 * Turns each incoming reward or penalty push message into MotivationPushData by wrapping it.
 */
package ru.gardetra.sbis.notification.push.motivation

import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Разбирает пуш о поощрении или взыскании в [MotivationPushData].
 */
class MotivationPushDataFactory : PushDataFactory<MotivationPushData> {

    /**
     * All parsing is done by the MotivationPushData constructor.
     */
    override fun create(message: PushNotificationMessage): MotivationPushData = MotivationPushData(message)
}
