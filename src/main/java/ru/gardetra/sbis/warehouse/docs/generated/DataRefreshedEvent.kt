/*
 * Lets listeners subscribe to document refresh notifications through native code.
 * DataRefreshedEvent declares the subscription API, and CppProxy forwards each call with its
 * native handle, using the same destroy-once pattern as Controller.CppProxy. Listeners are
 * DataRefreshedCallback instances whose onEvent receives an EventMetadataModel.
 */
package ru.gardetra.sbis.warehouse.docs.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

/** Обновление редактируемого документа. */
abstract class DataRefreshedEvent {
    abstract fun subscribe(callback: DataRefreshedCallback?): Subscription
    abstract fun subscribeUnmanaged(callback: DataRefreshedCallback?)
    abstract fun hasSubscriptions(): Boolean

    class CppProxy(private var nativeRef: Long) : DataRefreshedEvent() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Returns a Subscription for the registration. The callback is passed through to native
         * code even when it is null.
         */
        override fun subscribe(callback: DataRefreshedCallback?): Subscription {
            assert(!destroyed.get())
            return native_subscribe(this.nativeRef, callback)
        }

        /**
         * Registers without returning a Subscription, so the caller gets no object with which to
         * end this registration.
         */
        override fun subscribeUnmanaged(callback: DataRefreshedCallback?) {
            assert(!destroyed.get())
            native_subscribeUnmanaged(this.nativeRef, callback)
        }

        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get())
            return native_hasSubscriptions(this.nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)
        /**
         * As in Controller.CppProxy, getAndSet makes nativeDestroy run once, however often
         * destroy() and finalize() are called.
         */
        fun destroy() {
            val `previous$destroyed` = destroyed.getAndSet(true)
            if (!`previous$destroyed`) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun native_subscribe(
            _self: Long,
            callback: DataRefreshedCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(_self: Long, callback: DataRefreshedCallback?)
        private external fun native_hasSubscriptions(_self: Long): Boolean
    }

    companion object
}
