/*
 * Declares an event for DataRefreshedIRegulationCallback subscribers and a CppProxy that
 * implements it by handing a native handle to JNI functions. subscribe yields a Subscription,
 * subscribeUnmanaged yields nothing, and hasSubscriptions reports the native side's answer.
 * Callers must not use the proxy after destroy, which the asserts check when assertions are on;
 * destroy itself may be called repeatedly and from finalize.
 */
package ru.gardetra.sbis.regulation.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

//Событие обновления данных сущности
abstract class DataRefreshedIRegulationEvent {
    abstract fun subscribe(callback: DataRefreshedIRegulationCallback?): Subscription

    abstract fun subscribeUnmanaged(callback: DataRefreshedIRegulationCallback?)

    abstract fun hasSubscriptions(): Boolean

    companion object


    /**
     * The handle stays fixed for the proxy's life and is passed as the first argument of every
     * external call.
     */
    class CppProxy(private var nativeRef: Long) : DataRefreshedIRegulationEvent() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw java.lang.RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            // nativeDestroy runs only when the previous flag was false, which happens on the first
            // call alone.
            if (!destroyed) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun subscribe(callback: DataRefreshedIRegulationCallback?): Subscription {
            // Guards against calling through a handle already released by destroy.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef,
                callback)
        }

        override fun subscribeUnmanaged(callback: DataRefreshedIRegulationCallback?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef,
                callback)
        }

        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef)
        }

        private external fun native_subscribe(_nativeRef: Long,
                                                     callback: DataRefreshedIRegulationCallback?): Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long,
                                                              callback: DataRefreshedIRegulationCallback?)

        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

        private external fun nativeDestroy(nativeRef: Long)
    }
}
