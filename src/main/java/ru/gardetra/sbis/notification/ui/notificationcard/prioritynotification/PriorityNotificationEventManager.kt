/*
 * Routes priority notification events through one object. Dispatcher calls post events or cancel
 * events into two PublishSubjects, the provider side exposes those subjects as observables, and
 * the dialog helper starts PriorityNotificationActivity. A PublishSubject replays nothing, so only
 * subscribers present at the time of a post receive it.
 */
package ru.gardetra.sbis.notification.ui.notificationcard.prioritynotification

import android.content.Context
import android.content.Intent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import ru.gardetra.sbis.notification.data.prioritynotification.CancelPriorityNotificationEvent
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEvent
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventDispatcher
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventProvider

class PriorityNotificationEventManager : PriorityNotificationDialogHelper, PriorityNotificationEventProvider, PriorityNotificationEventDispatcher {

    private val eventSubject = PublishSubject.create<PriorityNotificationEvent>()
    private val cancelEventSubject = PublishSubject.create<CancelPriorityNotificationEvent>()

    override val priorityNotificationEventObservable: Observable<PriorityNotificationEvent>
        get() = eventSubject

    override val cancelPriorityNotificationEventObservable: Observable<CancelPriorityNotificationEvent>
        get() = cancelEventSubject

    override fun postEvent(priorityNotificationEvent: PriorityNotificationEvent) {
        eventSubject.onNext(priorityNotificationEvent)
    }

    override fun showNotificationEventDialog(priorityNotificationEvent: PriorityNotificationEvent, context: Context) {
        // Passing false makes the activity ignore back presses.
        val intent = PriorityNotificationActivity.getIntent(context, false, priorityNotificationEvent)
        // Needed because the activity is started from the application context, which has no task
        // of its own. The assignment replaces any flags already on the intent.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.applicationContext.startActivity(intent)
    }

    override fun postEvent(cancelPriorityNotificationEvent: CancelPriorityNotificationEvent) {
        cancelEventSubject.onNext(cancelPriorityNotificationEvent)
    }
}
