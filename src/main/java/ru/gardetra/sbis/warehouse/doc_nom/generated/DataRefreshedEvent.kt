/*
 * Defines an event that callbacks can subscribe to: subscribe returns a Subscription, and
 * subscribeUnmanaged returns nothing. CppProxy implements it over a native handle, passing that
 * handle to a matching JNI external method on every call until destroy releases it.
 */
package ru.gardetra.sbis.warehouse.doc_nom.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

abstract class DataRefreshedEvent {

    abstract fun hasSubscriptions()
            : Boolean

    abstract fun subscribe(
            callback: DataRefreshedCallback?
    )
            : Subscription

    abstract fun subscribeUnmanaged(
            callback: DataRefreshedCallback?
    )

    companion object

    class CppProxy(private val nativeRef: Long) : DataRefreshedEvent() {
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is refused at construction, so every proxy holds a nonzero handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet lets only the first of repeated or concurrent destroy calls, including the
            // one from finalize, free the native object.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(_nativeRef: Long)

        override fun
                hasSubscriptions()
                : Boolean {
            // Checked only when JVM assertions are enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(this.nativeRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long)
                : Boolean

        override fun
                subscribe(
                callback: DataRefreshedCallback?
        )
                : Subscription {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // The callback is forwarded as given, null included.
            return native_subscribe(this.nativeRef, callback)
        }

        private external
        fun native_subscribe(_nativeRef: Long, callback: DataRefreshedCallback?)
                : Subscription

        override fun
                subscribeUnmanaged(
                callback: DataRefreshedCallback?
        ) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(this.nativeRef, callback)
        }

        private external
        fun native_subscribeUnmanaged(_nativeRef: Long, callback: DataRefreshedCallback?)
    }
}
