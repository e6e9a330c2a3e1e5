package ru.gardetra.sbis.edo.timeline.component

import ru.gardetra.sbis.edo.timeline.decl.TimelineMessagesCounter

/**
 * Контрактный интерфейс для отправки информации по счетчикам сообщений
 *
 */
internal interface TimelineMessagesCounterEmitter {

    /**
     * Отправить информацию по счетчикам сообщений [counter]
     */
    fun sendTimelineMessagesCounter(counter: TimelineMessagesCounter)
}
