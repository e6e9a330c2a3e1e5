/*
 * Defines an event that DataRefreshedFoldersCountersCallback listeners can subscribe to. Its
 * CppProxy implementation forwards each call through JNI, using the native handle it was built
 * with. Each public method checks the destroyed flag by assertion and then passes the handle and
 * the callback to a matching external function. Teardown goes through destroy, called directly or
 * from finalize, and it releases the native side at most once.
 */
package ru.gardetra.sbis.mobile.document.view_filters.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

public abstract class DataRefreshedFoldersCountersEvent {
    public abstract fun hasSubscriptions(): Boolean
    public abstract fun subscribe(callback: DataRefreshedFoldersCountersCallback?): Subscription
    public abstract fun subscribeUnmanaged(callback: DataRefreshedFoldersCountersCallback?): Unit
    companion object {
    }

    /**
     * Holds only a native handle and a destroyed flag, so all subscription state lives in native
     * code.
     */
    class CppProxy: DataRefreshedFoldersCountersEvent {
        private var nativeRef: Long
        private var destroyed = AtomicBoolean(false)

        /**
         * A zero handle is refused with RuntimeException, so a constructed proxy never stores
         * zero.
         */
        constructor(nativeRef: Long) {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
        }

        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // getAndSet returns the old value, so only the first call sees false and frees; a
            // repeat call or finalize sees true and skips.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }
        public override fun hasSubscriptions(): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_hasSubscriptions(this.nativeRef)
        }
        private external fun native_hasSubscriptions(nativeRef: Long): Boolean

        public override fun subscribe(callback: DataRefreshedFoldersCountersCallback?): Subscription {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_subscribe(this.nativeRef, callback)
        }
        private external fun native_subscribe(nativeRef: Long, callback: DataRefreshedFoldersCountersCallback?): Subscription

        /**
         * Unlike subscribe, this gives the caller no Subscription object back.
         */
        public override fun subscribeUnmanaged(callback: DataRefreshedFoldersCountersCallback?): Unit {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_subscribeUnmanaged(this.nativeRef, callback)
        }
        private external fun native_subscribeUnmanaged(nativeRef: Long, callback: DataRefreshedFoldersCountersCallback?): Unit
    }
}
