/*
 * Event that DataRefreshedCallback objects subscribe to; subscribe hands back a Subscription,
 * while subscribeUnmanaged returns nothing.
 */
package ru.gardetra.sbis.mobile.product_list.generated

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие обновления продуктового списка.
 */
abstract class DataRefreshedEvent {

    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(callback: DataRefreshedCallback?): Subscription

    abstract fun subscribeUnmanaged(callback: DataRefreshedCallback?)
}
