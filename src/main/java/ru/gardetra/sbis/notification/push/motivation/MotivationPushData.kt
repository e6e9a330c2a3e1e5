/*
 * Extends the generic notification payload with a news uuid and a sync type. Both are nullable and
 * mutable, and @JvmField exposes them as plain Java fields.
 */
package ru.gardetra.sbis.notification.push.motivation

import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Модель данных пуш-оповещения от сервиса мотивации.
 */
class MotivationPushData(message: PushNotificationMessage) : NotificationPushData(message) {

    @JvmField
    var newsUuid: String? = null
    @JvmField
    var syncType: NotificationSyncType? = null
}
