package ru.gardetra.sbis.attachments.generated

/**
 * Код ошибки контроллера вложений (порядковый номер - код в ошибке и в параметрах событий)
 */
enum class AttachmentExceptionStatus {
    UNKNOWN, NO_INTERNET, SERVICE_UNAVAILABLE, NOT_FOUND, IS_SIGNED_BY_USER;
}
