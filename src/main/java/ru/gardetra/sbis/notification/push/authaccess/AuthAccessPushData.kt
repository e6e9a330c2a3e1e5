package ru.gardetra.sbis.notification.push.authaccess

import java.util.Date
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEvent
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Данные пуша запроса доступа к авторизации: показываются приоритетным уведомлением.
 */
class AuthAccessPushData(message: PushNotificationMessage) : NotificationPushData(message) {

    /** Событие приоритетного уведомления по этому пушу. */
    fun toPriorityEvent(): PriorityNotificationEvent =
        PriorityNotificationEvent(notificationUuid, Date(message.documentTime), viewModel.toString())
}
