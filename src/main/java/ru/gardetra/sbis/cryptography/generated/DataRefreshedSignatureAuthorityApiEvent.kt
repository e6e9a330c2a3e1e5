package ru.gardetra.sbis.cryptography.generated

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Subscription point for refresh events. Both subscribe paths accept a null callback and pass it on.
 */
abstract class DataRefreshedSignatureAuthorityApiEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(callback: DataRefreshedSignatureAuthorityApiCallback?): Subscription

    abstract fun subscribeUnmanaged(callback: DataRefreshedSignatureAuthorityApiCallback?)

    companion object
}
