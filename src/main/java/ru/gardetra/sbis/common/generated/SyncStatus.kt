package ru.gardetra.sbis.common.generated

/**
 * Состояние синхронизации записи с сервером.
 */
enum class SyncStatus {
    /** Синхронизирована. */
    SUCCEEDED,
    /** Отправляется. */
    SENDING,
    /** Не отправилась. */
    ERROR
}
