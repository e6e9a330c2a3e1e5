/*
 * Exposes a native event source for task-group data refreshes. Callers ask whether anyone is
 * subscribed, or register a DataRefreshedTaskGroupsCallback. CppProxy forwards each call, with its
 * native handle, to an external function. The destroyed flag is the only state the proxy's methods
 * share; destroy or the finalizer sets it once and frees the handle.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

abstract class DataRefreshedTaskGroupsEvent {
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
    abstract fun subscribe(callback: DataRefreshedTaskGroupsCallback?) : Subscription

    /**
     * Неявная (бездиспозабл) подписка на событие по переданному обработчику
     * @param callback - обработчик
     */
    abstract fun subscribeUnmanaged(callback: DataRefreshedTaskGroupsCallback?)


    class CppProxy(private val nativeRef: Long) : DataRefreshedTaskGroupsEvent()
    {
        private val destroyed = AtomicBoolean(false)
        init {
            // A zero handle is rejected, so every constructed proxy holds a nonzero native
            // reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Освобождает нативный объект (только один раз)
         */
        fun destroy() {
            // getAndSet returns the previous value, so only the first call frees the handle. A
            // finalize after an explicit destroy does nothing.
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions() : Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(this.nativeRef)
        }

        // The assertion runs only when JVM assertions are enabled. The Subscription comes back
        // from native code and is how this registration is cancelled.
        override fun subscribe(callback: DataRefreshedTaskGroupsCallback?) : Subscription {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, callback)
        }

        override fun subscribeUnmanaged(callback: DataRefreshedTaskGroupsCallback?)
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(this.nativeRef, callback)
        }

        private external fun nativeDestroy(nativeRef: Long)


        private external fun native_hasSubscriptions(_nativeRef: Long) : Boolean

        private external fun native_subscribe(_nativeRef: Long, callback: DataRefreshedTaskGroupsCallback?) : Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long, callback: DataRefreshedTaskGroupsCallback?)
    }

    companion object {


    }

}
