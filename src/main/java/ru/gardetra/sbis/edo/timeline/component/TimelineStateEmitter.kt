package ru.gardetra.sbis.edo.timeline.component

import ru.gardetra.sbis.edo.timeline.decl.TimelineState

/**
 * Контрактный интерфейс для отправки состояния таймлайна
 *
 */
internal interface TimelineStateEmitter {

    /**
     * Отправить состояние таймлайна [state]
     */
    fun sendTimelineState(state: TimelineState)
}
