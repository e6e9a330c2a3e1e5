/*
 * Source of warehouse refresh events; subscribe registers a callback and returns a Subscription
 * handle.
 */
package ru.gardetra.sbis.warehouse.generated

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие обновления данных складов.
 */
abstract class DataRefreshedEvent {

    abstract fun subscribe(callback: DataRefreshedCallback?): Subscription
}
