package ru.gardetra.sbis.mobile.common.errors.generated

import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

/** Событие, происходящее при получении сервисом ошибки. */
abstract class OnErrorEvent {
    /** Определяет, есть ли подписчики на событие. */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Подписаться на событие, коллбек не управляется.
     * Каждый вызов приведет к созданию новой подпискы.
     */
    abstract fun subscribe(callback: OnErrorCallback?): Subscription

    /**
     * Подписаться на событие, при этом коллбек не управляется.
     * Рекомендуется использовать управляемые подписки, если возможно.
     */
    abstract fun subscribeUnmanaged(callback: OnErrorCallback?)
    /**
     * Proxy over a native handle. A zero handle is rejected in init, and the handle is released at
     * most once.
     */
    class CppProxy(private val nativeRef: Long): OnErrorEvent()
    {
        private val destroyed = AtomicBoolean(false)
        init {
            if (nativeRef == 0L)
            {
                throw RuntimeException("nativeRef is zero"); 
            }
        }
        fun destroy()
        {
            if (!destroyed.getAndSet(true))
                // getAndSet(true) lets only the first of destroy and finalize call nativeDestroy.
                nativeDestroy(this.nativeRef);
        }

        fun finalize()
        {
            destroy()
        }
        private external fun nativeDestroy(nativeRef: Long)
        override fun hasSubscriptions(): Boolean
        {
            destroyed.get()
            return native_hasSubscriptions(this.nativeRef); 
        }

        private external fun native_hasSubscriptions(nativeRef: Long): Boolean;

        override fun subscribe(callback: OnErrorCallback?): Subscription
        {
            destroyed.get()
            // Every call creates a new Subscription, even for the same callback. The nullable
            // callback is passed through as it is.
            return native_subscribe(this.nativeRef, callback); 
        }

        private external fun native_subscribe(nativeRef: Long, callback: OnErrorCallback?): Subscription;

        override fun subscribeUnmanaged(callback: OnErrorCallback?)
        {
            destroyed.get()
            // Nothing is returned here, so there is no Subscription object through which to end
            // this one.
            return native_subscribeUnmanaged(this.nativeRef, callback); 
        }

        private external fun native_subscribeUnmanaged(nativeRef: Long, callback: OnErrorCallback?);
    }
    companion object {
    }
}
