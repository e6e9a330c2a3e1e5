/*
 * Turns a new or stored push message into display data of one type.
 */
package ru.gardetra.sbis.pushnotification.model.factory

import ru.gardetra.sbis.pushnotification.model.PushData
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Фабрика данных уведомления из push-сообщения.
 */
interface PushDataFactory<DATA : PushData> {

    fun create(message: PushNotificationMessage): DATA
}
