package ru.gardetra.sbis.push.generated

/**
 * Итог синхронизации настроек уведомлений (значения задаёт контроллер).
 */
enum class PushSyncResult {
    /** Настройки синхронизированы */
    SUCCESS
}
