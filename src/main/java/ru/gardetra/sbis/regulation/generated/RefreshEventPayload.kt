package ru.gardetra.sbis.regulation.generated

/**
 * Данные события обновления регламентов.
 */
class RefreshEventPayload {
    override fun toString(): String = "RefreshEventPayload{}"
}
