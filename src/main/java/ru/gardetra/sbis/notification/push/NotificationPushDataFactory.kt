/*
 * Wraps each push message in a NotificationPushData, with no extra parsing or side effects at this
 * step.
 */
package ru.gardetra.sbis.notification.push

import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Разбирает пуш системы уведомлений в [NotificationPushData].
 */
class NotificationPushDataFactory : PushDataFactory<NotificationPushData> {

    override fun create(message: PushNotificationMessage): NotificationPushData = NotificationPushData(message)
}
