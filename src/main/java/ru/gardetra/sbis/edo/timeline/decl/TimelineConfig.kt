package ru.gardetra.sbis.edo.timeline.decl

import java.util.UUID

/**
 * Конфигурация таймлайна
 *
 * @param documentUuid идентификатор документа таймлайна
 * @param hideActivePhase флаг скрытия активной фазы маршрута
 */
data class TimelineConfig(
    val documentUuid: UUID,
    val hideActivePhase: Boolean = true
)
