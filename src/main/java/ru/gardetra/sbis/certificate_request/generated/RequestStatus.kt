package ru.gardetra.sbis.certificate_request.generated

/**
 * Состояние заявки на сертификат, о котором приложение сообщает контроллеру.
 */
enum class RequestStatus {
    /** Пользователь вышел из мастера заявки */
    USER_EXIT
}
