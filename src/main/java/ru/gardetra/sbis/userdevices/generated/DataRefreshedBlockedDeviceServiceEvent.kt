/*
 * Lets callers attach DataRefreshedBlockedDeviceServiceCallback handlers to a native event source
 * and query whether any exist. subscribe returns a Subscription object for the registration, while
 * subscribeUnmanaged returns nothing, so the caller holds no handle for it. The nested CppProxy
 * passes its non-zero native handle with every call and frees it once, through destroy or
 * finalize.
 */
package ru.gardetra.sbis.userdevices.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

abstract class DataRefreshedBlockedDeviceServiceEvent {

    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(callback: DataRefreshedBlockedDeviceServiceCallback?): Subscription

    abstract fun subscribeUnmanaged(callback: DataRefreshedBlockedDeviceServiceCallback?)

    companion object

    /**
     * Construction fails for a zero handle, so each proxy has a live one.
     */
    class CppProxy(private val nativeRef: Long) : DataRefreshedBlockedDeviceServiceEvent() {

        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // The flag changes only for the first caller; any repeated destroy or finalize returns
            // before nativeDestroy.
            val destroyed = !this.destroyed.compareAndSet(false, true)
            if (destroyed) return
            nativeDestroy(nativeRef)
        }

        /**
         * Frees the native handle at garbage collection if destroy was never called explicitly.
         */
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            // This guard depends on JVM assertions being enabled; with them off, the call proceeds
            // after destroy as well.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

        override fun subscribe(callback: DataRefreshedBlockedDeviceServiceCallback?): Subscription {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef, callback)
        }

        /**
         * The callback is nullable, and no null check happens on the Kotlin side.
         */
        private external fun native_subscribe(_nativeRef: Long, callback: DataRefreshedBlockedDeviceServiceCallback?): Subscription

        override fun subscribeUnmanaged(callback: DataRefreshedBlockedDeviceServiceCallback?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, callback)
        }

        private external fun native_subscribeUnmanaged(_nativeRef: Long, callback: DataRefreshedBlockedDeviceServiceCallback?)

    }

}
