/*
 * Provides the subscription point for data-refresh notifications. Callers register a
 * DataRefreshedCallback and either keep the returned Subscription or subscribe without one, and
 * can ask whether any subscriptions exist. CppProxy forwards each call through a native handle: it
 * needs a nonzero handle and releases the native object once, through destroy or finalization.
 */
package ru.gardetra.sbis.warehouse.docs.parse.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

abstract class DataRefreshedEvent {
    @Throws(RuntimeException::class)
    abstract fun hasSubscriptions(): Boolean

    /**
     * The nullable callback goes unchanged to native code together with the handle.
     */
    @Throws(RuntimeException::class)
    abstract fun subscribe(callback: DataRefreshedCallback?): Subscription

    /**
     * Unlike subscribe, returns no Subscription, so the caller gets no object for managing this
     * registration.
     */
    @Throws(RuntimeException::class)
    abstract fun subscribeUnmanaged(callback: DataRefreshedCallback?)
    class CppProxy(private val nativeRef: Long) : DataRefreshedEvent() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        @Throws(RuntimeException::class)
        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

        @Throws(RuntimeException::class)
        override fun subscribe(callback: DataRefreshedCallback?): Subscription {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef, callback)
        }

        private external fun native_subscribe(_nativeRef: Long, callback: DataRefreshedCallback?): Subscription

        @Throws(RuntimeException::class)
        override fun subscribeUnmanaged(callback: DataRefreshedCallback?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, callback)
        }

        private external fun native_subscribeUnmanaged(_nativeRef: Long, callback: DataRefreshedCallback?)
        // Only the first call flips the flag and frees the native object; later calls, including
        // the one from finalize, do nothing.
        fun destroy() {
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)

        fun finalize() {
            destroy()
        }

    }

    /**
     * Empty companion object, which lets extension functions be declared on
     * DataRefreshedEvent.Companion.
     */
    companion object
}
