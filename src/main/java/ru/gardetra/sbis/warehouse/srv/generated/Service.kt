/*
 * Declares a service whose instance comes from native code through instance(). CppProxy holds a
 * nonzero native handle and frees it once through destroy(), which finalize() also calls.
 */
package ru.gardetra.sbis.warehouse.srv.generated

import java.util.concurrent.atomic.AtomicBoolean

abstract class Service {

    companion object {
        @JvmStatic
        external fun instance(): Service
    }

    class CppProxy(nativeRef: Long) : Service() {

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // getAndSet makes only the first call, from destroy or finalize, free the native
            // object.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        fun finalize() {
            destroy()
        }

        private var nativeRef: Long = nativeRef
    
        private var destroyed = AtomicBoolean(false)
    }
}
