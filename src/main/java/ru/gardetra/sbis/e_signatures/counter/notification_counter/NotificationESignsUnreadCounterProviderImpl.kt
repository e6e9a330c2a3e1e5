/*
 * Narrows a counter provider of unread-and-total models to one that exposes only the unread
 * number, reading both the event stream and the current value from the wrapped provider.
 */
package ru.gardetra.sbis.e_signatures.counter.notification_counter

import io.reactivex.Observable
import ru.gardetra.sbis.edo_decl.e_signatures.ESignsUnreadCounterProvider
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider
import ru.gardetra.sbis.toolbox_decl.counters.UnreadAndTotalCounterModel

class NotificationESignsUnreadCounterProviderImpl(
    private val unreadAndTotalCounterProvider: CounterProvider<UnreadAndTotalCounterModel>
) : ESignsUnreadCounterProvider {

    /**
     * This is a getter, so each access maps the wrapped provider's stream afresh and nothing is
     * cached.
     */
    override val counterEventObservable: Observable<Int> get() = unreadAndTotalCounterProvider
        .counterEventObservable
        .map { it.unreadCount }

    override val counter: Int get() = unreadAndTotalCounterProvider
        .counter.unreadCount
}
