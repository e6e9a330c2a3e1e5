/*
 * Exposes a data-refreshed event for a mobile linked document, implemented by a native object that
 * CppProxy reaches through a long handle. Callers can ask whether subscribers exist, subscribe and
 * keep the returned Subscription, or subscribe without getting one back. The handle is released
 * once, by destroy() or by finalization, and no other method may be called after that.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

abstract class DataRefreshedMobileLinkedDocumentEvent {
    abstract fun hasSubscriptions(): Boolean
    abstract fun subscribe(callback: DataRefreshedMobileLinkedDocumentCallback?): Subscription
    abstract fun subscribeUnmanaged(callback: DataRefreshedMobileLinkedDocumentCallback?)

    class CppProxy(private var nativeRef: Long) : DataRefreshedMobileLinkedDocumentEvent() {
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every native call receives a nonzero
            // nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet makes the release happen only once, even if destroy() and finalize() race:
            // only the first caller sees false and frees the native object.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(nativeRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            // This check runs only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef)
        }

        override fun subscribe(callback: DataRefreshedMobileLinkedDocumentCallback?): Subscription {
            assert(!destroyed.get())
            return native_subscribe(nativeRef, callback)
        }

        override fun subscribeUnmanaged(callback: DataRefreshedMobileLinkedDocumentCallback?) {
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, callback)
        }

        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_hasSubscriptions(nativeRef: Long): Boolean
        private external fun native_subscribe(nativeRef: Long, callback: DataRefreshedMobileLinkedDocumentCallback?): Subscription
        private external fun native_subscribeUnmanaged(nativeRef: Long, callback: DataRefreshedMobileLinkedDocumentCallback?)
    }

    companion object
}
