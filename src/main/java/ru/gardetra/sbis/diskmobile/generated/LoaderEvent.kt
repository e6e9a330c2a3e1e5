/*
 * Subscription point for file loader events. Callbacks receive an event name and a string map of
 * parameters. subscribe returns a Subscription handle, while subscribeUnmanaged returns none.
 * CppProxy forwards each call with its native handle and frees the native object only once,
 * through destroy or finalize.
 */
package ru.gardetra.sbis.diskmobile.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * События загрузчика файлов (ход, успех и ошибки операций)
 */
abstract class LoaderEvent {
    /** Есть ли подписки на событие. */
    abstract fun hasSubscriptions(): Boolean

    /** Подписаться на событие; подписку можно отключить. */
    abstract fun subscribe(callback: LoaderEventCallback?): Subscription

    /** Подписаться на событие без управления подпиской. */
    abstract fun subscribeUnmanaged(callback: LoaderEventCallback?)

    /**
     * Native-backed proxy; constructing it with a zero handle throws RuntimeException.
     */
    class CppProxy(private val nativeRef: Long) : LoaderEvent() {
        // Makes the check-and-set of destroy atomic across threads.
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        // The first call gets false and frees the native object; later calls get true and return.
        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        // Covers proxies that are never destroyed explicitly.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean = native_hasSubscriptions(nativeRef)

        // The callback, null included, is passed to native code as given.
        override fun subscribe(callback: LoaderEventCallback?): Subscription = native_subscribe(nativeRef, callback)

        override fun subscribeUnmanaged(callback: LoaderEventCallback?) = native_subscribeUnmanaged(nativeRef, callback)

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

        private external fun native_subscribe(_nativeRef: Long, callback: LoaderEventCallback?): Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long, callback: LoaderEventCallback?)
    }
}
