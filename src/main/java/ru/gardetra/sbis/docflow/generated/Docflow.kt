/*
 * Defines a document API whose work is done in native code through JNI. The companion's external
 * functions return Docflow implementations for a channel name and turn a link back into a document
 * UUID. The abstract members cover listing, reading, creating, updating, deleting, existence
 * checks, link building and refresh. CppProxy implements every member by forwarding it to a
 * private external function of the same name prefixed with native_, passing its native handle
 * first. The handle must be non-zero at construction and must not be used after destroy, which
 * runs directly or from finalize.
 */
package ru.gardetra.sbis.docflow.generated

import java.math.BigDecimal
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

/**
 * Abstract contract that CppProxy overrides member by member; the companion's factories are the
 * entry points shown for getting an instance by channel name.
 */
abstract class Docflow {
    companion object {
        /**
        Возвращает реализацию интерфейса для канала с указанным именем.
         */
        @JvmStatic
        external fun instance(channelName: String): Docflow

        /**
        Возвращает реализацию интерфейса для классов синхронизации документов по имени канала.
         */
        @JvmStatic
        external fun instanceForSync(channelName: String): Docflow

        /**
        Вытаскивает UUID документа из его гиперссылки.
        Возвращает null, если гиперссылка имеет неправильный формат.
        @param link Гиперссылка на документ.
         */
        @JvmStatic
        external fun docIdFromLink(link: String): UUID?
    }

    /**
     * Returns the same result type as refresh, so one consumer can take the output of either call.
     */
    abstract fun list(listDocFilter: DocFilter): ListResultOfRpDocumentMapOfStringString

    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    abstract fun read(docId: UUID): RpDocument?

    abstract fun read(id: Long): RpDocument?

    abstract fun read(extId: String): RpDocument?

    abstract fun read(docId: UUID, docType: String): RpDocument?

    abstract fun read(docId: UUID, fields: FieldsToCalculate): RpDocument?

    abstract fun read(uuids: ArrayList<Long>): ArrayList<RpDocument>

    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    abstract fun update(model: RpDocument): RpDocument

    abstract fun update(models: ArrayList<RpDocument>): ArrayList<RpDocument>

    /**
     * Reports success as a Boolean instead of returning a model, unlike update(RpDocument).
     */
    abstract fun updateWithoutRead(model: RpDocument): Boolean

    /**
     * Declares EntityDeletingException for Java callers; none of the other delete overloads
     * declare checked exceptions.
     */
    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    abstract fun delete(docId: UUID): Boolean

    /**
     * delete is overloaded on a UUID, a UUID with a type, a UUID list with a type, a Long id and a
     * UUID list; only the UUID-list-only overload returns a list rather than a Boolean.
     */
    abstract fun delete(docId: UUID, docType: String): Boolean

    abstract fun delete(documentsToDelete: ArrayList<UUID>, docType: String): Boolean

    abstract fun delete(id: Long): Boolean

    /**
     * Takes and returns ArrayList<Long>, whereas deleteByIds takes the same input type but returns
     * a HashSet<Long>.
     */
    abstract fun deleteByCloudIds(ids: ArrayList<Long>): ArrayList<Long>

    /**
     * The no-argument create is the only create overload that declares checked exceptions for
     * Java.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): RpDocument

    abstract fun create(filter: DocCreateFilter): RpDocument

    abstract fun createFromDraft(draftRpDoc: RpDocument): RpDocument

    /**
     * Batch create returns one Boolean for the whole list; the next overload is the same call
     * without followToDocument.
     */
    abstract fun create(docFilters: ArrayList<Document>, followToDocument: Boolean): Boolean

    abstract fun create(docFilters: ArrayList<Document>): Boolean

    /**
     * Takes a Document plus field names as strings and reports only a Boolean.
     */
    abstract fun updateForce(model: Document, fields: ArrayList<String>): Boolean

    /**
    Удаляет документ (-ы), возвращает его Uuid.
     */
    abstract fun delete(docIds: ArrayList<UUID>): ArrayList<UUID>

    /**
     * Returns Document objects, not RpDocument, for a list of UUIDs.
     */
    abstract fun readByIds(docIds: ArrayList<UUID>): ArrayList<Document>

    abstract fun update(model: Document): Document

    /**
     * Takes the id as a UUID here and as a String in the next overload; the companion's
     * docIdFromLink goes the other way, from link to UUID, and returns null on a malformed link.
     */
    abstract fun buildDocumentLink(docId: UUID): String

    abstract fun buildDocumentLink(docId: String): String

    /**
     * The nullable return lets a lookup by link yield null, as the single-document read overloads
     * do.
     */
    abstract fun readByLink(link: String): RpDocument?

    abstract fun documentsExistExt(extIds: ArrayList<String>): HashSet<String>

    /**
     * Returns a HashSet<UUID> for a list of UUIDs, while the DocFilter overload returns one
     * Boolean for a whole filter.
     */
    abstract fun documentsExist(ids: ArrayList<UUID>): HashSet<UUID>

    /**
     * sbisFamountDecimal is the only nullable parameter in the class, so null is an accepted input
     * here.
     */
    abstract fun updateDocSum(docType: String, id: UUID, extId: String, sbisFamountDecimal: BigDecimal?): Boolean

    abstract fun documentsExist(docFilter: DocFilter): Boolean

    abstract fun readByFilter(docFilter: DocFilter): ArrayList<Document>

    abstract fun deleteByIds(ids: ArrayList<Long>): HashSet<Long>

    /**
    Обновляет данные по фильтру.
    [docFilter] Фильтр документов.
     */
    abstract fun refresh(docFilter: DocFilter): ListResultOfRpDocumentMapOfStringString

    /**
    Событие об обновлении данных.
     */
    abstract fun dataRefreshed(): DataRefreshedDocflowEvent

    /**
     * Wraps a native object address held as a Long. Each override first asserts the proxy is not
     * destroyed, then calls the matching private external native_ function with that address as
     * thisPtr and the same arguments. The only state shared across calls is nativeRef and the
     * destroyed flag.
     */
    class CppProxy(nativeRef: Long) : Docflow() {

        /**
         * Address of the native object; set once in init and passed as thisPtr to every native_
         * call and to nativeDestroy.
         */
        private var nativeRef: Long
        /**
         * AtomicBoolean so destroy from any thread, including the finalizer thread, releases the
         * native object at most once.
         */
        private var destroyed: AtomicBoolean
        /**
         * Releases the native object for the given handle; in this class only destroy calls it.
         */
        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // getAndSet returns the previous value, so the first caller sees false and frees the
            // native object while later or concurrent callers see true and skip it; for example,
            // destroy() followed by finalize() makes exactly one nativeDestroy call.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        /**
         * The JVM may call finalize once the proxy is unreachable, so the native object is
         * released even without an explicit destroy; after an earlier destroy this call does
         * nothing.
         */
        fun finalize() {
            destroy()
        }

        override fun list(listDocFilter: DocFilter): ListResultOfRpDocumentMapOfStringString {
            // assert runs only when JVM assertions are enabled (-ea); then a call after destroy
            // throws AssertionError with this message before any native code runs. Every override
            // below repeats the same check.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_list(nativeRef, listDocFilter)
        }

        /**
         * Receives nativeRef as thisPtr so the native side can find the object the call is meant
         * for.
         */
        private external fun native_list(thisPtr: Long, listDocFilter: DocFilter): ListResultOfRpDocumentMapOfStringString

        override fun read(docId: UUID): RpDocument? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_read(nativeRef, docId)
        }

        /**
         * native_read has six overloads, so the JVM binds each to a native symbol whose JNI name
         * also encodes the argument types.
         */
        private external fun native_read(thisPtr: Long, docId: UUID): RpDocument?

        override fun read(id: Long): RpDocument? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_read(nativeRef, id)
        }

        private external fun native_read(thisPtr: Long, id: Long): RpDocument?

        override fun read(extId: String): RpDocument? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_read(nativeRef, extId)
        }

        private external fun native_read(thisPtr: Long, extId: String): RpDocument?

        override fun read(docId: UUID, docType: String): RpDocument? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_read(nativeRef, docId, docType)
        }

        private external fun native_read(thisPtr: Long, docId: UUID, docType: String): RpDocument?

        override fun read(docId: UUID, fields: FieldsToCalculate): RpDocument? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_read(nativeRef, docId, fields)
        }

        private external fun native_read(thisPtr: Long, docId: UUID, fields: FieldsToCalculate): RpDocument?

        override fun read(uuids: ArrayList<Long>): ArrayList<RpDocument> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_read(nativeRef, uuids)
        }

        private external fun native_read(thisPtr: Long, uuids: ArrayList<Long>): ArrayList<RpDocument>

        override fun update(model: RpDocument): RpDocument {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_update(nativeRef, model)
        }

        private external fun native_update(thisPtr: Long, model: RpDocument): RpDocument

        override fun update(models: ArrayList<RpDocument>): ArrayList<RpDocument> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_update(nativeRef, models)
        }

        private external fun native_update(thisPtr: Long, models: ArrayList<RpDocument>): ArrayList<RpDocument>

        override fun updateWithoutRead(model: RpDocument): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_updateWithoutRead(nativeRef, model)
        }

        private external fun native_updateWithoutRead(thisPtr: Long, model: RpDocument): Boolean

        override fun delete(docId: UUID): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(nativeRef, docId)
        }

        /**
         * One of five native_delete overloads; Kotlin resolves them by argument types, so
         * delete(UUID) and delete(Long) each reach their own native function.
         */
        private external fun native_delete(thisPtr: Long, docId: UUID): Boolean

        override fun delete(docId: UUID, docType: String): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(nativeRef, docId, docType)
        }

        private external fun native_delete(thisPtr: Long, docId: UUID, docType: String): Boolean

        override fun delete(documentsToDelete: ArrayList<UUID>, docType: String): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(nativeRef, documentsToDelete, docType)
        }

        private external fun native_delete(thisPtr: Long, documentsToDelete: ArrayList<UUID>, docType: String): Boolean

        override fun delete(id: Long): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(nativeRef, id)
        }

        private external fun native_delete(thisPtr: Long, id: Long): Boolean

        override fun deleteByCloudIds(ids: ArrayList<Long>): ArrayList<Long> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_deleteByCloudIds(nativeRef, ids)
        }

        private external fun native_deleteByCloudIds(thisPtr: Long, ids: ArrayList<Long>): ArrayList<Long>

        /**
         * native_create has four overloads, taking nothing, a DocCreateFilter, a Document list
         * with a flag, or a Document list, each resolved by argument types.
         */
        override fun create(): RpDocument {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_create(nativeRef)
        }

        private external fun native_create(thisPtr: Long): RpDocument

        override fun create(filter: DocCreateFilter): RpDocument {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_create(nativeRef, filter)
        }

        private external fun native_create(thisPtr: Long, filter: DocCreateFilter): RpDocument

        override fun createFromDraft(draftRpDoc: RpDocument): RpDocument {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_createFromDraft(nativeRef, draftRpDoc)
        }

        private external fun native_createFromDraft(thisPtr: Long, draftRpDoc: RpDocument): RpDocument

        override fun create(docFilters: ArrayList<Document>, followToDocument: Boolean): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_create(nativeRef, docFilters, followToDocument)
        }

        private external fun native_create(thisPtr: Long, docFilters: ArrayList<Document>, followToDocument: Boolean): Boolean

        override fun create(docFilters: ArrayList<Document>): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_create(nativeRef, docFilters)
        }

        private external fun native_create(thisPtr: Long, docFilters: ArrayList<Document>): Boolean

        override fun updateForce(model: Document, fields: ArrayList<String>): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_updateForce(nativeRef, model, fields)
        }

        private external fun native_updateForce(thisPtr: Long, model: Document, fields: ArrayList<String>): Boolean

        override fun delete(docIds: ArrayList<UUID>): ArrayList<UUID> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(nativeRef, docIds)
        }

        private external fun native_delete(thisPtr: Long, docIds: ArrayList<UUID>): ArrayList<UUID>

        override fun readByIds(docIds: ArrayList<UUID>): ArrayList<Document> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readByIds(nativeRef, docIds)
        }

        private external fun native_readByIds(thisPtr: Long, docIds: ArrayList<UUID>): ArrayList<Document>

        /**
         * native_update has three overloads, chosen by whether the argument is an RpDocument, a
         * list of RpDocument or a Document.
         */
        override fun update(model: Document): Document {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_update(nativeRef, model)
        }

        private external fun native_update(thisPtr: Long, model: Document): Document

        override fun buildDocumentLink(docId: UUID): String {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_buildDocumentLink(nativeRef, docId)
        }

        private external fun native_buildDocumentLink(thisPtr: Long, docId: UUID): String

        override fun buildDocumentLink(docId: String): String {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_buildDocumentLink(nativeRef, docId)
        }

        private external fun native_buildDocumentLink(thisPtr: Long, docId: String): String

        override fun readByLink(link: String): RpDocument? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readByLink(nativeRef, link)
        }

        private external fun native_readByLink(thisPtr: Long, link: String): RpDocument?

        override fun documentsExistExt(extIds: ArrayList<String>): HashSet<String> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_documentsExistExt(nativeRef, extIds)
        }

        private external fun native_documentsExistExt(thisPtr: Long, extIds: ArrayList<String>): HashSet<String>

        override fun documentsExist(ids: ArrayList<UUID>): HashSet<UUID> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_documentsExist(nativeRef, ids)
        }

        private external fun native_documentsExist(thisPtr: Long, ids: ArrayList<UUID>): HashSet<UUID>

        /**
         * Passes sbisFamountDecimal to native code unchanged, including null.
         */
        override fun updateDocSum(docType: String, id: UUID, extId: String, sbisFamountDecimal: BigDecimal?): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_updateDocSum(nativeRef, docType, id, extId, sbisFamountDecimal)
        }

        private external fun native_updateDocSum(thisPtr: Long, docType: String, id: UUID, extId: String, sbisFamountDecimal: BigDecimal?): Boolean

        override fun documentsExist(docFilter: DocFilter): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_documentsExist(nativeRef, docFilter)
        }

        private external fun native_documentsExist(thisPtr: Long, docFilter: DocFilter): Boolean

        override fun readByFilter(docFilter: DocFilter): ArrayList<Document> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readByFilter(nativeRef, docFilter)
        }

        private external fun native_readByFilter(thisPtr: Long, docFilter: DocFilter): ArrayList<Document>

        override fun deleteByIds(ids: ArrayList<Long>): HashSet<Long> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_deleteByIds(nativeRef, ids)
        }

        private external fun native_deleteByIds(thisPtr: Long, ids: ArrayList<Long>): HashSet<Long>

        override fun refresh(docFilter: DocFilter): ListResultOfRpDocumentMapOfStringString {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(nativeRef, docFilter)
        }

        private external fun native_refresh(thisPtr: Long, docFilter: DocFilter): ListResultOfRpDocumentMapOfStringString

        /**
         * Asks native code for the event on every call; the proxy keeps no cached copy.
         */
        override fun dataRefreshed(): DataRefreshedDocflowEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(nativeRef)
        }

        private external fun native_dataRefreshed(thisPtr: Long): DataRefreshedDocflowEvent

        /**
         * The two properties have no initializers, so this block is where both get their values.
         */
        init {
            this.nativeRef = nativeRef
            this.destroyed = AtomicBoolean(false)
            // A zero handle cannot address a native object, so construction fails with
            // RuntimeException instead of producing a proxy whose calls would pass zero as
            // thisPtr.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
    }
}
