package ru.gardetra.sbis.docflow.generated

/**
 * Данные события обновления документов.
 */
class RefreshEventPayload {
    override fun toString(): String = "RefreshEventPayload{}"
}
