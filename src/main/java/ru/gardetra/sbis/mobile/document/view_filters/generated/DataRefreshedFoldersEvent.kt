/*
 * Defines an event that DataRefreshedFoldersCallback listeners can register with. CppProxy
 * implements it by forwarding each call through JNI to native code, together with the handle
 * passed to its constructor. Every override asserts that the proxy is not destroyed before it uses
 * the handle. The native object is freed once, by an explicit destroy or by finalize when the
 * garbage collector reclaims the proxy.
 */
package ru.gardetra.sbis.mobile.document.view_filters.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

public abstract class DataRefreshedFoldersEvent {
    public abstract fun hasSubscriptions(): Boolean
    public abstract fun subscribe(callback: DataRefreshedFoldersCallback?): Subscription
    public abstract fun subscribeUnmanaged(callback: DataRefreshedFoldersCallback?): Unit
    companion object {
    }

    class CppProxy: DataRefreshedFoldersEvent {
        private var nativeRef: Long
        private var destroyed = AtomicBoolean(false)

        /**
         * Throws RuntimeException on a zero handle, because every later call would hand it
         * straight to native code.
         */
        constructor(nativeRef: Long) {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
        }

        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // The atomic swap lets concurrent or repeated destroy calls release native memory
            // exactly once.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        /**
         * This runs when the proxy is garbage-collected; if destroy already ran, the flag is set
         * and nothing more happens.
         */
        fun finalize() {
            destroy()
        }
        public override fun hasSubscriptions(): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_hasSubscriptions(this.nativeRef)
        }
        private external fun native_hasSubscriptions(nativeRef: Long): Boolean

        /**
         * Returns whatever Subscription object native code creates for this callback.
         */
        public override fun subscribe(callback: DataRefreshedFoldersCallback?): Subscription {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_subscribe(this.nativeRef, callback)
        }
        private external fun native_subscribe(nativeRef: Long, callback: DataRefreshedFoldersCallback?): Subscription

        public override fun subscribeUnmanaged(callback: DataRefreshedFoldersCallback?): Unit {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_subscribeUnmanaged(this.nativeRef, callback)
        }
        private external fun native_subscribeUnmanaged(nativeRef: Long, callback: DataRefreshedFoldersCallback?): Unit
    }
}
