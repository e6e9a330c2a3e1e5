package ru.gardetra.sbis.pushnotification.notification

import androidx.core.app.NotificationCompat

/**
 * Уведомление, построенное по push-сообщению.
 *
 * @property builder построитель системного уведомления
 * @property isGuaranteed показывать, даже если уведомления этого типа сгруппированы
 */
class PushNotification(val builder: NotificationCompat.Builder) {

    var isGuaranteed: Boolean = false
}
