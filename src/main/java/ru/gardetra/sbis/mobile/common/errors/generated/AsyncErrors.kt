/*
 * Gives Kotlin access to a native error service: instance() returns it, notifyAboutError() hands a
 * ControllerError to native code, and onError() returns the OnErrorEvent that callbacks subscribe
 * to. CppProxy passes its stored handle with each call and frees that handle only once, whether
 * release comes from destroy() or from finalize().
 */
package ru.gardetra.sbis.mobile.common.errors.generated

import java.util.concurrent.atomic.AtomicBoolean

/** Сервис предоставления ошибок. */
abstract class AsyncErrors {
    /** Уведомить о том, что произошла ошибка. */
    abstract fun notifyAboutError(controllerError: ControllerError)

    /** Событие, происходящие при получении ошибки. */
    abstract fun onError(): OnErrorEvent
    class CppProxy(private val nativeRef: Long): AsyncErrors()
    {
        private val destroyed = AtomicBoolean(false)
        /**
         * A zero handle makes construction throw a RuntimeException, so every proxy that is built
         * holds a nonzero handle.
         */
        init {
            if (nativeRef == 0L)
            {
                throw RuntimeException("nativeRef is zero"); 
            }
        }
        fun destroy()
        {
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        fun finalize()
        {
            destroy()
        }
        private external fun nativeDestroy(nativeRef: Long)
        override fun notifyAboutError(controllerError: ControllerError)
        {
            destroyed.get()
            return native_notifyAboutError(this.nativeRef, controllerError); 
        }

        private external fun native_notifyAboutError(nativeRef: Long, controllerError: ControllerError);

        override fun onError(): OnErrorEvent
        {
            destroyed.get()
            return native_onError(this.nativeRef); 
        }

        private external fun native_onError(nativeRef: Long): OnErrorEvent;
    }
    companion object {
        /** Получить инстанс. */
        @JvmStatic
        external fun instance(): AsyncErrors
    }
}
