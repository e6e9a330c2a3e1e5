/*
 * Defines an event that DataRefreshedCallback listeners subscribe to, either through a returned
 * Subscription or unmanaged. CppProxy implements it by forwarding each call together with its
 * native handle. The handle is checked to be nonzero when the proxy is built. It is released once,
 * by destroy() or by finalize().
 */
package ru.gardetra.sbis.warehouse.docs.search.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие, содержащее метаданные для обработки ошибок и пр.
 */
abstract class DataRefreshedEvent {

    /**
     * Проверка наличия активной подписки
     * @return true, если от события есть активная подписка, иначе false
     */
    abstract fun hasSubscriptions(): Boolean
            
    /**
     * Подписка на событие.
     * 
     * @param callback
     * @return подписка
     */
    abstract fun subscribe(callback: DataRefreshedCallback?): Subscription
            
    /**
     * Неуправляемая подписка на событие. Необходимо явно отписаться от события.
     * 
     * @param callback
     */
    abstract fun subscribeUnmanaged(callback: DataRefreshedCallback?)


    /** @suppress */
    class CppProxy(nativeRef: Long) : DataRefreshedEvent() {

        // Nonzero native handle owned by this proxy and released through nativeDestroy.
        private val nativeRef: Long
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // The first caller flips the flag and frees the native side; later calls, including
            // finalize() after an explicit destroy(), do nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }


        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get())
            return native_hasSubscriptions(this.nativeRef)
        }

        override fun subscribe(callback: DataRefreshedCallback?): Subscription {
            assert(!destroyed.get())
            // The callback may be null; it is passed on unchanged to the native side.
            return native_subscribe(this.nativeRef, callback)
        }

        override fun subscribeUnmanaged(callback: DataRefreshedCallback?) {
            assert(!destroyed.get())
            native_subscribeUnmanaged(this.nativeRef, callback)
        }
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
        private external fun native_subscribe(_nativeRef: Long, callback: DataRefreshedCallback?): Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, callback: DataRefreshedCallback?)
    }

    companion object {
    }

}
