/*
 * Event for city dictionary refreshes: subscribe returns a Subscription handle, while
 * subscribeUnmanaged returns nothing to keep.
 */
package ru.gardetra.sbis.dictionaries.generated

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие обновления справочника городов.
 */
abstract class DataRefreshedCityControllerEvent {

    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(callback: DataRefreshedCityControllerCallback?): Subscription

    /**
     * The caller keeps no handle to this subscription.
     */
    abstract fun subscribeUnmanaged(callback: DataRefreshedCityControllerCallback?)

    companion object
}
