/*
 * Turns an auth access push into AuthAccessPushData and, as a side effect, posts its priority
 * notification event.
 */
package ru.gardetra.sbis.notification.push.authaccess

import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventDispatcher
import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Разбирает пуш запроса доступа в [AuthAccessPushData] и отдаёт его событием приоритетного уведомления.
 */
class AuthAccessPushDataFactory(
    private val eventDispatcher: PriorityNotificationEventDispatcher
) : PushDataFactory<AuthAccessPushData> {

    /**
     * The event is posted after the data is built, on every call, so calling create twice for one
     * message posts two events.
     */
    override fun create(message: PushNotificationMessage): AuthAccessPushData =
        AuthAccessPushData(message).also { eventDispatcher.postEvent(it.toPriorityEvent()) }
}
