/*
 * Заглушка: стоит вместо облачного сервиса доставки push-сообщений (Firebase Cloud Messaging и
 * подобных; их на хосте нет). Запуск или тест передаёт ему токен устройства и сообщения, а он,
 * как служба облачного сервиса, приносит их в реестр приложения (PushMessagingServiceRegistry).
 */
package ru.gardetra.sbis.stubs.push

import ru.gardetra.sbis.push_cloud_messaging.dispatcher.PushMessagingServiceRegistry

/** Доставка push-сообщений на хосте. */
object PushDeliveryStandIn {

    /** Выдать приложению токен устройства. */
    fun issueToken(token: String) = PushMessagingServiceRegistry.onNewToken(token)

    /** Доставить сообщение с данными [payload]. */
    fun deliver(payload: Map<String, String>) = PushMessagingServiceRegistry.onMessageReceived(payload)
}
