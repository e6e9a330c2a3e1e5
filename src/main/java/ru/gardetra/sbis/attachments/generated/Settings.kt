/*
 * Keeps the attachment controller's settings in native code. `previeweSizes` is the only setting.
 * `CppProxy` implements its getter and setter as external calls on the native handle, so each read
 * and each assignment reaches native code and no value is cached in Kotlin.
 */
package ru.gardetra.sbis.attachments.generated

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Настройки контроллера вложений
 */
@Suppress("KotlinJniMissingFunction")
abstract class Settings {

    /** Высоты превью, которые запрашивать */
    abstract var previeweSizes: ArrayList<Int>

    /**
     * Wraps a handle to a native object; the handle must stay valid until destroy().
     */
    class CppProxy(private val nativeRef: Long) : Settings() {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // Only the first call, the one that turns the flag from false to true, releases the
            // native settings object.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override var previeweSizes: ArrayList<Int>
            get() = native_getPrevieweSizes(nativeRef)
            set(value) = native_setPrevieweSizes(nativeRef, value)

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_getPrevieweSizes(_nativeRef: Long): ArrayList<Int>

        private external fun native_setPrevieweSizes(_nativeRef: Long, sizes: ArrayList<Int>)
    }

    companion object {
        @JvmStatic
        external fun instance(): Settings
    }
}
