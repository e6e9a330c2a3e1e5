/*
 * Exposes a native source of certificate request events to Kotlin, and CppProxy forwards each call
 * to JNI along with its native handle. Callers register an OnCertReqEventCallback through
 * subscribe, which returns a Subscription, or through subscribeUnmanaged, which returns nothing.
 * hasSubscriptions reports whether any subscriptions exist.
 */
package ru.gardetra.sbis.certificate_request.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

abstract class OnCertReqEventEvent protected constructor() {
    /**
     * The nullable callback is passed to native code unchanged.
     */
    abstract fun subscribe(callback: OnCertReqEventCallback?): Subscription

    abstract fun subscribeUnmanaged(callback: OnCertReqEventCallback?)

    abstract fun hasSubscriptions(): Boolean

    class CppProxy(
        private var nativeRef: Long,
    ) : OnCertReqEventEvent() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is refused before any native call can use it.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        public override fun subscribe(callback: OnCertReqEventCallback?): Subscription {
            assert(!destroyed.get())
            return native_subscribe(this.nativeRef,callback)
        }

        public override fun subscribeUnmanaged(callback: OnCertReqEventCallback?) {
            assert(!destroyed.get())
            native_subscribeUnmanaged(this.nativeRef,callback)
        }

        public override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get())
            return native_hasSubscriptions(this.nativeRef)
        }

        fun destroy() {
            // Only the first destroy or finalize call reaches nativeDestroy, because getAndSet
            // flips the flag atomically.
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef)
        }

        @Throws(Throwable::class)
        fun finalize() {
            destroy()
        }

        private external fun native_subscribe(_nativeRef: Long,callback: OnCertReqEventCallback?): Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long,callback: OnCertReqEventCallback?)

        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

        private external fun nativeDestroy(nativeRef: Long)
    }

    companion object {
    }
}
