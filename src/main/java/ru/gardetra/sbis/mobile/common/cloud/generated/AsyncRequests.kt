/*
 * Exposes a native collection of request scopes to Kotlin: the static instance() returns an
 * AsyncRequests, and its CppProxy forwards openScope() to native code along with the handle it
 * stores. The proxy owns that handle and releases it through destroy() or, when the JVM collects
 * it, finalize().
 */
package ru.gardetra.sbis.mobile.common.cloud.generated

import java.util.concurrent.atomic.AtomicBoolean

/** Коллекция скоупов и методы управления ими. */
abstract class AsyncRequests {
    /** Открыть скоуп. К нему можно перейти, используя описываемые там идентификаторы. */
    abstract fun openScope(): AsyncRequestScope
    class CppProxy(private val nativeRef: Long): AsyncRequests()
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
            // getAndSet flips the flag atomically, so the handle is released once even if
            // destroy() is called twice or races with finalize().
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        fun finalize()
        {
            destroy()
        }
        private external fun nativeDestroy(nativeRef: Long)
        override fun openScope(): AsyncRequestScope
        {
            destroyed.get()
            return native_openScope(this.nativeRef); 
        }

        private external fun native_openScope(nativeRef: Long): AsyncRequestScope;
    }
    companion object {
        /** Получить инстанс всех скоупов. */
        @JvmStatic
        external fun instance(): AsyncRequests
    }
}
