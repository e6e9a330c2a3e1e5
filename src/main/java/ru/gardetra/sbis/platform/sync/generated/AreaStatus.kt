package ru.gardetra.sbis.platform.sync.generated

/**
 * Статус синхронизации области данных.
 */
enum class AreaStatus {
    /** Синхронизация не идёт. */
    NOT_RUNNING,
    /** Синхронизация идёт. */
    RUNNING,
    /** Синхронизация ждёт сети. */
    NETWORK_WAITING,
    /** Синхронизация завершилась ошибкой. */
    ERROR
}
