/*
 * Declares subscription to an event whose callbacks take no arguments, plus a CppProxy that
 * forwards each call with its stored native handle to an external function. subscribe returns a
 * Subscription, while subscribeUnmanaged returns nothing. A callback may be passed as null, as
 * declared. The proxy's handle must be nonzero, and destroy() or finalize() releases it once,
 * guarded by an atomic flag.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

abstract class DataRefreshedIFacesHistoryEvent {
    abstract fun subscribe(callback: DataRefreshedIFacesHistoryCallback?): Subscription
    abstract fun subscribeUnmanaged(callback: DataRefreshedIFacesHistoryCallback?)
    abstract fun hasSubscriptions(): Boolean

    class CppProxy(
        private var nativeRef: Long
    ) : DataRefreshedIFacesHistoryEvent() {

        override fun subscribe(callback: DataRefreshedIFacesHistoryCallback?): Subscription {
            assert(!destroyed.get())
            return native_subscribe(nativeRef, callback)
        }

        override fun subscribeUnmanaged(callback: DataRefreshedIFacesHistoryCallback?) {
            assert(!destroyed.get())
            return native_subscribeUnmanaged(nativeRef, callback)
        }

        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef)
        }

        private external fun native_subscribe(
            nativeRef: Long,
            callback: DataRefreshedIFacesHistoryCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            nativeRef: Long,
            callback: DataRefreshedIFacesHistoryCallback?
        )

        private external fun native_hasSubscriptions(
            nativeRef: Long
        ): Boolean

        init {
            // Throws on a zero handle, so every proxy holds a nonzero one.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet(true) lets only the first of destroy() or finalize() call nativeDestroy.
            // Later calls find true and skip it.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        private var destroyed = AtomicBoolean(false)

        private external fun nativeDestroy(nativeRef: Long)
    }

    companion object {/** @suppress */}
}
