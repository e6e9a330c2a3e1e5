package ru.gardetra.sbis.regulation.generated

/**
 * Данные события обновления регламентов: статус ошибки, если обновление не удалось.
 */
class RefreshEventPayload(
    var errorStatus: RegulationExceptionStatus? = null
) {
    override fun toString(): String = "RefreshEventPayload{errorStatus=$errorStatus}"
}
