package ru.gardetra.sbis.attachments.generated

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Контроллер вложений
 */
@Suppress("KotlinJniMissingFunction")
abstract class Attachment {

    /**
     * Wraps a handle to a native object; the handle must stay valid until destroy().
     */
    class CppProxy(
        private var nativeRef: Long
    ) : Attachment() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        protected fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)
    }

    companion object {
        @JvmStatic
        external fun instance(): Attachment
    }
}
