/*
 * Supplies the incoming and outgoing document list views from a native object. The static
 * instance() obtains a factory from native code, and CppProxy keeps the native handle, forwards
 * each view request with it, and releases it once through destroy() or finalization.
 */
package ru.gardetra.sbis.mobile.documents.generated

import java.util.concurrent.atomic.AtomicBoolean

abstract class ViewFactory {

    abstract fun incomingView(): DocumentListView

    abstract fun outgoingView(): DocumentListView

    class CppProxy(
        private var nativeRef: Long
    ) : ViewFactory() {

        /**
         * Flips to true on the first destroy(); getAndSet lets only the first call, whether from
         * destroy() or finalize(), reach nativeDestroy, even across threads.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            val _willDestroy = !destroyed.getAndSet(true)
            if (_willDestroy) {
                nativeDestroy(nativeRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun incomingView(): DocumentListView {
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            return native_incomingView(nativeRef)
        }

        override fun outgoingView(): DocumentListView {
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            return native_outgoingView(nativeRef)
        }

        private external fun native_incomingView(nativeRef: Long): DocumentListView

        private external fun native_outgoingView(nativeRef: Long): DocumentListView

        private external fun nativeDestroy(nativeRef: Long)

    }

    companion object {
        @JvmStatic
        external fun instance(): ViewFactory
    }
}
