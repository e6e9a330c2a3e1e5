/*
 * Manages subscriptions to contractor data-refresh notifications as an abstract class. CppProxy
 * forwards hasSubscriptions, subscribe and subscribeUnmanaged to native code with a stored handle.
 * A caller passes a DataRefreshedContractorApiCallback: subscribe returns a Subscription object,
 * while subscribeUnmanaged returns nothing, so only subscribe gives the caller something to hold.
 * Each proxy releases its native object once, through destroy or finalize.
 */
package ru.gardetra.sbis.cryptography.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

abstract class DataRefreshedContractorApiEvent {
    abstract fun hasSubscriptions(): Boolean
    /**
     * The callback parameter is nullable and is forwarded to native code as given, null included.
     */
    abstract fun subscribe(callback: DataRefreshedContractorApiCallback?): Subscription
    abstract fun subscribeUnmanaged(callback: DataRefreshedContractorApiCallback?)
    /**
     * A zero handle is rejected in init, and each later native call takes nativeRef as its first
     * argument.
     */
    class CppProxy(private val nativeRef: Long) : DataRefreshedContractorApiEvent() {
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private val destroyed = AtomicBoolean(false)
        // getAndSet(true) lets only the first call reach nativeDestroy, whichever thread or path
        // makes it.
        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)
        override fun hasSubscriptions(): Boolean {
            destroyed.get()
            return native_hasSubscriptions(nativeRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
        override fun subscribe(callback: DataRefreshedContractorApiCallback?): Subscription {
            destroyed.get()
            return native_subscribe(nativeRef, callback)
        }

        private external fun native_subscribe(
            _nativeRef: Long,
            callback: DataRefreshedContractorApiCallback?
        ): Subscription

        override fun subscribeUnmanaged(callback: DataRefreshedContractorApiCallback?) {
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, callback)
        }

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            callback: DataRefreshedContractorApiCallback?
        )

        // The finalizer calls destroy, so an undisposed proxy still frees its native object, and
        // only once.
        fun finalize() {
            destroy()
        }
    }

    companion object
}
