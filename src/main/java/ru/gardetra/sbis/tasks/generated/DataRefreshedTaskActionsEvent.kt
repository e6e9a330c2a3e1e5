/*
 * Wraps a native task-actions refresh event behind an abstract API, with CppProxy forwarding each
 * call to native code through a Long handle. Callers check hasSubscriptions, then subscribe with a
 * cancellable Subscription or with subscribeUnmanaged, which returns none. The proxy owns the
 * native object; destroy or finalize frees it once, and no call is allowed after that.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

abstract class DataRefreshedTaskActionsEvent {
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
    abstract fun subscribe(callback: DataRefreshedTaskActionsCallback?) : Subscription

    /**
     * Неявная (бездиспозабл) подписка на событие по переданному обработчику
     * @param callback - обработчик
     */
    abstract fun subscribeUnmanaged(callback: DataRefreshedTaskActionsCallback?)


    /**
     * nativeRef is passed to every native call; a zero value is rejected here, so a live proxy
     * never holds an empty handle.
     */
    class CppProxy(private val nativeRef: Long) : DataRefreshedTaskActionsEvent()
    {
        private val destroyed = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Освобождает нативный объект (только один раз)
         */
        fun destroy() {
            // getAndSet returns the old flag and sets true atomically, so if destroy and finalize
            // race, only the first sees false and calls nativeDestroy.
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions() : Boolean {
            // The check runs only with JVM assertions enabled, throwing AssertionError with this
            // message once destroyed is true.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(this.nativeRef)
        }

        override fun subscribe(callback: DataRefreshedTaskActionsCallback?) : Subscription {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, callback)
        }

        override fun subscribeUnmanaged(callback: DataRefreshedTaskActionsCallback?)
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(this.nativeRef, callback)
        }

        // Frees the native object; reached only through destroy, behind the flag.
        private external fun nativeDestroy(nativeRef: Long)


        private external fun native_hasSubscriptions(_nativeRef: Long) : Boolean

        private external fun native_subscribe(_nativeRef: Long, callback: DataRefreshedTaskActionsCallback?) : Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long, callback: DataRefreshedTaskActionsCallback?)
    }

    companion object {


    }

}
