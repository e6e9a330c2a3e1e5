/*
 * Defines a data-refresh event that DataRefreshedCallback objects subscribe to, either through a
 * returned Subscription or unmanaged, plus a check for whether any subscriber exists. CppProxy
 * implements it over a native object identified by a nonzero handle. Each of its calls passes that
 * handle to an external function, and destroy releases the native object at most once, also when
 * called from finalize.
 */
package ru.gardetra.sbis.mobile.document.types.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие.
 */
abstract class DataRefreshedEvent {
    companion object {}

    /**
     * @return have or not event subscriptions.
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Подписка.
     *
     * @param callback Callback.
     *
     * @return подписка
     */
    abstract fun subscribe(callback: DataRefreshedCallback?): Subscription

     /**
     * Неуправляемая подписка.
     * Нужно использовать только в редких случаях.
     *
     * @param callback Callback.
     */
    abstract fun subscribeUnmanaged(callback: DataRefreshedCallback?)


    class CppProxy : DataRefreshedEvent {
        // Set once destroy runs. The guard in each method below is an assert, so it is checked
        // only when JVM assertions are enabled.
        private val destroyed = AtomicBoolean(false)

        private val nativeRef: Long

        constructor(nativeRef: Long) {
            // A zero handle is rejected at once, so every proxy that is built holds a nonzero
            // reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }

        private external fun nativeDestroy(nativeRef: Long)

        fun destroy() {
            // getAndSet is atomic, so of repeated or concurrent calls, including the one from
            // finalize, only the first sees false and calls nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        protected fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

        override fun subscribe(callback: DataRefreshedCallback?): Subscription {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef, callback)
        }
        private external fun native_subscribe(_nativeRef: Long, callback: DataRefreshedCallback?): Subscription

        override fun subscribeUnmanaged(callback: DataRefreshedCallback?) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, callback)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, callback: DataRefreshedCallback?)
    }
}
