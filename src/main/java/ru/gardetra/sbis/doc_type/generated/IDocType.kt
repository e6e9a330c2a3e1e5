/*
 * Defines the document-type registry API: listing and refreshing types by filter, reading one or
 * many descriptions, registering a DocType, querying access areas and the mobile print-form flag,
 * and exposing a refresh event. CppProxy implements each method by passing its stored native
 * handle and the arguments to a private external function. The companion's instance() is an
 * external static call that supplies an implementation. A proxy's native object is released once,
 * through destroy or finalize.
 */
package ru.gardetra.sbis.doc_type.generated

import java.util.concurrent.atomic.AtomicBoolean

abstract class IDocType {

    /**
     * Returns the event on which DataRefreshedCallback handlers can be subscribed.
     */
    abstract fun dataRefreshed():DataRefreshedEvent
    /**
     * Получить список типов документов.
     */
    abstract fun list(f: DocTypeFilter):ListResultOfDocTypeMapOfStringString

    /**
     * Обновить список типов документов.
     */
    abstract fun refresh(f: DocTypeFilter):ListResultOfDocTypeMapOfStringString

    /**
     * Получить информацию для документа по типу документа.
     */
    abstract fun read(type: String):DocType?

    /**
     * Получить информацию для документа по типу и подтипу.
     */
    abstract fun read(type: String, subType: String?):DocType?

    /**
     * Получить информацию для документов по массиву типов.
     */
    abstract fun read(types: ArrayList<String>):HashMap<String,DocType>

    /**
     * Задать информацию для документа.
     */
    abstract fun register(type:DocType) : Boolean

    /**
     * Получить зоны доступа по типам документов.
     */
    abstract fun getAccessAreas(types: ArrayList<String>):HashMap<String,ArrayList<String>>

    /**
     * Получить зоны доступа по всем типам документов.
     */
    abstract fun getAllAccessAreas():HashMap<String,ArrayList<String>>

    /**
     * Возвращает признак наличия мобильной печатной формы.
     */
    abstract fun hasMobileViewPrintForm(type:String) : Boolean


    /**
     * Constructing with a zero handle throws RuntimeException, so each proxy holds a nonzero
     * nativeRef.
     */
    class CppProxy(private var nativeRef: Long) : IDocType() {

        private val destroyed = AtomicBoolean(false);

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Only the first call flips destroyed from false to true and frees the native object;
         * later calls, including the one from finalize, do nothing.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if(!destroyed) {
                nativeDestroy(nativeRef)
            }
        }
        /**
         * Runs when the garbage collector reclaims the proxy, so a proxy never destroyed
         * explicitly can still release its native object, at a time the collector chooses.
         */
        protected fun finalize() {
            destroy()
        }

        override fun dataRefreshed():DataRefreshedEvent {
            this.destroyed.get()
            return native_dataRefreshed(nativeRef)
        }

        override fun list(f: DocTypeFilter): ListResultOfDocTypeMapOfStringString {
            this.destroyed.get()
            return native_list(nativeRef,f)
        }

        override fun refresh(f: DocTypeFilter): ListResultOfDocTypeMapOfStringString {
            this.destroyed.get()
            return native_refresh(nativeRef,f)
        }

        /**
         * The three read overloads differ only in arguments and map to three native_read externals
         * of the same name, told apart by their JNI signatures.
         */
        override fun read(type: String): DocType? {
            this.destroyed.get()
            return native_read(nativeRef,type)
        }

        /**
         * subType may be null and is passed on to native code as is.
         */
        override fun read(type: String, subType: String?): DocType? {
            this.destroyed.get()
            return native_read(nativeRef,type,subType)
        }

        /**
         * Returns a HashMap keyed by type string with DocType values for the given list.
         */
        override fun read(types: ArrayList<String>): HashMap<String,DocType> {
            this.destroyed.get()
            return native_read(nativeRef,types)
        }

        /**
         * Returns the native Boolean result of registering the given description.
         */
        override fun register(type:DocType): Boolean {
            this.destroyed.get()
            return native_register(nativeRef,type)
        }
        override fun getAccessAreas(types: ArrayList<String>): HashMap<String,ArrayList<String>> {
            this.destroyed.get()
            return native_getAccessAreas(nativeRef,types)
        }

        override fun getAllAccessAreas(): HashMap<String,ArrayList<String>> {
            this.destroyed.get()
            return native_getAllAccessAreas(nativeRef)
        }

        override fun hasMobileViewPrintForm(type: String) : Boolean {
            this.destroyed.get()
            return native_hasMobileViewPrintForm(nativeRef,type)
        }

        /**
         * Each external takes the handle first, then the public method's arguments, and must have
         * a JNI counterpart in the loaded native library.
         */
        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_dataRefreshed(nativeRef: Long):DataRefreshedEvent

        private external fun native_list(nativeRef: Long, f: DocTypeFilter): ListResultOfDocTypeMapOfStringString

        private external fun native_refresh(nativeRef: Long, f: DocTypeFilter): ListResultOfDocTypeMapOfStringString

        private external fun native_read(nativeRef: Long, type: String): DocType?

        private external fun native_read(nativeRef: Long, type: String, subType: String?): DocType?

        private external fun native_read(nativeRef: Long, types: ArrayList<String>): HashMap<String,DocType>

        private external fun native_register(nativeRef: Long, type:DocType): Boolean
        private external fun native_getAccessAreas(nativeRef: Long, types: ArrayList<String>): HashMap<String,ArrayList<String>>

        private external fun native_getAllAccessAreas(nativeRef: Long): HashMap<String,ArrayList<String>>

        private external fun native_hasMobileViewPrintForm(nativeRef: Long,type:String) : Boolean
    }

    companion object {

        @JvmStatic external fun instance() : IDocType
    }
}
