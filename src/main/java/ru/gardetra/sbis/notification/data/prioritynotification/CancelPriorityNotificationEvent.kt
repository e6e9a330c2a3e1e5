package ru.gardetra.sbis.notification.data.prioritynotification

import ru.gardetra.sbis.info_decl.notification.NotificationUUID

/**
 * Событие для отлова момента, когда кто-то отменил приоритетное уведомление
 *
 * @param notificationUuid uuid уведомления, которое отменили.
 */
data class CancelPriorityNotificationEvent(
    val notificationUuid: NotificationUUID
)
