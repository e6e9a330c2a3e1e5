/*
 * Abstract channel for delivery-start notices, obtained from Controller.deliveryStarted;
 * subscribed callbacks receive a document UUID plus sent and total bytes.
 */
package ru.gardetra.sbis.generated

import ru.gardetra.sbis.platform.generated.Subscription

/** Начата доставка. */
abstract class DeliveryStartedEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(
        callback: DeliveryStartedCallback?,
    ): Subscription

    abstract fun subscribeUnmanaged(
        callback: DeliveryStartedCallback?,
    )

    companion object
}
