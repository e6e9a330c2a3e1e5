package ru.gardetra.sbis.user_service.generated

/**
 * Какие учётные записи выбрать.
 */
enum class UserExtType {
    /** Все учётные записи пользователя. */
    ALL,

    /** Учётная запись текущей сессии. */
    CURRENT_USER
}
