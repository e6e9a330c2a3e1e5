/*
 * Gives Kotlin access to the list of attachment redactions held in native code. `list` and
 * `refresh` take a `RedactionFilter` and return a list result, and `dataRefreshed` returns the
 * event raised when that list changes. `CppProxy` forwards each call to the external function of
 * the same name, passing its native handle along with the arguments. The only Kotlin state is the
 * handle and a destroyed flag.
 */
package ru.gardetra.sbis.attachments.generated

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Контроллер редакций вложения
 */
@Suppress("KotlinJniMissingFunction")
abstract class Redaction {

    /** Список редакций */
    abstract fun list(filter: RedactionFilter): ListResultOfFileInfoMapOfStringString

    /** Обновить список редакций */
    abstract fun refresh(filter: RedactionFilter): ListResultOfFileInfoMapOfStringString

    /** Событие обновления списка редакций */
    abstract fun dataRefreshed(): DataRefreshedRedactionEvent

    /**
     * Wraps a handle to a native object; the handle must stay valid until destroy().
     */
    class CppProxy(private val nativeRef: Long) : Redaction() {
        /**
         * Flips to true once, so `destroy()` releases the native object a single time however
         * often it is called, including the call from `finalize()`.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // Zero can never be a live native handle, so construction fails at once rather than on
            // the first forwarded call.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun list(filter: RedactionFilter): ListResultOfFileInfoMapOfStringString = native_list(nativeRef, filter)

        override fun refresh(filter: RedactionFilter): ListResultOfFileInfoMapOfStringString = native_refresh(nativeRef, filter)

        override fun dataRefreshed(): DataRefreshedRedactionEvent = native_dataRefreshed(nativeRef)

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_list(_nativeRef: Long, filter: RedactionFilter): ListResultOfFileInfoMapOfStringString

        private external fun native_refresh(_nativeRef: Long, filter: RedactionFilter): ListResultOfFileInfoMapOfStringString

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedRedactionEvent
    }

    companion object {
        @JvmStatic
        external fun instance(): Redaction
    }
}
