/*
 * Subscribes callbacks to data-refresh events, either through a returned Subscription or
 * unmanaged.
 */
package ru.gardetra.sbis.catalog.generated

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие обновления данных каталога.
 */
abstract class DataRefreshedControllerEvent {

    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(callback: DataRefreshedControllerCallback?): Subscription

    /**
     * Returns no Subscription, so the caller keeps no handle for this subscription.
     */
    abstract fun subscribeUnmanaged(callback: DataRefreshedControllerCallback?)
}
