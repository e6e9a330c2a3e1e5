package ru.gardetra.sbis.mobile.common.cloud.generated

import java.util.concurrent.atomic.AtomicBoolean

/** Менеджер запросов. Позволяет получить все запросы. Полезно при управлении ими поштучно. */
abstract class AsyncRequestScope {
    /**
     * Возвращает все запросы, добавленные в этот скоуп. Если пользователь персефаривал запрос,
     * возвращает его последнюю копию. Запросы, бывшие до персефаривания в скоупе не видны.
     */
    abstract fun requests(): AsyncRequest
    /**
     * Same ownership rule as the other proxies: a non-zero native handle, released once through
     * either destroy or finalize.
     */
    class CppProxy(private val nativeRef: Long): AsyncRequestScope()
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
            // Only the first caller of destroy or finalize gets false from getAndSet and reaches
            // nativeDestroy.
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        fun finalize()
        {
            destroy()
        }
        private external fun nativeDestroy(nativeRef: Long)
        override fun requests(): AsyncRequest
        {
            destroyed.get()
            return native_requests(this.nativeRef); 
        }

        private external fun native_requests(nativeRef: Long): AsyncRequest;
    }
    companion object {
    }
}
