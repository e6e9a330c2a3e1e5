/*
 * Declares a search API over documents: checking a string as a document link, listing results for
 * a Filter, and reaching a refresh event. CppProxy implements it by forwarding every call to
 * native code along with a handle. A Controller is obtained from the native static instance(). The
 * proxy owns its handle until destroy() or finalization releases it, and each call first asserts
 * that it has not been released.
 */
package ru.gardetra.sbis.warehouse.docs.search.generated

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Поисковый контроллер.
 */
abstract class Controller {

    /**
     * Событие, содержащее метаданные для обработки ошибок и пр.
     */
    abstract fun dataRefreshed(): DataRefreshedEvent
            
    /**
     * Проверка ссылки на документ. true - строка корректна и позволяет делать запрос в БЛ, false - мусор.
     */
    abstract fun isDocUrl(str: String): Boolean
            
    /**
     * Возвращает список найденных из кэша
     * @param f Фильтр
     */
    abstract fun list(f: Filter): ListResultOfSearchModelEventMetadataModel
            
    /**
     * Возвращает список найденных с сервера
     * @param f Фильтр
     */
    abstract fun refresh(f: Filter): ListResultOfSearchModelEventMetadataModel


    /** @suppress */
    class CppProxy(nativeRef: Long) : Controller() {

        /**
         * Opaque native handle passed as the first argument of every native call; the init block
         * rejects 0.
         */
        private val nativeRef: Long
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet makes the release happen once, even if destroy() and finalize() both run
            // or race on different threads.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }


        override fun dataRefreshed(): DataRefreshedEvent {
            // Kotlin assert checks this only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_dataRefreshed(this.nativeRef)
        }

        override fun isDocUrl(str: String): Boolean {
            assert(!destroyed.get())
            return native_isDocUrl(this.nativeRef, str)
        }

        override fun list(f: Filter): ListResultOfSearchModelEventMetadataModel {
            assert(!destroyed.get())
            return native_list(this.nativeRef, f)
        }

        override fun refresh(f: Filter): ListResultOfSearchModelEventMetadataModel {
            assert(!destroyed.get())
            return native_refresh(this.nativeRef, f)
        }
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedEvent
        private external fun native_isDocUrl(_nativeRef: Long, str: String): Boolean
        private external fun native_list(_nativeRef: Long, f: Filter): ListResultOfSearchModelEventMetadataModel
        private external fun native_refresh(_nativeRef: Long, f: Filter): ListResultOfSearchModelEventMetadataModel
    }

    companion object {
        /**
         * JvmStatic exposes instance() as a static native method on Controller.
         */
        @JvmStatic
        external fun instance(): Controller
    }
}
