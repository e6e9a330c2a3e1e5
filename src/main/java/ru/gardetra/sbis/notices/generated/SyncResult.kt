package ru.gardetra.sbis.notices.generated

/**
 * Итог синхронизации оповещений.
 */
enum class SyncResult {
    /** Синхронизировано */
    SUCCESS,
    /** Ошибка синхронизации */
    SYNC_ERROR,
    /** Нет сети */
    NETWORK_ERROR
}
