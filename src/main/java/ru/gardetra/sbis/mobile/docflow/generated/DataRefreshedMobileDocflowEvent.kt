/*
 * Declares how to subscribe callbacks that receive a RefreshEventPayload, plus a CppProxy that
 * passes each call, with its native handle, to an external function. subscribe hands back a
 * Subscription, subscribeUnmanaged hands back nothing, and a callback may be null as declared. The
 * proxy rejects a zero handle, and destroy() or finalize() frees it only once through an atomic
 * flag.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

abstract class DataRefreshedMobileDocflowEvent {
    abstract fun subscribe(callback: DataRefreshedMobileDocflowCallback?): Subscription
    abstract fun subscribeUnmanaged(callback: DataRefreshedMobileDocflowCallback?)
    abstract fun hasSubscriptions(): Boolean

    class CppProxy(
        private var nativeRef: Long
    ) : DataRefreshedMobileDocflowEvent() {

        override fun subscribe(callback: DataRefreshedMobileDocflowCallback?): Subscription {
            assert(!destroyed.get())
            return native_subscribe(nativeRef, callback)
        }

        override fun subscribeUnmanaged(callback: DataRefreshedMobileDocflowCallback?) {
            assert(!destroyed.get())
            return native_subscribeUnmanaged(nativeRef, callback)
        }

        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef)
        }

        private external fun native_subscribe(
            nativeRef: Long,
            callback: DataRefreshedMobileDocflowCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            nativeRef: Long,
            callback: DataRefreshedMobileDocflowCallback?
        )

        private external fun native_hasSubscriptions(
            nativeRef: Long
        ): Boolean

        init {
            // Rejects a zero handle at construction, so each live proxy has a nonzero nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // The first caller, from destroy() or finalize(), gets false from getAndSet and frees
            // the native object. Every later caller gets true and does nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        private var destroyed = AtomicBoolean(false)

        private external fun nativeDestroy(nativeRef: Long)
    }

    companion object {/** @suppress */}
}
