/*
 * Declares the document list operations (read, update, create, delete, sync, flag changes, web
 * links, open modes) plus accessors for change events and related docflow APIs. CppProxy
 * implements every member the same way: it checks its destroyed flag, then passes the stored
 * native handle and the arguments to a matching external function. Results and exceptions come
 * straight from native code, and @Throws lists the checked exceptions that Java callers must
 * handle. The controller is obtained through instance(), and a proxy must not be used after
 * destroy().
 */
package ru.gardetra.sbis.mobile.documents.storages.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.mobile.common.errors.generated.ControllerException
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument
import ru.gardetra.sbis.mobile.documents.generated.DocumentId
import ru.gardetra.sbis.mobile.documents.generated.DocumentOpenMode
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

/**
 * Operations keyed by DocumentId declare ControllerException. Those taking a UUID, an RpDocument
 * or DocumentCreateArgs declare an entity-specific exception and CrudException, and each of these
 * also declares SbisException.
 */
abstract class DocumentListController {

    /**
     * Both read overloads return a nullable RpDocument, so callers must handle null from native
     * code. Only this DocumentId overload also declares ShowViewStubException.
     */
    @Throws(ShowViewStubException::class, ControllerException::class, SbisException::class)
    abstract fun read(
        docId: DocumentId
    ): RpDocument?

    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    abstract fun read(
        id: UUID
    ): RpDocument?

    @Throws(ControllerException::class, SbisException::class)
    abstract fun update(
        docId: DocumentId,
        updateArgs: DocumentUpdateArgs
    ): RpDocument

    /**
     * Takes the whole document instead of a DocumentId and DocumentUpdateArgs pair, and declares
     * EntityUpdatingException and CrudException for failures.
     */
    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    abstract fun update(
        document: RpDocument
    ): RpDocument

    /**
     * The DocumentCreateArgs instance goes to native code as is; its optional fields may stay null
     * when it is built with the one-argument constructor.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(
        arguments: DocumentCreateArgs
    ): RpDocument

    /**
     * The Boolean result is whatever native code returns. delete(UUID) below does the same by
     * entity id and declares EntityDeletingException instead.
     */
    @Throws(ControllerException::class, SbisException::class)
    abstract fun delete(
        docId: DocumentId
    ): Boolean

    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    abstract fun delete(
        id: UUID
    ): Boolean

    /**
     * Sends the whole id list in one native call; an empty list is passed through with no check
     * here.
     */
    @Throws(ControllerException::class, SbisException::class)
    abstract fun sync(
        docIds: ArrayList<DocumentId>
    )

    /**
     * Sends one isImportant value together with the whole id list in a single native call.
     */
    @Throws(ControllerException::class, SbisException::class)
    abstract fun setImportantState(
        docIds: ArrayList<DocumentId>,
        isImportant: Boolean
    )

    /**
     * Same shape as setImportantState, carrying isRead instead.
     */
    @Throws(ControllerException::class, SbisException::class)
    abstract fun setReadState(
        docIds: ArrayList<DocumentId>,
        isRead: Boolean
    )

    /**
     * Returns the web link text that native code produces for one document.
     */
    @Throws(ControllerException::class, SbisException::class)
    abstract fun getDocumentWeblink(
        docId: DocumentId
    ): String

    @Throws(ControllerException::class, SbisException::class)
    abstract fun getDocumentOpenMode(
        documentId: DocumentId
    ): DocumentOpenMode

    /**
     * Takes no arguments; native code alone decides the set of supported types.
     */
    @Throws(ControllerException::class, SbisException::class)
    abstract fun getSupportedDocumentTypes(): SupportedDocumentTypes

    /**
     * Returns the event whose subscribe methods take DocumentChangedCallback listeners.
     */
    abstract fun documentChanged(): DocumentChangedEvent

    abstract fun listUserChanged(): ListUserChangedEvent

    /**
     * These three accessors hand out separate docflow APIs and declare no checked exceptions.
     */
    abstract fun mobileDocflowApi(): MobileDocflow

    abstract fun passagesApi(): IPassage

    abstract fun linkedDocumentsApi(): MobileLinkedDocument

    /**
     * Holds the native handle and forwards every abstract member to an external function, passing
     * the handle first and then the same arguments.
     */
    class CppProxy(
        private var nativeRef: Long
    ) : DocumentListController() {

        /**
         * Set once by destroy(). Every forwarding method asserts it is still false, which is
         * checked only when JVM assertions are enabled.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * A zero handle is rejected up front, so every constructed proxy carries a non-zero
         * nativeRef.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun read(docId: DocumentId): RpDocument? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            return native_read(nativeRef, docId)
        }

        override fun update(docId: DocumentId, updateArgs: DocumentUpdateArgs): RpDocument {
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            return native_update(nativeRef, docId, updateArgs)
        }

        override fun create(arguments: DocumentCreateArgs): RpDocument {
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            return native_create(nativeRef, arguments)
        }

        override fun delete(docId: DocumentId): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            return native_delete(nativeRef, docId)
        }

        override fun sync(docIds: ArrayList<DocumentId>) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            native_sync(nativeRef, docIds)
        }

        override fun setImportantState(docIds: ArrayList<DocumentId>, isImportant: Boolean) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            native_setImportantState(nativeRef, docIds, isImportant)
        }

        override fun setReadState(docIds: ArrayList<DocumentId>, isRead: Boolean) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            native_setReadState(nativeRef, docIds, isRead)
        }

        override fun getDocumentWeblink(docId: DocumentId): String {
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            return native_getDocumentWeblink(nativeRef, docId)
        }

        override fun getDocumentOpenMode(documentId: DocumentId): DocumentOpenMode {
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            return native_getDocumentOpenMode(nativeRef, documentId)
        }

        override fun getSupportedDocumentTypes(): SupportedDocumentTypes {
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            return native_getSupportedDocumentTypes(nativeRef)
        }

        override fun documentChanged(): DocumentChangedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            return native_documentChanged(nativeRef)
        }

        override fun listUserChanged(): ListUserChangedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            return native_listUserChanged(nativeRef)
        }

        override fun mobileDocflowApi(): MobileDocflow {
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            return native_mobileDocflowApi(nativeRef)
        }

        override fun passagesApi(): IPassage {
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            return native_passagesApi(nativeRef)
        }

        override fun linkedDocumentsApi(): MobileLinkedDocument {
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            return native_linkedDocumentsApi(nativeRef)
        }

        /**
         * The UUID and RpDocument overloads forward just like their DocumentId counterparts but
         * bind to separate external overloads.
         */
        override fun read(id: UUID): RpDocument? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            return native_read(nativeRef, id)
        }

        override fun update(document: RpDocument): RpDocument {
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            return native_update(nativeRef, document)
        }

        override fun delete(id: UUID): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            return native_delete(nativeRef, id)
        }

        /**
         * getAndSet(true) returns the previous value, so only the first of repeated or concurrent
         * calls frees the native object, and later calls do nothing.
         */
        fun destroy() {
            val _willDestroy = !destroyed.getAndSet(true)
            if (_willDestroy) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * Lets garbage collection release the native object if destroy() was never called; after
         * an explicit destroy() it does nothing.
         */
        fun finalize() {
            destroy()
        }

        /**
         * native_read, native_update and native_delete are overloaded; JNI tells the overloads
         * apart by the argument signatures encoded in their native symbol names.
         */
        private external fun native_read(nativeRef: Long, docId: DocumentId): RpDocument?

        private external fun native_update(nativeRef: Long, docId: DocumentId, updateArgs: DocumentUpdateArgs): RpDocument

        private external fun native_create(nativeRef: Long, arguments: DocumentCreateArgs): RpDocument

        private external fun native_delete(nativeRef: Long, docId: DocumentId): Boolean

        private external fun native_sync(nativeRef: Long, docIds: ArrayList<DocumentId>)

        private external fun native_setImportantState(nativeRef: Long, docIds: ArrayList<DocumentId>, isImportant: Boolean)

        private external fun native_setReadState(nativeRef: Long, docIds: ArrayList<DocumentId>, isRead: Boolean)

        private external fun native_getDocumentWeblink(nativeRef: Long, docId: DocumentId): String

        private external fun native_getDocumentOpenMode(nativeRef: Long, documentId: DocumentId): DocumentOpenMode

        private external fun native_getSupportedDocumentTypes(nativeRef: Long): SupportedDocumentTypes

        private external fun native_documentChanged(nativeRef: Long): DocumentChangedEvent

        private external fun native_listUserChanged(nativeRef: Long): ListUserChangedEvent

        private external fun native_mobileDocflowApi(nativeRef: Long): MobileDocflow

        private external fun native_passagesApi(nativeRef: Long): IPassage

        private external fun native_linkedDocumentsApi(nativeRef: Long): MobileLinkedDocument

        private external fun native_read(nativeRef: Long, id: UUID): RpDocument?

        private external fun native_update(nativeRef: Long, document: RpDocument): RpDocument

        private external fun native_delete(nativeRef: Long, id: UUID): Boolean

        /**
         * Reached only through destroy(), which guards it so it runs at most once per proxy.
         */
        private external fun nativeDestroy(nativeRef: Long)

    }

    companion object {
        @JvmStatic
        external fun instance(): DocumentListController
    }
}
