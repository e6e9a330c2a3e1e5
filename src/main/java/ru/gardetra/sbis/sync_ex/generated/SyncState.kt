package ru.gardetra.sbis.sync_ex.generated

/**
 * Состояние синхронизации.
 */
enum class SyncState {
    /** Ожидает запуска */
    SS_AWAITING,
    /** Завершена */
    SS_COMPLETE,
    /** Завершена с ошибкой */
    SS_ERROR
}
