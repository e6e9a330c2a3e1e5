/*
 * Declares what a document list view model offers: fetching and refreshing lists by filter,
 * reading and pulling counters, marking documents read or important, finding anchors, swipe
 * actions and creatable types, plus accessors for its change-notification events. CppProxy
 * implements it over a native object. It keeps a native handle, and each override first asserts
 * that the proxy has not been destroyed. It then calls a matching private external native_
 * function, passing the handle first and the caller's arguments after it, and returns that result
 * unchanged. The handle must be nonzero at construction, and the native object is released once,
 * through destroy(), either explicitly or from finalize().
 */
package ru.gardetra.sbis.mobile.documents.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.mobile.common.errors.generated.ControllerException

/**
 * View-модель списка документов данного типа.
 */
abstract class DocumentListView
{
    /**
     * Возвращает список документов для заданного фильтра.
     */
    abstract fun list(filter: ru.gardetra.sbis.mobile.documents.generated.DocumentFilter): ru.gardetra.sbis.mobile.documents.generated.ListResultOfDocumentListModelMapOfStringString

    /**
     * Запрашивает обновление счетчиков заданных типов.
     */
    @Throws(ControllerException::class, SbisException::class)
    abstract fun pullCounters(counterTypes: java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.CounterType>)

    /**
     * Возвращает значения счетчиков заданных типов.
     */
    @Throws(ControllerException::class, SbisException::class)
    abstract fun getCounters(counterTypes: java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.CounterType>): java.util.HashMap<ru.gardetra.sbis.mobile.documents.generated.CounterType, Long>

    /**
     * Нотификации об изменении данных документа в списке.
     */
    abstract fun dataRefreshed(): ru.gardetra.sbis.mobile.documents.generated.DataRefreshedEvent

    /**
     * Нотификации об изменении данных счетчиков в списке.
     */
    abstract fun countersChanged(): ru.gardetra.sbis.mobile.documents.generated.CountersChangedEvent

    /**
     * Нотификации о получении нового списка.
     */
    abstract fun listReceived(): ru.gardetra.sbis.mobile.documents.generated.ListReceivedEvent

    /**
     * Нотификации о смене пользователя списка.
     */
    abstract fun listUserChanged(): ru.gardetra.sbis.mobile.documents.generated.ListUserChangedEvent

    /**
     * Проверка доступа.
     */
    @Throws(ControllerException::class, SbisException::class)
    abstract fun hasAccess(): Boolean

    /**
     * Нотификации об изменении количества прочитанных документов у моделей документов.
     */
    abstract fun readChanged(): ru.gardetra.sbis.mobile.documents.generated.ReadChangedEvent

    /**
     * Отсоединиться от документа.
     * Означает, что список больше не интересуют обновления от документа.
     */
    @Throws(ControllerException::class, SbisException::class)
    abstract fun detach(modelId: ru.gardetra.sbis.mobile.documents.generated.DocumentModelId)

    /**
     * Возвращает список свайп-акшенов для документа.
     */
    @Throws(ControllerException::class, SbisException::class)
    abstract fun swipeActions(modelId: ru.gardetra.sbis.mobile.documents.generated.DocumentModelId): java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.DocumentListModelSwipeAction>

    /**
     * Возвращает модели документов с заданными идентификаторами.
     */
    @Throws(ControllerException::class, SbisException::class)
    abstract fun read(modelIds: java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.DocumentModelId>): java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.DocumentListModel>

    /**
     * Обновляет список документов с заданным фильтром.
     */
    abstract fun refresh(filter: ru.gardetra.sbis.mobile.documents.generated.DocumentFilter): ru.gardetra.sbis.mobile.documents.generated.ListResultOfDocumentListModelMapOfStringString

    /**
     * Устанавливает признак прочитанности документов из списка.
     */
    @Throws(ControllerException::class, SbisException::class)
    abstract fun setReaded(modelIds: java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.DocumentModelId>, readed: Boolean)

    /**
     * Установить отметку-'важно' документов из списка.
     */
    @Throws(ControllerException::class, SbisException::class)
    abstract fun setImportant(modelIds: java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.DocumentModelId>, important: Boolean)

    /**
     * Находит якоря в списке по заданному фильтру.
     */
    @Throws(ControllerException::class, SbisException::class)
    abstract fun getAnchors(filter: ru.gardetra.sbis.mobile.documents.generated.DocumentFilter, modelIds: java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.DocumentModelId>): java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.AnchorSearchResult>

    /**
     * Возвращает список типов документа, которые можно создать.
     */
    @Throws(ControllerException::class, SbisException::class)
    abstract fun getDocumentTypesForCreate(): java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.DocumentType>

    /**
     * Интерфейс для получения пассажей документа.
     */
    abstract fun passagesApi(modelId: ru.gardetra.sbis.mobile.documents.generated.DocumentModelId): ru.gardetra.sbis.mobile.docflow.generated.IPassage

    companion object

    // JNI-backed implementation: every override is a thin pair of a guarded Kotlin method and a
    // private external function resolved in native code, so all real behaviour, including the
    // declared ControllerException and SbisException, comes from the native side.
    class CppProxy : DocumentListView
    {
        // Opaque native handle, set once in the constructor and passed unchanged as the first
        // argument of every native_ call and of nativeDestroy.
        private var nativeRef: Long
        // Atomic so that destroy() called from several threads, or racing with finalize(), still
        // lets exactly one caller reach nativeDestroy.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        constructor(nativeRef: Long)
        {
            // A zero handle is refused up front, so every later native call receives a nonzero
            // value.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }

        // Returns the counters-changed event object produced natively for this handle; nothing is
        // cached on the proxy, so each call crosses into native code again.
        override fun countersChanged(): ru.gardetra.sbis.mobile.documents.generated.CountersChangedEvent
        {
            // Guard repeated in every forwarding method: use after destroy() trips this assertion,
            // but Kotlin's assert only evaluates when JVM assertions are enabled, and otherwise
            // the check is skipped.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_countersChanged(nativeRef)
        }
        // Native side of countersChanged; like every native_ function here, it takes the handle as
        // its first parameter.
        private external fun native_countersChanged(_nativeRef: Long): ru.gardetra.sbis.mobile.documents.generated.CountersChangedEvent

        // Same shape as countersChanged: returns the data-refreshed event object straight from
        // native code.
        override fun dataRefreshed(): ru.gardetra.sbis.mobile.documents.generated.DataRefreshedEvent
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(nativeRef)
        }
        private external fun native_dataRefreshed(_nativeRef: Long): ru.gardetra.sbis.mobile.documents.generated.DataRefreshedEvent

        // Releases the native object at most once, whether it is called explicitly, concurrently,
        // or from finalize().
        fun destroy()
        {
            // getAndSet reports the previous value and sets true in one atomic step. The first
            // caller sees false and runs nativeDestroy, and any later caller sees true and does
            // nothing. From here on, the assertions in other methods see true.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        // Frees the native object behind the handle; it is called only from destroy().
        private external fun nativeDestroy(_nativeRef: Long)

        // Tells the native list to stop following the given document model; it returns nothing, so
        // a failure shows up only as an exception from native code.
        override fun detach(modelId: ru.gardetra.sbis.mobile.documents.generated.DocumentModelId)
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_detach(nativeRef, modelId)
        }
        private external fun native_detach(_nativeRef: Long, modelId: ru.gardetra.sbis.mobile.documents.generated.DocumentModelId)

        // Run by the JVM garbage collector before it reclaims the proxy, so a proxy never
        // destroyed explicitly still releases its native object; after an explicit destroy() this
        // is a no-op because of the flag.
        fun finalize()
        {
            destroy()
        }

        // Hands both the filter and the id list to native code in one call and returns the native
        // list of anchor search results.
        override fun getAnchors(filter: ru.gardetra.sbis.mobile.documents.generated.DocumentFilter, modelIds: java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.DocumentModelId>): java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.AnchorSearchResult>
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getAnchors(nativeRef, filter, modelIds)
        }
        private external fun native_getAnchors(_nativeRef: Long, filter: ru.gardetra.sbis.mobile.documents.generated.DocumentFilter, modelIds: java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.DocumentModelId>): java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.AnchorSearchResult>

        // Returns the map from counter type to Long value exactly as native code builds it; the
        // proxy neither fills nor checks it.
        override fun getCounters(counterTypes: java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.CounterType>): java.util.HashMap<ru.gardetra.sbis.mobile.documents.generated.CounterType, Long>
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getCounters(nativeRef, counterTypes)
        }
        private external fun native_getCounters(_nativeRef: Long, counterTypes: java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.CounterType>): java.util.HashMap<ru.gardetra.sbis.mobile.documents.generated.CounterType, Long>

        // Needs nothing but the handle; the list of creatable types comes straight from native
        // code.
        override fun getDocumentTypesForCreate(): java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.DocumentType>
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getDocumentTypesForCreate(nativeRef)
        }
        private external fun native_getDocumentTypesForCreate(_nativeRef: Long): java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.DocumentType>

        // The Boolean is computed natively on every call; nothing is remembered on the proxy.
        override fun hasAccess(): Boolean
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasAccess(nativeRef)
        }
        private external fun native_hasAccess(_nativeRef: Long): Boolean

        // The parameter is named f here but filter in the base class. Kotlin takes argument names
        // from the declaration the call resolves to, so named calls need filter = through a
        // DocumentListView reference and f = through a CppProxy reference.
        override fun list(f: ru.gardetra.sbis.mobile.documents.generated.DocumentFilter): ru.gardetra.sbis.mobile.documents.generated.ListResultOfDocumentListModelMapOfStringString
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_list(nativeRef, f)
        }
        private external fun native_list(_nativeRef: Long, f: ru.gardetra.sbis.mobile.documents.generated.DocumentFilter): ru.gardetra.sbis.mobile.documents.generated.ListResultOfDocumentListModelMapOfStringString

        // Returns the list-received event object from native code.
        override fun listReceived(): ru.gardetra.sbis.mobile.documents.generated.ListReceivedEvent
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_listReceived(nativeRef)
        }
        private external fun native_listReceived(_nativeRef: Long): ru.gardetra.sbis.mobile.documents.generated.ListReceivedEvent

        // Returns the list-user-changed event object from native code.
        override fun listUserChanged(): ru.gardetra.sbis.mobile.documents.generated.ListUserChangedEvent
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_listUserChanged(nativeRef)
        }
        private external fun native_listUserChanged(_nativeRef: Long): ru.gardetra.sbis.mobile.documents.generated.ListUserChangedEvent

        // Returns the IPassage object that native code produces for the given model id.
        override fun passagesApi(modelId: ru.gardetra.sbis.mobile.documents.generated.DocumentModelId): ru.gardetra.sbis.mobile.docflow.generated.IPassage
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_passagesApi(nativeRef, modelId)
        }
        private external fun native_passagesApi(_nativeRef: Long, modelId: ru.gardetra.sbis.mobile.documents.generated.DocumentModelId): ru.gardetra.sbis.mobile.docflow.generated.IPassage

        // Sends the requested counter types to native code and returns nothing; values are read
        // separately through getCounters.
        override fun pullCounters(counterTypes: java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.CounterType>)
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_pullCounters(nativeRef, counterTypes)
        }
        private external fun native_pullCounters(_nativeRef: Long, counterTypes: java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.CounterType>)

        // Turns a list of model ids into list models in a single native call.
        override fun read(modelIds: java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.DocumentModelId>): java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.DocumentListModel>
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_read(nativeRef, modelIds)
        }
        private external fun native_read(_nativeRef: Long, modelIds: java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.DocumentModelId>): java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.DocumentListModel>

        // Returns the read-changed event object from native code.
        override fun readChanged(): ru.gardetra.sbis.mobile.documents.generated.ReadChangedEvent
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readChanged(nativeRef)
        }
        private external fun native_readChanged(_nativeRef: Long): ru.gardetra.sbis.mobile.documents.generated.ReadChangedEvent

        // Like list, this takes f where the base declaration says filter; the filter reaches
        // native_refresh unchanged.
        override fun refresh(f: ru.gardetra.sbis.mobile.documents.generated.DocumentFilter): ru.gardetra.sbis.mobile.documents.generated.ListResultOfDocumentListModelMapOfStringString
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(nativeRef, f)
        }
        private external fun native_refresh(_nativeRef: Long, f: ru.gardetra.sbis.mobile.documents.generated.DocumentFilter): ru.gardetra.sbis.mobile.documents.generated.ListResultOfDocumentListModelMapOfStringString

        // Passes the whole id list and a single important flag to native code in one call.
        override fun setImportant(modelIds: java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.DocumentModelId>, important: Boolean)
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setImportant(nativeRef, modelIds, important)
        }
        private external fun native_setImportant(_nativeRef: Long, modelIds: java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.DocumentModelId>, important: Boolean)

        // Passes the whole id list and a single readed flag to native code in one call.
        override fun setReaded(modelIds: java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.DocumentModelId>, readed: Boolean)
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setReaded(nativeRef, modelIds, readed)
        }
        private external fun native_setReaded(_nativeRef: Long, modelIds: java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.DocumentModelId>, readed: Boolean)

        // Returns the swipe actions that native code builds for one document model.
        override fun swipeActions(modelId: ru.gardetra.sbis.mobile.documents.generated.DocumentModelId): java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.DocumentListModelSwipeAction>
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_swipeActions(nativeRef, modelId)
        }
        private external fun native_swipeActions(_nativeRef: Long, modelId: ru.gardetra.sbis.mobile.documents.generated.DocumentModelId): java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.DocumentListModelSwipeAction>
    }
}
