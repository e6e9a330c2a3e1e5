/*
 * Supplies the two registry views, incoming and outgoing, through static external functions that
 * Java can call on ViewFactory because of @JvmStatic. Its CppProxy only wraps a nonzero native
 * handle and frees it once, through destroy or finalize.
 */
package ru.gardetra.sbis.mobile.document.types.generated

import java.util.concurrent.atomic.AtomicBoolean

abstract class ViewFactory {
    companion object {
        /**
         * Вид регистра документов по входящим документам.
         */
        @JvmStatic
        external fun docTypesInIncomingRegistry(): DocumentTypesInRegistry

        /**
         * Вид регистра документов по исходящим документам.
         */
        @JvmStatic
        external fun docTypesInOutgoingRegistry(): DocumentTypesInRegistry
    }

    class CppProxy : ViewFactory {
        private val destroyed = AtomicBoolean(false)

        private val nativeRef: Long

        constructor(nativeRef: Long) {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }

        private external fun nativeDestroy(nativeRef: Long)

        /**
         * getAndSet makes sure nativeDestroy runs on the first call only.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        protected fun finalize() {
            destroy()
        }

    }
}
