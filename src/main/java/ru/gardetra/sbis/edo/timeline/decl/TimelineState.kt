package ru.gardetra.sbis.edo.timeline.decl

/**
 * Состояние таймлайна
 *
 */
sealed class TimelineState {

    /**
     * Загрузка списка сообщений таймлайна
     */
    class Loading : TimelineState()

    /**
     * Загрузка списка сообщений таймлайна прошла успешно
     *
     * @property timeline Список сообщений таймлайна
     **/
    class Completed(val timeline: Timeline) : TimelineState()
}
