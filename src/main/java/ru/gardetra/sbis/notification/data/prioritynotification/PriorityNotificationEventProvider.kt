/*
 * Exposes two RxJava Observables for subscribers: one emits priority notification events, the
 * other emits their cancellations.
 */
package ru.gardetra.sbis.notification.data.prioritynotification

import io.reactivex.Observable

/**
 * Источник событий приоритетных уведомлений и их отмены.
 */
interface PriorityNotificationEventProvider {

    val priorityNotificationEventObservable: Observable<PriorityNotificationEvent>

    val cancelPriorityNotificationEventObservable: Observable<CancelPriorityNotificationEvent>
}
