package ru.gardetra.sbis.regulation.generated

/**
 * Статус ошибки обновления регламентов, который несёт событие обновления.
 */
enum class RegulationExceptionStatus {
    UNKNOWN,
    IO,
    NETWORK
}
