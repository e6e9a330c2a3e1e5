package ru.gardetra.sbis.warehouse.docs.generated

/**
 * Операции для разрешения конфликтных ситуаций
 */

public enum class ConflictOperation {
    /**
     * взять локальную версию
     */
    TAKE_LOCAL,
    /**
     * взять облачную версию
     */
    TAKE_CLOUD,
    /**
     * запустить синхронизацию
     */
    START_SYNC
}
