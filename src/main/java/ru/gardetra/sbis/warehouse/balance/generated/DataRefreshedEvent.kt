/*
 * Source of balance refresh events; subscribe registers a callback and returns a Subscription
 * handle.
 */
package ru.gardetra.sbis.warehouse.balance.generated

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие обновления остатков.
 */
abstract class DataRefreshedEvent {

    abstract fun subscribe(callback: DataRefreshedCallback?): Subscription
}
