/*
 * Exposes a registry's document types: list returns them, refresh requests new data and returns
 * the updated list, and dataRefreshed gives the event raised when data is refreshed. CppProxy
 * backs this with a native object reached through a nonzero handle. It forwards each call to an
 * external function and frees the native object at most once, through destroy or finalize.
 */
package ru.gardetra.sbis.mobile.document.types.generated

import java.util.concurrent.atomic.AtomicBoolean

abstract class DocumentTypesInRegistry {
    companion object {}

    /**
     * Событие обновления данных.
     */
    abstract fun dataRefreshed(): DataRefreshedEvent

    /**
     * Возвращает список документов
     */
    abstract fun list(): ArrayList<DocumentTypeModel>

    /**
     * Запрос на обновление данных, возваращает их после обновления. Ответ приходит после запроса нового источника данных
     */
    abstract fun refresh(): ArrayList<DocumentTypeModel>


    class CppProxy : DocumentTypesInRegistry {
        private val destroyed = AtomicBoolean(false)

        private val nativeRef: Long

        constructor(nativeRef: Long) {
            // A zero handle is refused here, so every call below passes a nonzero reference to
            // native code.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }

        private external fun nativeDestroy(nativeRef: Long)

        fun destroy() {
            // Only the first call to destroy or finalize sees false from getAndSet and frees the
            // native object.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        protected fun finalize() {
            destroy()
        }

        // Returns the DataRefreshedEvent the native side provides. Callers subscribe to it to hear
        // about refreshes.
        override fun dataRefreshed(): DataRefreshedEvent {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(nativeRef)
        }
        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedEvent
        override fun list(): ArrayList<DocumentTypeModel> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_list(nativeRef)
        }
        private external fun native_list(_nativeRef: Long): ArrayList<DocumentTypeModel>

        // The native call is synchronous, so the calling thread waits until the refreshed list
        // comes back.
        override fun refresh(): ArrayList<DocumentTypeModel> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(nativeRef)
        }
        private external fun native_refresh(_nativeRef: Long): ArrayList<DocumentTypeModel>
    }
}
