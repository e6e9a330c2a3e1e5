package ru.gardetra.sbis.common.generated

/**
 * Состояние отправки записи в облако.
 */
enum class SyncStatus {
    /** Отправлено */
    SUCCEEDED,
    /** Отправляется */
    SENDING,
    /** Ошибка отправки */
    ERROR
}
