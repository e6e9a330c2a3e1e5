/*
 * Abstract event for notice data refreshes: callers can check for subscribers and subscribe a
 * callback with or without a returned Subscription.
 */
package ru.gardetra.sbis.notices.generated

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие обновления данных оповещений.
 */
abstract class DataRefreshedEvent {

    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(callback: DataRefreshedCallback?): Subscription

    abstract fun subscribeUnmanaged(callback: DataRefreshedCallback?)

    companion object
}
