/*
 * Adapts the TimelineListener base type to two Kotlin lambdas, one for a new phase set and one for
 * the message count.
 */
package ru.gardetra.sbis.edo.timeline.domain

import ru.gardetra.sbis.mobile.docflow.generated.DocPhases
import ru.gardetra.sbis.mobile.docflow.generated.TimelineListener

/**
 * Реализация [TimelineListener]
 *
 * @property onTimelineChanged Callback изменения таймлайна
 * @property onAllMessagesCountChanged Callback изменения количества сообщений
 */
class TimelineListenerImpl(
    private val onTimelineChanged: (timeline: DocPhases) -> Unit,
    private val onAllMessagesCountChanged: (allMessagesCount: Int) -> Unit
) : TimelineListener() {

    override fun refreshMsgCounters(newMsgCount: Long, lastMsgCount: Long) {
        // Only newMsgCount is forwarded. toInt keeps the low 32 bits, so 4294967297L arrives as 1.
        onAllMessagesCountChanged(newMsgCount.toInt())
    }

    override fun refreshTimeline(timeline: DocPhases) {
        onTimelineChanged(timeline)
    }
}
