/*
 * Gives Kotlin access to the signatures of attachment redactions kept in native code. `list` and
 * `refresh` take a `SignFilter` and return a list result, and `dataRefreshed` returns the event
 * for list changes. `CppProxy` sends each call, with its stored handle, to the external function
 * of the same name.
 */
package ru.gardetra.sbis.attachments.generated

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Контроллер подписей вложения
 */
@Suppress("KotlinJniMissingFunction")
abstract class SignInfo {

    /** Список подписей */
    abstract fun list(filter: SignFilter): ListResultOfSignDataMapOfStringString

    /** Обновить список подписей */
    abstract fun refresh(filter: SignFilter): ListResultOfSignDataMapOfStringString

    /** Событие обновления списка подписей */
    abstract fun dataRefreshed(): DataRefreshedSignInfoEvent

    /**
     * Wraps a handle to a native object; the handle must stay valid until destroy().
     */
    class CppProxy(private val nativeRef: Long) : SignInfo() {
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is refused here, so a constructed proxy always holds a nonzero one.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // The atomic swap lets concurrent or repeated `destroy()` calls release the native
            // object only once.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        fun finalize() {
            // Covers a proxy that is collected without an explicit `destroy()`; otherwise the flag
            // makes this a no-op.
            destroy()
        }

        override fun list(filter: SignFilter): ListResultOfSignDataMapOfStringString = native_list(nativeRef, filter)

        override fun refresh(filter: SignFilter): ListResultOfSignDataMapOfStringString = native_refresh(nativeRef, filter)

        override fun dataRefreshed(): DataRefreshedSignInfoEvent = native_dataRefreshed(nativeRef)

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_list(_nativeRef: Long, filter: SignFilter): ListResultOfSignDataMapOfStringString

        private external fun native_refresh(_nativeRef: Long, filter: SignFilter): ListResultOfSignDataMapOfStringString

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedSignInfoEvent
    }

    companion object {
        @JvmStatic
        external fun instance(): SignInfo
    }
}
