/*
 * Declares operations to start and cancel a remote crypto operation identified by an id string,
 * and to obtain an event object. CppProxy implements them by forwarding its native handle plus the
 * arguments to private external functions. It releases the handle at most once through destroy,
 * which finalize also calls.
 */
package ru.gardetra.sbis.crypto.generated

import java.util.concurrent.atomic.AtomicBoolean

public abstract class CryptoMobileRemote {

    abstract fun cancelRemoteCryptoOperation(operationId: String)

    abstract fun initRemoteCryptoOperation(operationId: String)

    /**
     * Each call returns whatever event object the native side produces. This class keeps no
     * reference to it.
     */
    abstract fun onCryptoMobileRemoteEvent(): OnCryptoMobileRemoteEventEvent

    companion object {

        @JvmStatic
        external fun instance(): CryptoMobileRemote

    }

    class CppProxy(
        private var nativeRef: Long
    ) : CryptoMobileRemote() {

        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun cancelRemoteCryptoOperation(operationId: String) {
            destroyed.get()
            native_cancelRemoteCryptoOperation(nativeRef, operationId)
        }

        /**
         * getAndSet ensures that only the first call reaches nativeDestroy. Later calls, including
         * the one from finalize, do nothing.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun initRemoteCryptoOperation(operationId: String) {
            destroyed.get()
            native_initRemoteCryptoOperation(nativeRef, operationId)
        }

        override fun onCryptoMobileRemoteEvent(): OnCryptoMobileRemoteEventEvent {
            destroyed.get()
            return native_onCryptoMobileRemoteEvent(nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_cancelRemoteCryptoOperation(nativeRef: Long, operationId: String)

        private external fun native_initRemoteCryptoOperation(nativeRef: Long, operationId: String)

        private external fun native_onCryptoMobileRemoteEvent(nativeRef: Long): OnCryptoMobileRemoteEventEvent

    }

}
