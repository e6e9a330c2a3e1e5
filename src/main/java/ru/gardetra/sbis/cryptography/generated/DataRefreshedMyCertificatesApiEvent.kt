package ru.gardetra.sbis.cryptography.generated

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Subscription point for refresh events. Both subscribe paths accept a null callback and pass it on.
 */
abstract class DataRefreshedMyCertificatesApiEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(callback: DataRefreshedMyCertificatesApiCallback?): Subscription

    abstract fun subscribeUnmanaged(callback: DataRefreshedMyCertificatesApiCallback?)

    companion object
}
