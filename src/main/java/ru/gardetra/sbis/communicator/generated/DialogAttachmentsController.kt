package ru.gardetra.sbis.communicator.generated

import java.util.concurrent.atomic.AtomicBoolean

/** Контроллер для получения вложений беседы. */
abstract class DialogAttachmentsController {


    /**
     * instance() has no Kotlin body and is bound to a native function. Calling it before the
     * native library is loaded throws UnsatisfiedLinkError.
     */
    companion object {
        /**
         * Создать реализацию протокола.
         *
         * @return Интерфейс доступа к методам.
         */
        @JvmStatic
        external fun instance(): DialogAttachmentsController
    }


    /**
     * Список вложений беседы.
     *
     * @param f Фильтр.
     *
     * @return Набор с количеством.
     */
    abstract fun list(f: DialogAttachmentsFilter): ListResultOfDialogAttachmentMapOfStringString
    
    /**
     * Событие обновления информации в хранилище о вложениях.
     *
     * @return Событие обновления информации в хранилище о вложениях.
     */
    abstract fun dataRefreshed(): DataRefreshedDialogAttachmentsControllerEvent
    
    /**
     * Обновить список вложений беседы.
     *
     * @param f Фильтр.
     *
     * @return Набор с количеством.
     */
    abstract fun refresh(f: DialogAttachmentsFilter): ListResultOfDialogAttachmentMapOfStringString

    /**
     * Owns one native object, identified by nativeRef, and forwards every call to it. The object
     * is released at most once, either by destroy() or by finalize().
     */
    class CppProxy(private val nativeRef: Long) : DialogAttachmentsController() {

        /**
         * Becomes true when the native object is released and never goes back to false.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun finalize() {
            destroy()
        }

        override fun list(f: DialogAttachmentsFilter): ListResultOfDialogAttachmentMapOfStringString { 
            // Kotlin's assert only runs when JVM assertions are enabled. In that case, a call
            // after destroy() fails with AssertionError before it reaches native code.
            assert(!this.destroyed.get())
            return native_list(this.nativeRef, f)
        }
        private external fun native_list(nativeRef: Long, filter: DialogAttachmentsFilter): ListResultOfDialogAttachmentMapOfStringString
            
        override fun dataRefreshed(): DataRefreshedDialogAttachmentsControllerEvent { 
            assert(!this.destroyed.get())
            return native_dataRefreshed(this.nativeRef)
        }
        private external fun native_dataRefreshed(nativeRef: Long): DataRefreshedDialogAttachmentsControllerEvent
            
        override fun refresh(f: DialogAttachmentsFilter): ListResultOfDialogAttachmentMapOfStringString { 
            assert(!this.destroyed.get())
            return native_refresh(this.nativeRef, f)
        }
        private external fun native_refresh(nativeRef: Long, filter: DialogAttachmentsFilter): ListResultOfDialogAttachmentMapOfStringString
            
        fun destroy() {
            // getAndSet returns the previous value. Only the first caller, whether explicit or
            // from finalize(), sees false and releases the native object.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        private external fun nativeDestroy(nativeRef: Long)
    }
}
