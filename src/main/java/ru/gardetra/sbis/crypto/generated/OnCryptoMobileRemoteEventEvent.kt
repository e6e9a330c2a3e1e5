/*
 * Declares how to subscribe to remote crypto events. CppProxy forwards each call to native code
 * through a handle stored as a Long. The handle must be nonzero. destroy releases it at most once,
 * and finalize calls destroy, so garbage collection also releases it. After destroy, the methods
 * fail their assertion when JVM assertions are enabled.
 */
package ru.gardetra.sbis.crypto.generated

abstract class OnCryptoMobileRemoteEventEvent {
    abstract fun subscribe(callback: OnCryptoMobileRemoteEventCallback?): ru.gardetra.sbis.platform.generated.Subscription
    abstract fun subscribeUnmanaged(callback: OnCryptoMobileRemoteEventCallback?)
    abstract fun hasSubscriptions(): Boolean

    class CppProxy : OnCryptoMobileRemoteEventEvent
    {
        private val nativeRef : Long
        // Shared by destroy and every method, so they all see whether the handle has already been
        // released.
        private val destroyed : java.util.concurrent.atomic.AtomicBoolean = java.util.concurrent.atomic.AtomicBoolean(false)

        constructor(nativeRef : Long) {
            // A zero handle is rejected here, because every native call passes it.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }

        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // getAndSet returns the old value and sets the flag in one step, so nativeDestroy runs
            // once even if destroy and finalize both call it, or several threads do.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        protected fun finalize() { destroy() }

        override fun subscribe(callback : OnCryptoMobileRemoteEventCallback?) : ru.gardetra.sbis.platform.generated.Subscription{
            // assert is checked only when JVM assertions are enabled; otherwise the call goes
            // straight to native code.
            assert(!this.destroyed.get()) {"trying to use a destroyed object"}

            return native_subscribe(this.nativeRef, callback)
        }
        private external fun native_subscribe(_nativeRef : Long, callback : OnCryptoMobileRemoteEventCallback?) : ru.gardetra.sbis.platform.generated.Subscription
        override fun subscribeUnmanaged(callback : OnCryptoMobileRemoteEventCallback?){
            assert(!this.destroyed.get()) {"trying to use a destroyed object"}

            native_subscribeUnmanaged(this.nativeRef, callback)
        }
        private external fun native_subscribeUnmanaged(_nativeRef : Long, callback : OnCryptoMobileRemoteEventCallback?)
        override fun hasSubscriptions() : Boolean{
            assert(!this.destroyed.get()) {"trying to use a destroyed object"}

            return native_hasSubscriptions(this.nativeRef)
        }
        private external fun native_hasSubscriptions(_nativeRef : Long) : Boolean
    }
    companion object {
    }

}
