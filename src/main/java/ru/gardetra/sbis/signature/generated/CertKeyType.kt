package ru.gardetra.sbis.signature.generated

/**
 * Где хранится ключ сертификата.
 */
enum class CertKeyType {
    /** На компьютере клиента */
    ON_CLIENT,
    /** На сервере */
    ON_SERVER,
    /** На мобильном устройстве */
    ON_MOBILE,
    /** Облачный */
    REMOTE,
    /** DSS */
    DSS,
    /** Простая подпись */
    SIMPLE
}
