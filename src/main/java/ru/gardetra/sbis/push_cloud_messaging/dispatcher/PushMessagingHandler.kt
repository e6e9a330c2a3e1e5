package ru.gardetra.sbis.push_cloud_messaging.dispatcher

import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.pushnotification.repository.PushNotificationRepository

/**
 * Обработчик сообщений облачного push-сервиса: сообщение принимает сервис push-уведомлений, а
 * принятое раздаёт [PushCenter].
 */
class PushMessagingHandler(
    private val pushCenter: PushCenter,
    private val repository: PushNotificationRepository
) {

    fun handle(payload: Map<String, String>) {
        repository.create(payload)?.let { pushCenter.notify(listOf(it)) }
    }
}
