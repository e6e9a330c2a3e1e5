/*
 * Default view of a push message for display: title and text come straight from the message, and
 * subclasses may override either one.
 */
package ru.gardetra.sbis.pushnotification.model

import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Данные push-сообщения, разобранные для показа уведомления.
 */
open class PushData(val message: PushNotificationMessage) {

    open val title: String
        get() = message.title

    open val text: String?
        get() = message.message
}
