package ru.gardetra.sbis.design.navigation.view.filter

import io.reactivex.subjects.Subject
import io.reactivex.subscribers.DefaultSubscriber
import ru.gardetra.sbis.design.navigation.view.model.NavigationEvent

/**
 * Подписчик на события навигации, запрашивающий события по одному.
 *
 * @property eventSubject продолжение цепочки обрабатывающей события ([Subscriber.onNext], [Subscriber.onError],
 * [Subscriber.onComplete]), в неё попадают события и состояние процесса обработки.
 */
class EventSubscriber<EventType : NavigationEvent<*>>(
    private val eventSubject: Subject<EventType>
) : DefaultSubscriber<EventType>() {

    private var requestPending = true

    /**
     * Replaces DefaultSubscriber's default unbounded request, so the first event is requested one
     * at a time.
     */
    override fun onStart() {
        requestNext()
    }

    override fun onNext(event: EventType) {
        eventSubject.onNext(event)
        // Only after an event arrives can requestNext ask again, so at most one request is
        // outstanding.
        requestPending = true
    }

    override fun onComplete() {
        eventSubject.onComplete()
    }

    override fun onError(error: Throwable) {
        eventSubject.onError(error)
    }

    /**
     * Запросить следующее событие, если предыдущее уже получено.
     */
    fun requestNext() {
        if (requestPending) {
            requestPending = false
            request(1)
        }
    }

}
