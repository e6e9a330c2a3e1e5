package ru.gardetra.sbis.edo.timeline.domain

import io.reactivex.Completable
import ru.gardetra.sbis.mobile.docflow.generated.TimelineListener
import java.util.UUID

/**
 * Интерактор данных для получения информации о таймлайне
 */
interface TimelineInteractor {

    /**
     * Запрос таймлайна для документа, определяемого [documentUuid]
     *
     * @param documentUuid Uuid документа, таймлайн которого необходимо получить
     * @param listener Подписчик на события
     */
    fun requestTimeline(documentUuid: UUID, listener: TimelineListener): Completable

    /**
     * Остановить прослушивание таймлайна для [uuid]
     *
     * @param uuid Uuid документа, для таймлайна которого необходимо остановить прослушивание событий
     */
    fun stopListenTimeline(uuid: UUID?)
}
