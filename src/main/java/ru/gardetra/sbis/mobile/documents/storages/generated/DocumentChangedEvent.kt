/*
 * Lets listeners subscribe to document-change notifications held by a native object. CppProxy
 * wraps the native handle, rejects a zero handle at construction, and forwards each call together
 * with the handle. It frees the native side at most once, through destroy() or finalization.
 */
package ru.gardetra.sbis.mobile.documents.storages.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

abstract class DocumentChangedEvent {

    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(
        listener: DocumentChangedCallback?
    ): Subscription

    /**
     * Unlike subscribe, this returns no Subscription, so the caller keeps no object tied to the
     * registration.
     */
    abstract fun subscribeUnmanaged(listener: DocumentChangedCallback?)

    class CppProxy(
        private var nativeRef: Long
    ) : DocumentChangedEvent() {

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet returns the old flag, so only the first call, whether from destroy() or
            // finalize(), reaches nativeDestroy.
            val _willDestroy = !destroyed.getAndSet(true)
            if (_willDestroy) {
                nativeDestroy(nativeRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            // Kotlin assert checks only when JVM assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            return native_hasSubscriptions(nativeRef)
        }

        override fun subscribe(listener: DocumentChangedCallback?): Subscription {
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            // The listener, including null, goes to native code as is, and the returned
            // Subscription comes from there.
            return native_subscribe(nativeRef, listener)
        }

        override fun subscribeUnmanaged(listener: DocumentChangedCallback?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            native_subscribeUnmanaged(nativeRef, listener)
        }

        private external fun native_hasSubscriptions(nativeRef: Long): Boolean

        private external fun native_subscribe(nativeRef: Long, listener: DocumentChangedCallback?): Subscription

        private external fun native_subscribeUnmanaged(nativeRef: Long, listener: DocumentChangedCallback?)

        private external fun nativeDestroy(nativeRef: Long)

    }

    companion object
}
