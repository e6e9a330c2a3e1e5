/*
 * Subscribes to one area's sync status; subscribe returns a Subscription for enabling, disabling
 * or disposing delivery, while subscribeUnmanaged returns nothing.
 */
package ru.gardetra.sbis.platform.sync.generated

import ru.gardetra.sbis.platform.generated.Subscription

/** Изменён статус синхронизации области. */
abstract class AreaSyncStatusChangedEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(
        callback: AreaSyncStatusChangedCallback?,
    ): Subscription

    abstract fun subscribeUnmanaged(
        callback: AreaSyncStatusChangedCallback?,
    )

    companion object
}
