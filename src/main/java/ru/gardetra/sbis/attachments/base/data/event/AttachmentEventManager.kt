package ru.gardetra.sbis.attachments.base.data.event

import androidx.annotation.AnyThread
import dagger.Reusable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

/**
 * Менеджер для рассылки событий по вложениям.
 *
 */
@Reusable
class AttachmentEventManager @Inject constructor() {

    /** Субъект для рассылки уведомлений. */
    val eventSubject: Subject<AttachmentEvent> =
        PublishSubject.create<AttachmentEvent>().toSerialized()

    /**
     * Возвращает поток событий типа [E].
     */
    inline fun <reified E : AttachmentEvent> events(): Observable<E> {
        // The type filter runs before the cast, so the cast never fails; subscribers always
        // receive events on the main thread.
        return eventSubject.filter { it is E }
            .cast(E::class.java)
            .share()
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Отправляет событие в поток рассылки.
     */
    @AnyThread
    fun sendEvent(event: AttachmentEvent) {
        // Serialized, so any thread may call this; events sent while nobody is subscribed are
        // dropped.
        eventSubject.onNext(event)
    }

}
