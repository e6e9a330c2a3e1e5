package ru.gardetra.sbis.edo.timeline.decl

import io.reactivex.Observable

/**
 * Интерфейс компонента таймлайна.
 */
interface TimelineComponent {
    /**
     * Установить конфигурацию таймлайна.
     * В результате установки конфигурации
     * загружается таймлайн, отвечающий этой конфигурации
     */
    fun setConfig(config: TimelineConfig)

    /**
     * Поток обновления таймлайна
     */
    val simpleTimeline: Observable<Timeline>

    /**
     * Поток состояния таймлайна
     */
    val state: Observable<TimelineState>

    /**
     * Поток обновления счетчиков сообщений таймлайна
     */
    val messagesCounter: Observable<TimelineMessagesCounter>

    /**
     * Обработчик для событий нажатия на имя участника маршрута
     */
    var participantClickHandler: TimelineParticipantClickHandler?

    /**
     * Принудительное обновление
     */
    fun refresh()
}
