/*
 * Declares the notification event that DataRefreshedCallback handlers subscribe to, either with a
 * returned Subscription or unmanaged, plus CppProxy, which holds a native handle and forwards each
 * call to a matching external function. The handle is released through nativeDestroy at most once,
 * either by an explicit destroy or when the garbage collector finalizes the proxy.
 */
package ru.gardetra.sbis.doc_type.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие пользовательской нотификации.
 */
abstract class DataRefreshedEvent {

    /**
     * Подписывает обработчик callback на событие нотификации.
     */
    abstract fun subscribe(callback:DataRefreshedCallback?):Subscription

    /**
     * Подписывает обработчик callback на событие нотификации без управления подпиской.
     */
    abstract fun subscribeUnmanaged(callback:DataRefreshedCallback?)

    /**
     * Проверяет, есть ли подписки на событие.
     */
    abstract fun hasSubscriptions():Boolean
    class CppProxy(private var nativeRef: Long) : DataRefreshedEvent() {

        private val destroyed = AtomicBoolean(false);

        init {
            // A zero handle is rejected at construction, so every proxy holds a nonzero nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet lets only the first caller, direct or from finalize, see false and free
            // the native object; later calls do nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if(!destroyed) {
                nativeDestroy(nativeRef)
            }
        }
        protected fun finalize() {
            destroy()
        }


        override fun subscribe(callback:DataRefreshedCallback?): Subscription {
            this.destroyed.get()
            return native_subscribe(nativeRef,callback)
        }

        override fun subscribeUnmanaged(callback:DataRefreshedCallback?) {
            this.destroyed.get()
            return native_subscribeUnmanaged(nativeRef,callback)
        }

        override fun hasSubscriptions(): Boolean {
            this.destroyed.get()
            return native_hasSubscriptions(nativeRef)
        }

        /**
         * Each external takes the handle first, then the public method's arguments, and needs a
         * JNI counterpart in the loaded native library.
         */
        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_subscribe(nativeRef: Long, callback:DataRefreshedCallback?): Subscription

        private external fun native_subscribeUnmanaged(nativeRef: Long, callback:DataRefreshedCallback?)

        private external fun native_hasSubscriptions(nativeRef: Long): Boolean
    }

    companion object
}
