/*
 * Broadcasts which notifications were read: postEvent pushes each notification UUID into one
 * shared PublishSubject, and eventReadObservable hands out that same subject to subscribers.
 */
package ru.gardetra.sbis.notification.data

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.info_decl.notification.NotificationEventReadDispatcher
import ru.gardetra.sbis.info_decl.notification.NotificationUUID

/**
 * Менеджер, предоставляющий возможность реагировать на прочтение [Notification].
 */
internal class NotificationEventReadManager : NotificationEventReadDispatcher {

    /**
     * A PublishSubject replays nothing, so a subscriber receives only UUIDs posted after it
     * subscribes.
     */
    private val eventSubject: PublishSubject<NotificationUUID> = PublishSubject.create()

    fun eventReadObservable(): Observable<NotificationUUID> =
        eventSubject

    override fun postEvent(notificationUuid: NotificationUUID) {
        eventSubject.onNext(notificationUuid)
    }
}
