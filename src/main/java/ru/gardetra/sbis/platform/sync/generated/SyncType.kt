package ru.gardetra.sbis.platform.sync.generated

/**
 * Вид синхронизации области данных.
 */
enum class SyncType {
    /** Частичная синхронизация. */
    PARTIAL,
    /** Инкрементальная синхронизация (только изменения). */
    INCREMENTAL
}
