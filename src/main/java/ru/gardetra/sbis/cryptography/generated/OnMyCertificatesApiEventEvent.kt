/*
 * Wraps a native event source for certificate API events, letting callers check for subscribers
 * and register OnMyCertificatesApiEventCallback listeners. CppProxy holds a non-zero native handle
 * and a destroyed flag. Each method asserts the flag is clear, then forwards the handle and
 * callback to its external counterpart. destroy() or finalize() releases the native object once.
 */
package ru.gardetra.sbis.cryptography.generated

import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

abstract class OnMyCertificatesApiEventEvent {
    abstract fun hasSubscriptions(): Boolean

    /**
     * Returns a Subscription for the registered callback; subscribeUnmanaged registers without
     * handing one back.
     */
    abstract fun subscribe(callback: OnMyCertificatesApiEventCallback?): Subscription

    abstract fun subscribeUnmanaged(callback: OnMyCertificatesApiEventCallback?)

    class CppProxy(private var nativeRef: Long): OnMyCertificatesApiEventEvent() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet ensures only the first of destroy() and finalize() reaches nativeDestroy.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(nativeRef)
            }
        }

        override fun hasSubscriptions(): Boolean {
            // Checked only when JVM assertions are enabled.
            assert(!(this.destroyed.get())) { "trying to use a destroyed object" }
            return native_hasSubscriptions(this.nativeRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long) : Boolean

        override fun subscribe(callback: OnMyCertificatesApiEventCallback?): Subscription {
            assert(!(this.destroyed.get())) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, callback)
        }

        private external fun native_subscribe(_nativeRef: Long, callback: OnMyCertificatesApiEventCallback?) : Subscription

        override fun subscribeUnmanaged(callback: OnMyCertificatesApiEventCallback?) {
            assert(!(this.destroyed.get())) { "trying to use a destroyed object" }
            return native_subscribeUnmanaged(this.nativeRef, callback)
        }

        private external fun native_subscribeUnmanaged(_nativeRef: Long, callback: OnMyCertificatesApiEventCallback?)

        private external fun nativeDestroy(nativeRef: Long)
    }

    companion object
}
