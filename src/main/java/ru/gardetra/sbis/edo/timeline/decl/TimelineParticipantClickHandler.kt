package ru.gardetra.sbis.edo.timeline.decl

import java.util.UUID

/**
 * Обработчик для событий нажатия на имя участника маршрута
 *
 */
interface TimelineParticipantClickHandler {

    /**
     * Событие нажатия на имя участника маршрута
     *
     * @param participantUuid - идентификатор участника
     */
    fun onParticipantClick(participantUuid: UUID)
}
