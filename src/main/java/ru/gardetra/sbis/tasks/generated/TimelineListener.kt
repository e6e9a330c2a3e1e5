package ru.gardetra.sbis.tasks.generated

/** Интерфейс для оповещения виджета с лентой по событию занесению изменений в задаче */
abstract class TimelineListener
{
    /** Обновление ленты задачи.
    @param phases Новые значения полей в задаче */
    abstract fun refreshTimeline(phases: DocPhasesRecordset)
    /** Обновить счётчики сообщений. */
    abstract fun refreshMsgCounters(counter: Long)

    // Empty companion, kept so extensions can be attached as TimelineListener.Companion members.
    companion object
}
