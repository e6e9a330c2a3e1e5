/*
 * Exposes a document-flow API as an abstract class whose only shown implementation, CppProxy,
 * forwards each call through JNI to a native object named by a Long handle. Every CppProxy
 * override first asserts that the proxy is not destroyed. It then passes nativeRef and its
 * arguments unchanged to a matching private external function and returns that function's result.
 * The proxy owns the handle: destroy, called directly or from finalize, releases it at most once.
 * The companion holds static native helpers that inspect documents without any adapter instance.
 */
package ru.gardetra.sbis.mobile.documents.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.docflow.generated.DocCreateFilter
import ru.gardetra.sbis.docflow.generated.DocEventInfo
import ru.gardetra.sbis.docflow.generated.Document
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.mobile.docflow.generated.PassageActionArgs

/**
 * Callers program against this type, and none of its methods carry Kotlin logic, so all behaviour
 * comes from the implementing class.
 */
abstract class DocflowAdapter {

    //---------------------------------------------------------------------------------
    // Methods
    //---------------------------------------------------------------------------------

    abstract fun create(createDocumentArgs: DocCreateFilter): RpDocument

    /**
     * setReadState and setReadStateApplyLocal have the same signature; in CppProxy they differ
     * only in which native function they reach, so any difference in effect lies in native code.
     */
    abstract fun setReadState(
        documentIds: ArrayList<DocumentId>, 
        read: Boolean
    ): ArrayList<DocumentId>

    abstract fun setReadStateApplyLocal(
        documentIds: ArrayList<DocumentId>, 
        read: Boolean
    ): ArrayList<DocumentId>

    /**
     * The nullable result lets the native side report a third outcome besides true and false, so
     * callers must handle null.
     */
    abstract fun getReadState(documentId: DocumentId): Boolean?

    abstract fun setImportantState(
        documentIds: ArrayList<DocumentId>, 
        important: Boolean
    ): ArrayList<DocumentId>

    /**
     * Both converters turn external identifiers (UUIDs here, cloud Long ids below) into DocumentId
     * lists in native code.
     */
    abstract fun toDocumentIdsFromUuids(documentUuids: ArrayList<UUID>): ArrayList<DocumentId>

    abstract fun toDocumentIds(documentCloudIds: ArrayList<Long>): ArrayList<DocumentId>

    abstract fun getDocumentWeblink(documentId: DocumentId): String

    @Throws(SbisException::class)
    abstract fun read(documentId: DocumentId): RpDocument

    @Throws(SbisException::class)
    abstract fun read(eventId: EventId): RpDocument

    abstract fun read(documentIds: ArrayList<DocumentId>): ArrayList<RpDocument>

    abstract fun readAll(): ArrayList<RpDocument>

    abstract fun delete(documentIds: ArrayList<DocumentId>): ArrayList<DocumentId>

    abstract fun removeAll()

    abstract fun deleteRedaction(
        documentId: DocumentId, 
        eventUuid: UUID
    )

    abstract fun update(document: RpDocument): RpDocument

    abstract fun databaseName(): String

    /**
     * Holds the native handle for its lifetime; the handle is only ever passed back to native
     * functions and never interpreted in Kotlin.
     */
    class CppProxy(private val nativeRef: Long) : DocflowAdapter() {

        /**
         * Atomic so that an explicit destroy and the finalizer thread cannot both release the
         * handle.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // Rejecting zero at construction means every later native call receives a nonzero
            // handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Runs when the garbage collector finalizes the proxy, so a proxy dropped without destroy
         * still frees its native object; after an explicit destroy this call does nothing.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)

        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false. With two
            // calls, the first frees the handle and the second skips nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if(!destroyed) nativeDestroy(nativeRef)
        }

        //---------------------------------------------------------------------------------
        // Method implementations
        //---------------------------------------------------------------------------------

        override fun create(createDocumentArgs: DocCreateFilter): RpDocument {
            // Kotlin's assert is evaluated only when JVM assertions are enabled; without them this
            // check is skipped and the call proceeds. Every override below repeats this guard
            // before its native call.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_create(nativeRef,  createDocumentArgs )
        }

        /**
         * Each private external takes nativeRef first so the native side can find the object it
         * acts on; its body is bound through JNI from a loaded native library.
         */
        private external fun native_create(
            nativeRef: Long,
            createDocumentArgs: DocCreateFilter
        ): RpDocument

        override fun setReadState(
            documentIds: ArrayList<DocumentId>,
            read: Boolean
        ): ArrayList<DocumentId> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Arguments pass through as given, and the returned list comes straight from native
            // code.
            return native_setReadState(nativeRef,  documentIds ,  read )
        }

        private external fun native_setReadState(
            nativeRef: Long,
            documentIds: ArrayList<DocumentId>,
            read: Boolean
        ): ArrayList<DocumentId>

        override fun setReadStateApplyLocal(
            documentIds: ArrayList<DocumentId>,
            read: Boolean
        ): ArrayList<DocumentId> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setReadStateApplyLocal(nativeRef,  documentIds ,  read )
        }

        private external fun native_setReadStateApplyLocal(
            nativeRef: Long,
            documentIds: ArrayList<DocumentId>,
            read: Boolean
        ): ArrayList<DocumentId>

        override fun getReadState(documentId: DocumentId): Boolean? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // A null from native code is returned as is, not turned into false.
            return native_getReadState(nativeRef,  documentId )
        }

        private external fun native_getReadState(
            nativeRef: Long,
            documentId: DocumentId
        ): Boolean?

        override fun setImportantState(
            documentIds: ArrayList<DocumentId>,
            important: Boolean
        ): ArrayList<DocumentId> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setImportantState(nativeRef,  documentIds ,  important )
        }

        private external fun native_setImportantState(
            nativeRef: Long,
            documentIds: ArrayList<DocumentId>,
            important: Boolean
        ): ArrayList<DocumentId>

        override fun toDocumentIdsFromUuids(documentUuids: ArrayList<UUID>): ArrayList<DocumentId> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_toDocumentIdsFromUuids(nativeRef,  documentUuids )
        }

        private external fun native_toDocumentIdsFromUuids(
            nativeRef: Long,
            documentUuids: ArrayList<UUID>
        ): ArrayList<DocumentId>

        override fun toDocumentIds(documentCloudIds: ArrayList<Long>): ArrayList<DocumentId> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_toDocumentIds(nativeRef,  documentCloudIds )
        }

        private external fun native_toDocumentIds(
            nativeRef: Long,
            documentCloudIds: ArrayList<Long>
        ): ArrayList<DocumentId>

        override fun getDocumentWeblink(documentId: DocumentId): String {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getDocumentWeblink(nativeRef,  documentId )
        }

        private external fun native_getDocumentWeblink(
            nativeRef: Long,
            documentId: DocumentId
        ): String

        override fun read(documentId: DocumentId): RpDocument {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_read(nativeRef,  documentId )
        }

        /**
         * native_read has three overloads; JNI tells overloaded native methods apart by their
         * argument signatures, so each one binds to its own native symbol.
         */
        private external fun native_read(
            nativeRef: Long,
            documentId: DocumentId
        ): RpDocument

        override fun read(eventId: EventId): RpDocument {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_read(nativeRef,  eventId )
        }

        private external fun native_read(
            nativeRef: Long,
            eventId: EventId
        ): RpDocument

        override fun read(documentIds: ArrayList<DocumentId>): ArrayList<RpDocument> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_read(nativeRef,  documentIds )
        }

        private external fun native_read(
            nativeRef: Long,
            documentIds: ArrayList<DocumentId>
        ): ArrayList<RpDocument>

        override fun readAll(): ArrayList<RpDocument> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readAll(nativeRef )
        }

        private external fun native_readAll(
            nativeRef: Long
        ): ArrayList<RpDocument>

        override fun delete(documentIds: ArrayList<DocumentId>): ArrayList<DocumentId> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(nativeRef,  documentIds )
        }

        private external fun native_delete(
            nativeRef: Long,
            documentIds: ArrayList<DocumentId>
        ): ArrayList<DocumentId>

        /**
         * Unlike delete, removeAll takes no ids and returns no list of what was removed.
         */
        override fun removeAll() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_removeAll(nativeRef )
        }

        private external fun native_removeAll(
            nativeRef: Long
        )

        override fun deleteRedaction(
            documentId: DocumentId,
            eventUuid: UUID
        ) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Both the document id and the event UUID go to native code, and nothing is returned.
            native_deleteRedaction(nativeRef,  documentId ,  eventUuid )
        }

        private external fun native_deleteRedaction(
            nativeRef: Long,
            documentId: DocumentId,
            eventUuid: UUID
        )

        override fun update(document: RpDocument): RpDocument {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The caller receives the native result, which need not be the same object as the
            // argument.
            return native_update(nativeRef,  document )
        }

        private external fun native_update(
            nativeRef: Long,
            document: RpDocument
        ): RpDocument

        override fun databaseName(): String {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_databaseName(nativeRef )
        }

        private external fun native_databaseName(
            nativeRef: Long
        ): String
    }

    companion object {

        /**
         * Returns a DocflowAdapter produced by native code from the given name; if it is a
         * CppProxy, calling destroy releases its native object without waiting for finalization.
         */
        @JvmStatic
        external fun create(name: String): DocflowAdapter

        @JvmStatic
        external fun canExecute(document: RpDocument): Boolean

        @JvmStatic
        external fun getDocumentOpenMode(document: RpDocument): DocumentOpenMode

        @JvmStatic
        external fun canDelete(document: RpDocument): Boolean

        @JvmStatic
        external fun canRead(document: RpDocument): Boolean

        /**
         * documentIdFrom is overloaded for RpDocument, Document, DocEventInfo and
         * PassageActionArgs, giving one way to get a DocumentId from each source type.
         */
        @JvmStatic
        external fun documentIdFrom(document: RpDocument): DocumentId

        @JvmStatic
        external fun documentIdFrom(document: Document): DocumentId

        @JvmStatic
        external fun documentIdFrom(info: DocEventInfo): DocumentId

        @JvmStatic
        external fun documentIdFrom(args: PassageActionArgs): DocumentId

        /**
         * isRedaction accepts a DocumentId as well as either document type, so the check can be
         * made from an id alone.
         */
        @JvmStatic
        external fun isRedaction(id: DocumentId): Boolean

        @JvmStatic
        external fun isRedaction(document: RpDocument): Boolean

        /**
         * isDeleted, importantState and isCreatedInCloud each come in Document and RpDocument
         * forms that are separate native functions.
         */
        @JvmStatic
        external fun isDeleted(document: Document): Boolean

        @JvmStatic
        external fun isDeleted(document: RpDocument): Boolean

        @JvmStatic
        external fun isRedaction(document: Document): Boolean

        @JvmStatic
        external fun importantState(document: Document): Boolean

        @JvmStatic
        external fun importantState(document: RpDocument): Boolean

        @JvmStatic
        external fun isCreatedInCloud(document: RpDocument): Boolean

        @JvmStatic
        external fun isCreatedInCloud(document: Document): Boolean
    }
}
