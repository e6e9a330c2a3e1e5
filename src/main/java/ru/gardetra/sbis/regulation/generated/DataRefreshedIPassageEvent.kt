/*
 * Declares an event to which DataRefreshedIPassageCallback objects can be attached, and supplies
 * CppProxy, which does all the work through JNI functions in native code. Each public proxy method
 * asserts that the proxy is still live, then passes its native handle and arguments to the
 * matching external function and returns that result. destroy releases the handle once, and
 * finalize calls destroy so that a collected proxy also frees it.
 */
package ru.gardetra.sbis.regulation.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

abstract class DataRefreshedIPassageEvent {
    /**
     * Returns a Subscription for the new registration; subscribeUnmanaged below registers without
     * returning one.
     */
    abstract fun subscribe(callback: DataRefreshedIPassageCallback?): Subscription

    abstract fun subscribeUnmanaged(callback: DataRefreshedIPassageCallback?)

    abstract fun hasSubscriptions(): Boolean

    companion object


    class CppProxy(private var nativeRef: Long) : DataRefreshedIPassageEvent() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw java.lang.RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet returns the old flag, so only the first of several destroy calls,
            // including the one from finalize, reaches nativeDestroy.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun subscribe(callback: DataRefreshedIPassageCallback?): Subscription {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef,
                callback)
        }

        override fun subscribeUnmanaged(callback: DataRefreshedIPassageCallback?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef,
                callback)
        }

        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef)
        }

        private external fun native_subscribe(_nativeRef: Long,
                                                     callback: DataRefreshedIPassageCallback?): Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long,
                                                              callback: DataRefreshedIPassageCallback?)

        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

        private external fun nativeDestroy(nativeRef: Long)
    }
}
