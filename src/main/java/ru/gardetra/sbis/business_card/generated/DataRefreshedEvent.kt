/*
 * Declares a native-backed event that registers DataRefreshedCallback handlers, in the same
 * pattern as BusinessCardController: the abstract class fixes the API, and CppProxy forwards each
 * call with its handle to an external function. subscribe returns a Subscription,
 * subscribeUnmanaged returns nothing, and hasSubscriptions reports whether handlers are
 * registered. Callbacks are typed nullable and are passed to native code as given.
 */
package ru.gardetra.sbis.business_card.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие при обновлении данных
 */
abstract class DataRefreshedEvent {
    /**
     * Добавить обработчик
     */
    abstract fun subscribe(callback: DataRefreshedCallback?): Subscription

    /**
     * Добавить обработчик событий независимый от времени жизни подписчика
     */
    abstract fun subscribeUnmanaged(callback: DataRefreshedCallback?)

    /**
     * Проверить наличие подписчиков
     */
    abstract fun hasSubscriptions(): Boolean

    class CppProxy(
        private var nativeRef: Long
    ) : DataRefreshedEvent() {
        /**
         * The flag is atomic, so an explicit destroy() and a finalize() on another thread cannot
         * both see false.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            // Only the first caller frees the handle, so the native object is released at most
            // once.
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun subscribe(callback: DataRefreshedCallback?): Subscription {
            // This check runs only when JVM assertions are enabled; otherwise the call goes
            // straight to native code.
            assert(!destroyed.get())
            return native_subscribe(this.nativeRef, callback)
        }

        private external fun native_subscribe(nativeRef: Long, callback: DataRefreshedCallback?): Subscription

        override fun subscribeUnmanaged(callback: DataRefreshedCallback?) {
            assert(!destroyed.get())
            native_subscribeUnmanaged(this.nativeRef, callback)
        }

        private external fun native_subscribeUnmanaged(nativeRef: Long, callback: DataRefreshedCallback?)

        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get())
            return native_hasSubscriptions(this.nativeRef)
        }

        private external fun native_hasSubscriptions(nativeRef: Long): Boolean

        private external fun nativeDestroy(nativeRef: Long)
    }

    companion object
}
