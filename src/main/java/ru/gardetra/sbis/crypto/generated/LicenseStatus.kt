package ru.gardetra.sbis.crypto.generated

/**
 * Состояние лицензии криптопровайдера.
 */
enum class LicenseStatus {
    /** Лицензия действует */
    VALID,
    /** Лицензии нет */
    ABSENT,
    /** Срок лицензии истёк */
    EXPIRED,
    /** Состояние неизвестно */
    UNKNOWN
}
