/*
 * Exposes a native logger through an abstract logMessage. CppProxy forwards calls to a native
 * object identified by a non-zero handle and frees it once, whether destroy() is called directly
 * or from finalize(). The static instance() is supplied by native code.
 */
package ru.gardetra.sbis.signature.generated

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Base of the C++ class/interface to log messages in Signature
 */
abstract class SignatureLoggerBase {
    abstract fun logMessage(msg: String, level: Short)

    class CppProxy(private var nativeRef: Long): SignatureLoggerBase() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet makes nativeDestroy run at most once, even if destroy() and finalize()
            // both reach this line.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed)
                nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun logMessage(msg: String, level: Short) {
            assert(!this.destroyed.get()) {"trying to use a destroyed object"}
            native_logMessage(this.nativeRef, msg, level)
        }

        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_logMessage(nativeRef: Long, msg: String, level: Short)
    }

    companion object {
        @JvmStatic
        external fun instance(): SignatureLoggerBase
    }
}
