package ru.gardetra.sbis.notification.push.violation

import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Данные пуша о нарушении: идентификатор нарушения - документ пуша.
 */
class ViolationPushData(message: PushNotificationMessage) : NotificationPushData(message) {

    val violationId: String = message.documentId.orEmpty()
}

/** Разбирает пуш о нарушении в [ViolationPushData]. */
class ViolationPushDataFactory : PushDataFactory<ViolationPushData> {

    override fun create(message: PushNotificationMessage): ViolationPushData = ViolationPushData(message)
}
