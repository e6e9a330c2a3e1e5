/*
 * Lets callers attach DataRefreshedFailedAuthServiceCallback handlers to a native event source and
 * check whether any are attached. subscribe returns a Subscription for the registration, whereas
 * subscribeUnmanaged returns nothing and leaves the caller no handle for it. The nested CppProxy
 * sends its non-zero native handle with every call and frees it once, via destroy or finalize.
 */
package ru.gardetra.sbis.userdevices.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

abstract class DataRefreshedFailedAuthServiceEvent {

    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(callback: DataRefreshedFailedAuthServiceCallback?): Subscription

    abstract fun subscribeUnmanaged(callback: DataRefreshedFailedAuthServiceCallback?)

    companion object

    /**
     * A zero handle makes construction throw, so each proxy wraps a real one.
     */
    class CppProxy(private val nativeRef: Long) : DataRefreshedFailedAuthServiceEvent() {

        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // compareAndSet lets just one caller through; other destroy calls and finalize return
            // without a second nativeDestroy.
            val destroyed = !this.destroyed.compareAndSet(false, true)
            if (destroyed) return
            nativeDestroy(nativeRef)
        }

        /**
         * The garbage collector calls this, freeing the handle when destroy was skipped.
         */
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            // Active only with JVM assertions enabled; otherwise the forwarded call ignores the
            // destroyed flag.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

        override fun subscribe(callback: DataRefreshedFailedAuthServiceCallback?): Subscription {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef, callback)
        }

        /**
         * Null callbacks are accepted here and passed on without a Kotlin-side check.
         */
        private external fun native_subscribe(_nativeRef: Long, callback: DataRefreshedFailedAuthServiceCallback?): Subscription

        override fun subscribeUnmanaged(callback: DataRefreshedFailedAuthServiceCallback?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, callback)
        }

        private external fun native_subscribeUnmanaged(_nativeRef: Long, callback: DataRefreshedFailedAuthServiceCallback?)

    }

}
