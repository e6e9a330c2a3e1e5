/*
 * Defines subscribing to counter change notifications, with a proxy that forwards each call to a
 * native object through JNI. The proxy holds the native handle and passes it to every external
 * function. subscribe returns a Subscription, while subscribeUnmanaged returns nothing. The native
 * object is released only once, either by destroy or at finalization.
 */
package ru.gardetra.sbis.mobile.documents.generated

abstract class CountersChangedEvent() {
    /**
    Проверяет наличие подписок на событие
     */
abstract fun hasSubscriptions(
): Boolean

    /**
    Подписка на событие
     */
abstract fun subscribe(callback: CountersChangedCallback?
): ru.gardetra.sbis.platform.generated.Subscription

    /**
    Подписка на событие без возврата отписчика
    @param callback Обработчик вызываемый при наступлении события
     */
abstract fun subscribeUnmanaged(callback: CountersChangedCallback?
): Unit

    companion object

    internal class CppProxy(private var nativeRef: Long) : CountersChangedEvent() {

        private val destroyed = java.util.concurrent.atomic.AtomicBoolean(false)

        init {
            // A zero handle means there is no native object, so construction fails at once instead
            // of passing zero to native calls.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // Only the first caller sees false from getAndSet, so nativeDestroy runs once even if
            // destroy and finalize both run or race on different threads.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * Frees the native object during garbage collection when destroy was never called; the
         * atomic flag prevents a second release.
         */
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            destroyed.get()
            return native_hasSubscriptions(nativeRef)
        }

        override fun subscribe(callback: CountersChangedCallback?): ru.gardetra.sbis.platform.generated.Subscription {
            destroyed.get()
            return native_subscribe(nativeRef, callback)
        }

        override fun subscribeUnmanaged(callback: CountersChangedCallback?): Unit {
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, callback)
        }

        private external fun nativeDestroy(ref: Long)
        private external fun native_hasSubscriptions(ref: Long): Boolean
        private external fun native_subscribe(ref: Long,
                                              callback: CountersChangedCallback?): ru.gardetra.sbis.platform.generated.Subscription
        private external fun native_subscribeUnmanaged(ref: Long,
                                                       callback: CountersChangedCallback?): Unit

    }
}
