/*
 * Bridges a native event that delivers TaskTabletSidePanelCallbackData to registered callbacks.
 * The abstract class fixes the three operations. CppProxy implements them by passing its stored
 * native handle and the callback straight to external functions. It releases the handle at most
 * once, through destroy or its finalizer.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

abstract class DataRefreshedTaskTabletSidePanelEvent {
    /**
     * Проверяет наличие подписок на событие
     * @return - наличие подписок на событие
     */
    abstract fun hasSubscriptions() : Boolean

    /**
     * Подписка на событие по переданному обработчику
     * @param callback - обработчик
     * @return - управление подпиской (отмена)
     */
    abstract fun subscribe(callback: DataRefreshedTaskTabletSidePanelCallback?) : Subscription

    /**
     * Неявная (бездиспозабл) подписка на событие по переданному обработчику
     * @param callback - обработчик
     */
    abstract fun subscribeUnmanaged(callback: DataRefreshedTaskTabletSidePanelCallback?)


    class CppProxy(private val nativeRef: Long) : DataRefreshedTaskTabletSidePanelEvent()
    {
        private val destroyed = AtomicBoolean(false)
        init {
            // Construction fails with RuntimeException on a zero handle, so the other methods
            // never see zero.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Освобождает нативный объект (только один раз)
         */
        fun destroy() {
            // Example: destroy() sets the flag and calls nativeDestroy. When the garbage collector
            // later runs finalize, getAndSet returns true and nothing is freed again.
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions() : Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(this.nativeRef)
        }

        // The callback is passed through unchanged, null included, and the returned Subscription
        // is what cancels it.
        override fun subscribe(callback: DataRefreshedTaskTabletSidePanelCallback?) : Subscription {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, callback)
        }

        override fun subscribeUnmanaged(callback: DataRefreshedTaskTabletSidePanelCallback?)
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(this.nativeRef, callback)
        }

        private external fun nativeDestroy(nativeRef: Long)


        private external fun native_hasSubscriptions(_nativeRef: Long) : Boolean

        private external fun native_subscribe(_nativeRef: Long, callback: DataRefreshedTaskTabletSidePanelCallback?) : Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long, callback: DataRefreshedTaskTabletSidePanelCallback?)
    }

    companion object {


    }

}
