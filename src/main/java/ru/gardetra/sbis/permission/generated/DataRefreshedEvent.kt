/*
 * Event contract for permission-data refreshes, offering both managed and unmanaged subscription.
 */
package ru.gardetra.sbis.permission.generated

import ru.gardetra.sbis.platform.generated.Subscription

/** Обновлены данные о правах. */
abstract class DataRefreshedEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(
        callback: DataRefreshedCallback?,
    ): Subscription

    /**
     * Returns no Subscription, unlike subscribe, so this call gives no handle for cancelling.
     */
    abstract fun subscribeUnmanaged(
        callback: DataRefreshedCallback?,
    )

    companion object
}
