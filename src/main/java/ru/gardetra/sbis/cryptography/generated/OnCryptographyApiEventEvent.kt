/*
 * Wraps a native event source for cryptography API events, letting callers check for subscribers
 * and register OnCryptographyApiEventCallback listeners. CppProxy holds a non-zero native handle
 * and a destroyed flag. Each method asserts the flag is clear, then forwards the handle and
 * callback to its external counterpart. destroy() or finalize() releases the native object once.
 */
package ru.gardetra.sbis.cryptography.generated

import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

abstract class OnCryptographyApiEventEvent {
    abstract fun hasSubscriptions(): Boolean

    /**
     * Returns a Subscription for the registered callback; subscribeUnmanaged registers without
     * handing one back.
     */
    abstract fun subscribe(callback: OnCryptographyApiEventCallback?): Subscription

    abstract fun subscribeUnmanaged(callback: OnCryptographyApiEventCallback?)

    class CppProxy(private var nativeRef: Long): OnCryptographyApiEventEvent() {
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

        override fun subscribe(callback: OnCryptographyApiEventCallback?): Subscription {
            assert(!(this.destroyed.get())) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, callback)
        }

        private external fun native_subscribe(_nativeRef: Long, callback: OnCryptographyApiEventCallback?) : Subscription

        override fun subscribeUnmanaged(callback: OnCryptographyApiEventCallback?) {
            assert(!(this.destroyed.get())) { "trying to use a destroyed object" }
            return native_subscribeUnmanaged(this.nativeRef, callback)
        }

        private external fun native_subscribeUnmanaged(_nativeRef: Long, callback: OnCryptographyApiEventCallback?)

        private external fun nativeDestroy(nativeRef: Long)
    }

    companion object
}
