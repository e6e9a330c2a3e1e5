package ru.gardetra.sbis.platform.logdelivery.generated

/**
 * Состояние пакета журнала.
 */
enum class LogPackageStatus {
    /** Собран, не отправлен. */
    NOT_SENT,
    /** Отправлен. */
    SENT
}
