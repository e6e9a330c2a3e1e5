package ru.gardetra.sbis.cryptography.generated

/**
 * Способ доступа к ключу сертификата.
 */
enum class AccessType {
    /** Без пароля */
    WITHOUT_PASSWORD,
    /** Постоянный пароль */
    STATIC_PASSWORD,
    /** Временный пароль */
    TEMPORARY_PASSWORD
}
