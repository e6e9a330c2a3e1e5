/*
 * Offers subscription to the signal that data for all documents was refreshed, through a proxy
 * that sends each call to a native object over JNI using a stored handle. subscribe returns a
 * Subscription and subscribeUnmanaged returns nothing. hasSubscriptions asks the native side
 * whether any handler is registered.
 */
package ru.gardetra.sbis.mobile.documents.generated

/**
 * Сигнал на обновление данных по всем документам.
 */
abstract class DataRefreshedEvent() {
    /**
    Проверяет наличие подписок на событие
     */
abstract fun hasSubscriptions(
): Boolean

    /**
    Подписка на событие
     */
abstract fun subscribe(callback: ru.gardetra.sbis.mobile.documents.generated.DataRefreshedCallback?
): ru.gardetra.sbis.platform.generated.Subscription

    /**
    Подписка на событие без возврата отписчика
    @param callback Обработчик вызываемый при наступлении события
     */
abstract fun subscribeUnmanaged(callback: ru.gardetra.sbis.mobile.documents.generated.DataRefreshedCallback?
): Unit

    companion object

    internal class CppProxy(private var nativeRef: Long) : DataRefreshedEvent() {

        private val destroyed = java.util.concurrent.atomic.AtomicBoolean(false)

        init {
            // Rejects a zero handle up front, since every method passes nativeRef straight to
            // native code.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // Only the first call flips the atomic flag from false, so nativeDestroy runs once
            // across explicit destroy, finalize and concurrent threads.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * Releases the native object during garbage collection if destroy was never called
         * explicitly.
         */
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            destroyed.get()
            return native_hasSubscriptions(nativeRef)
        }

        override fun subscribe(callback: ru.gardetra.sbis.mobile.documents.generated.DataRefreshedCallback?): ru.gardetra.sbis.platform.generated.Subscription {
            destroyed.get()
            // The callback goes to native code unchanged, and the nullable parameter lets null
            // through as well.
            return native_subscribe(nativeRef, callback)
        }

        override fun subscribeUnmanaged(callback: ru.gardetra.sbis.mobile.documents.generated.DataRefreshedCallback?): Unit {
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, callback)
        }

        private external fun nativeDestroy(ref: Long)
        private external fun native_hasSubscriptions(ref: Long): Boolean
        private external fun native_subscribe(ref: Long,
                                              callback: ru.gardetra.sbis.mobile.documents.generated.DataRefreshedCallback?): ru.gardetra.sbis.platform.generated.Subscription
        private external fun native_subscribeUnmanaged(ref: Long,
                                                       callback: ru.gardetra.sbis.mobile.documents.generated.DataRefreshedCallback?): Unit

    }
}
