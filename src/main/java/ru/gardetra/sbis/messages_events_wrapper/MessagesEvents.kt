package ru.gardetra.sbis.messages_events_wrapper

/**
 * Ключи и значения параметров событий контроллера сообщений (событие обновления данных).
 */
object MessagesEvents {
    /** Идентификатор сообщения, к которому относится событие. */
    const val EVENT_KEY_MESSAGE_ID = "message_id"

    /** Код ошибки отправки сообщения. */
    const val EVENT_KEY_ERROR = "error"

    /** Ошибка отправки: к учётной записи не привязан номер телефона. */
    const val EVENT_UNATTACHED_PHONE_NUMBER_ERROR = "unattached_phone_number"
}
