/*
 * Lets DataRefreshedIPhaseCallback objects subscribe to an event and reports whether any are
 * subscribed, with the concrete CppProxy forwarding every call through JNI to native code. The
 * proxy owns a nonzero native handle, and subscribe, subscribeUnmanaged and hasSubscriptions each
 * assert that it has not been destroyed before passing it on. destroy frees the handle at most
 * once, and finalize calls it when the proxy is collected.
 */
package ru.gardetra.sbis.regulation.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

//Обновление данных фаз
abstract class DataRefreshedIPhaseEvent {
    abstract fun subscribe(callback: DataRefreshedIPhaseCallback?): Subscription

    abstract fun subscribeUnmanaged(callback: DataRefreshedIPhaseCallback?)

    abstract fun hasSubscriptions(): Boolean

    companion object


    class CppProxy(private var nativeRef: Long) : DataRefreshedIPhaseEvent() {
        /**
         * Atomic so that destroy from the finalizer thread and from another thread cannot both
         * free the handle.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is refused at construction, so every live proxy holds a nonzero one.
            if (nativeRef == 0L) throw java.lang.RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun subscribe(callback: DataRefreshedIPhaseCallback?): Subscription {
            // The check runs only when JVM assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef,
                callback)
        }

        override fun subscribeUnmanaged(callback: DataRefreshedIPhaseCallback?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef,
                callback)
        }

        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef)
        }

        private external fun native_subscribe(_nativeRef: Long,
                                                     callback: DataRefreshedIPhaseCallback?): Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long,
                                                              callback: DataRefreshedIPhaseCallback?)

        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

        private external fun nativeDestroy(nativeRef: Long)
    }
}
