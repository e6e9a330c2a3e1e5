/*
 * Wraps a native event that fires when task milestone data refreshes; its callback receives no
 * payload. CppProxy keeps a nonzero native handle and sends each call through an external
 * function. A shared atomic flag records whether the handle has been released.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

abstract class DataRefreshedTaskMilestonesEvent {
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
    abstract fun subscribe(callback: DataRefreshedTaskMilestonesCallback?) : Subscription

    /**
     * Неявная (бездиспозабл) подписка на событие по переданному обработчику
     * @param callback - обработчик
     */
    abstract fun subscribeUnmanaged(callback: DataRefreshedTaskMilestonesCallback?)


    class CppProxy(private val nativeRef: Long) : DataRefreshedTaskMilestonesEvent()
    {
        // Read by every forwarding method's assertion and written only by destroy, so use after
        // release is caught when assertions are enabled.
        private val destroyed = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Освобождает нативный объект (только один раз)
         */
        fun destroy() {
            // The first call, from user code or from finalize, wins the getAndSet and frees the
            // native object. Every later call sees true and skips it.
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef)
        }

        // Called by the garbage collector before it reclaims the proxy.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions() : Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(this.nativeRef)
        }

        override fun subscribe(callback: DataRefreshedTaskMilestonesCallback?) : Subscription {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, callback)
        }

        override fun subscribeUnmanaged(callback: DataRefreshedTaskMilestonesCallback?)
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Unlike subscribe, this returns no Subscription, so the registration cannot be
            // cancelled through this call.
            native_subscribeUnmanaged(this.nativeRef, callback)
        }

        private external fun nativeDestroy(nativeRef: Long)


        private external fun native_hasSubscriptions(_nativeRef: Long) : Boolean

        private external fun native_subscribe(_nativeRef: Long, callback: DataRefreshedTaskMilestonesCallback?) : Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long, callback: DataRefreshedTaskMilestonesCallback?)
    }

    companion object {


    }

}
