/*
 * Exposes a document-flow API whose work is done in native code. The companion functions are
 * static JNI entry points. The abstract methods are implemented by CppProxy, which holds a handle
 * to a native object and passes each call to a private external function, with that handle as the
 * first argument. A proxy keeps only two pieces of state: the handle and a destroyed flag. Every
 * forwarding method asserts that the flag is still clear before crossing into native code, so all
 * use of a proxy has to come before its destroy call.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docflow.generated.DocCreateFilter
import ru.gardetra.sbis.docflow.generated.DocFilter
import ru.gardetra.sbis.docflow.generated.Document
import ru.gardetra.sbis.docflow.generated.EventFilter
import ru.gardetra.sbis.docflow.generated.EventRecord
import ru.gardetra.sbis.docflow.generated.PrintFormId
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.regulation.generated.AdditionalFields
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

abstract class MobileDocflow {
    companion object {
        /**
         * Bound to a symbol in the loaded native library at first call; if no matching native
         * implementation is linked, the JVM throws UnsatisfiedLinkError. The concrete type of the
         * returned object is decided on the native side, not here.
         */
        @JvmStatic
        external fun instance(docType: String): MobileDocflow

        /**
         * The return type allows null, so callers must handle a missing id before using the UUID.
         */
        @JvmStatic
        external fun docIdFromLink(link: String): UUID?

        @JvmStatic
        external fun getSigningState(document: Document): PassSignState

        /**
         * Takes the same Document input and returns the same PassSignState type as
         * getSigningState, but it is a separate native call, so reading both states costs two
         * crossings.
         */
        @JvmStatic
        external fun getPassingState(document: Document): PassSignState

        /**
         * Unlike instance, this lookup declares DocflowException and SbisException, so Java
         * callers must catch or declare them.
         */
        @JvmStatic
        @Throws(DocflowException::class, SbisException::class)
        external fun getDocumentInfoByLink(link: String): DocumentInfoByLink

        /**
         * subType is nullable, so the signature lets a caller pass a type alone; how a null
         * subType is treated is left to native code.
         */
        @JvmStatic
        @Throws(DocflowException::class, SbisException::class)
        external fun instanceByType(type: String, subType: String?): MobileDocflow

        /**
         * Declared as java.util.ArrayList rather than a read-only Kotlin List, so the caller
         * receives a mutable list type.
         */
        @JvmStatic
        external fun getDocflowModules(): ArrayList<String>

        /**
         * The non-null String return type means Kotlin callers get no null check from the
         * compiler, whatever code is passed in.
         */
        @JvmStatic
        external fun currencyCodeToSymbol(code: String): String

        /**
         * Answers only a Boolean for the document UUID and type pair; it does not return the form
         * itself.
         */
        @JvmStatic
        external fun isDocHasMobileViewPrintForm(docUuid: UUID, type: String): Boolean

        /**
         * Returns a nullable PrintFormId, so a sync that yields no form must be handled by the
         * caller as null.
         */
        @JvmStatic
        external fun syncMobileViewPrintForm(docUuid: UUID, type: String): PrintFormId?
    }

    /**
     * The three timeLine variants identify the document by numeric id, by UUID or by external id
     * string. The listener is nullable in all three, so the signature allows a call with no
     * listener.
     */
    @Throws(DocflowException::class, SbisException::class)
    abstract fun timeLine(docId: Long, listener: TimelineListener?)

    /**
     * Declares the same two checked exceptions as timeLine and timeLineByExtId.
     */
    @Throws(DocflowException::class, SbisException::class)
    abstract fun timeLineByUuid(docUuid: UUID, listener: TimelineListener?)

    @Throws(DocflowException::class, SbisException::class)
    abstract fun timeLineByExtId(docExtId: String, listener: TimelineListener?)

    /**
     * Overloaded by argument count. This form takes no document, while the next one takes a
     * docUuid, and CppProxy routes each to its own native function.
     */
    abstract fun stopListenForTimeline()

    abstract fun stopListenForTimeline(docUuid: UUID)

    abstract fun eventList(filter: EventFilter): ArrayList<EventRecord>

    /**
     * The five delete overloads differ only by parameter types, and their return types differ too.
     * The Long and single-UUID forms return Boolean, the list-only form returns an
     * ArrayList<UUID>, and both forms that take a type string return Boolean.
     */
    abstract fun delete(id: Long): Boolean

    /**
     * The only delete overload whose result is a list of UUIDs rather than a Boolean.
     */
    abstract fun delete(ids: ArrayList<UUID>): ArrayList<UUID>

    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    abstract fun delete(id: UUID): Boolean

    abstract fun delete(docUuid: UUID, docType: String): Boolean

    abstract fun delete(uuids: ArrayList<UUID>, documentType: String): Boolean

    /**
     * The read overloads taking a Long, a UUID, a String or a UUID plus type all return
     * RpDocument?, so any of them can yield null. Only the list form returns a non-null ArrayList.
     */
    abstract fun read(id: Long): RpDocument?

    abstract fun read(ids: ArrayList<UUID>): ArrayList<RpDocument>

    /**
     * A String argument selects read(extId) and a UUID selects this overload. The choice is made
     * by static type, so an id held as text never reaches this form.
     */
    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    abstract fun read(id: UUID): RpDocument?

    abstract fun read(extId: String): RpDocument?

    abstract fun read(docUuid: UUID, docType: String): RpDocument?

    abstract fun readByFilter(docFilter: DocFilter): ArrayList<String>

    /**
     * The no-argument create declares checked exceptions for Java, while create(filter) declares
     * none; both return a non-null RpDocument.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): RpDocument

    abstract fun create(filter: DocCreateFilter): RpDocument

    /**
     * list and refresh take the same DocFilter and return the same result type, so either result
     * can go through the same handling code.
     */
    abstract fun list(f: DocFilter): ListResultOfRpDocumentMapOfStringString

    abstract fun refresh(f: DocFilter): ListResultOfRpDocumentMapOfStringString

    /**
     * Both update overloads hand back RpDocument values, while updateWithoutRead returns only a
     * Boolean. Callers that need the resulting model must use an update overload.
     */
    abstract fun update(models: ArrayList<RpDocument>): ArrayList<RpDocument>

    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    abstract fun update(model: RpDocument): RpDocument

    abstract fun updateWithoutRead(model: RpDocument): Boolean

    /**
     * Takes an existing RpDocument and returns a non-null RpDocument; the signature itself does
     * not say whether the returned object is the argument or a new one.
     */
    abstract fun createFromDraft(draftRpDoc: RpDocument): RpDocument

    /**
     * Keyed by external id string, while getParticipants is keyed by UUID; both return lists of
     * DocFace.
     */
    abstract fun getLinkedFaces(extId: String): ArrayList<DocFace>

    abstract fun getParticipants(docUuid: UUID): ArrayList<DocFace>

    /**
     * Two overloads build a link, one from an external id String and one from a UUID. Both return
     * a non-null String.
     */
    abstract fun buildDocumentLink(extId: String): String

    abstract fun buildDocumentLink(docUuid: UUID): String

    /**
     * Returns a Boolean rather than any messages, so a caller learns only the outcome of the call.
     */
    abstract fun updateDocMessages(docUuid: UUID): Boolean

    /**
     * Takes no arguments and returns a DataRefreshedMobileDocflowEvent object from native code.
     */
    abstract fun dataRefreshed(): DataRefreshedMobileDocflowEvent

    /**
     * Takes a Document, not a UUID, unlike the makeDocSeen and makeDocUnseen family below.
     */
    abstract fun isRead(document: Document): Boolean

    abstract fun makeDocSeen(docUuid: UUID): Boolean

    /**
     * The seen and unseen methods mirror each other. Each has a UUID-only form that returns
     * Boolean, plus a Locally form and an asPersona form that both take delegatedFrom and return
     * ArrayList<Long>.
     */
    abstract fun makeDocSeenLocally(docUuid: UUID, delegatedFrom: ArrayList<UUID>): ArrayList<Long>

    abstract fun makeDocSeen(docUuid: UUID, asPersona: Boolean, delegatedFrom: ArrayList<UUID>): ArrayList<Long>

    /**
     * Counterpart of makeDocSeen(docUuid), with the same Boolean result shape.
     */
    abstract fun makeDocUnseen(docUuid: UUID): Boolean

    abstract fun makeDocUnseenLocally(docUuid: UUID, delegatedFrom: ArrayList<UUID>): ArrayList<Long>

    abstract fun makeDocUnseen(docUuid: UUID, asPersona: Boolean, delegatedFrom: ArrayList<UUID>): ArrayList<Long>

    /**
     * Nullable, like the single-document read overloads.
     */
    abstract fun readByLink(docLink: String): RpDocument?

    @Throws(DocflowException::class, SbisException::class)
    abstract fun restoreDocument(docUuid: UUID): Boolean

    /**
     * postTheDocument, cancelDocumentPosting and repostTheDocument each take only extId. This
     * method also takes an operation name string, and all four declare the same checked
     * exceptions.
     */
    @Throws(DocflowException::class, SbisException::class)
    abstract fun executePostingOperation(extId: String, operationName: String): Boolean

    @Throws(DocflowException::class, SbisException::class)
    abstract fun postTheDocument(extId: String): Boolean

    @Throws(DocflowException::class, SbisException::class)
    abstract fun cancelDocumentPosting(extId: String): Boolean

    @Throws(DocflowException::class, SbisException::class)
    abstract fun repostTheDocument(extId: String): Boolean

    /**
     * Takes a numeric id, two UUIDs and an AdditionalFields value, and returns an AdditionalFields
     * result.
     */
    @Throws(DocflowException::class, SbisException::class)
    abstract fun getAdditionalFieldsCombined(docId: Long, docUuid: UUID, reglUuid: UUID, fields: AdditionalFields): AdditionalFields

    /**
     * The only member that also declares DocflowUserException, so Java callers see three checked
     * exceptions here.
     */
    @Throws(DocflowException::class, DocflowUserException::class, SbisException::class)
    abstract fun deleteRedactionMass(primaryKeys: ArrayList<DocPrimaryKeysInfo>): Boolean

    /**
     * Overloaded by argument count: this three-argument form returns one ValidationResultInfo, and
     * the next form returns a list of them.
     */
    @Throws(DocflowException::class, SbisException::class)
    abstract fun validateAdditionalFields(docUuid: UUID, docExtId: String, fields: AdditionalFields): ValidationResultInfo

    /**
     * postingControlExtId is nullable, so this overload accepts a call without a posting-control
     * id.
     */
    @Throws(DocflowException::class, SbisException::class)
    abstract fun validateAdditionalFields(docUuid: UUID, docExtId: String, postingControlExtId: UUID?, currentFields: AdditionalFields): ArrayList<ValidationResultInfo>

    /**
     * Declares no exceptions, unlike the validation overloads above it.
     */
    abstract fun getIdsOfEditableRequiredAdditionalFields(fields: AdditionalFields, phaseUuid: UUID): ArrayList<UUID>

    /**
     * isDelete is passed through unchanged to native code, which returns a list of
     * XmlAttachmentInfo.
     */
    @Throws(DocflowException::class, SbisException::class)
    abstract fun generateXmlFiles(docUuid: UUID, isDelete: Boolean): ArrayList<XmlAttachmentInfo>

    // Proxy over a native object; every call is forwarded through the stored native handle.
    class CppProxy(private var nativeRef: Long) : MobileDocflow() {
        // Read by every forwarding method and flipped by destroy. An AtomicBoolean makes
        // concurrent destroy calls agree on a single winner, for example one from finalize and one
        // from user code.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            // A zero handle is rejected at construction, so every proxy that exists holds a
            // non-zero nativeRef. Nothing in this class reassigns the field afterwards.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        // Releases the native object once, no matter how often it is called.
        fun destroy() {
            // getAndSet returns the old value and stores true in one atomic step. The first caller
            // gets false and frees the native object, and any later or concurrent caller gets true
            // and skips it. Example: calling destroy() and then finalize() yields one
            // nativeDestroy call.
            val already_destroyed: Boolean = destroyed.getAndSet(true)
            if (!already_destroyed) {
                nativeDestroy(nativeRef)
            }
        }

        // Finalization is a fallback for proxies that were never destroyed explicitly. The JVM
        // gives no promise about when, or whether, it runs, so prompt release of the native object
        // needs an explicit destroy call.
        protected fun finalize() {
            destroy()
        }

        override fun timeLine(docId: Long, listener: TimelineListener?) {
            // The destroyed check uses assert, which is evaluated only when runtime assertions are
            // enabled. Every forwarding method below repeats this check-then-forward pattern.
            assert(!destroyed.get())
            // nativeRef goes first, as the _this argument, so the native side receives the object
            // this proxy wraps along with the caller's arguments.
            native_timeLine(nativeRef, docId, listener)
        }

        override fun timeLineByUuid(docUuid: UUID, listener: TimelineListener?) {
            assert(!destroyed.get())
            native_timeLineByUuid(nativeRef, docUuid, listener)
        }

        override fun timeLineByExtId(docExtId: String, listener: TimelineListener?) {
            assert(!destroyed.get())
            native_timeLineByExtId(nativeRef, docExtId, listener)
        }

        override fun stopListenForTimeline() {
            assert(!destroyed.get())
            native_stopListenForTimeline(nativeRef)
        }

        // Same native name as the no-argument form; the extra UUID selects a different native
        // overload.
        override fun stopListenForTimeline(docUuid: UUID) {
            assert(!destroyed.get())
            native_stopListenForTimeline(nativeRef, docUuid)
        }

        // The list returned by native code goes to the caller as is; the proxy does no copying or
        // filtering.
        override fun eventList(filter: EventFilter): ArrayList<EventRecord> {
            assert(!destroyed.get())
            return native_eventList(nativeRef, filter)
        }

        override fun delete(id: Long): Boolean {
            assert(!destroyed.get())
            return native_delete(nativeRef, id)
        }

        override fun delete(ids: ArrayList<UUID>): ArrayList<UUID> {
            assert(!destroyed.get())
            return native_delete(nativeRef, ids)
        }

        // Resolves to native_delete(Long, UUID) by parameter type. The Long handle is always the
        // first argument, so no two native_delete overloads collide.
        override fun delete(id: UUID): Boolean {
            assert(!destroyed.get())
            return native_delete(nativeRef, id)
        }

        override fun delete(docUuid: UUID, docType: String): Boolean {
            assert(!destroyed.get())
            return native_delete(nativeRef, docUuid, docType)
        }

        override fun delete(uuids: ArrayList<UUID>, documentType: String): Boolean {
            assert(!destroyed.get())
            return native_delete(nativeRef, uuids, documentType)
        }

        // The nullable result comes straight from native code; the proxy adds no null check or
        // fallback.
        override fun read(id: Long): RpDocument? {
            assert(!destroyed.get())
            return native_read(nativeRef, id)
        }

        override fun read(ids: ArrayList<UUID>): ArrayList<RpDocument> {
            assert(!destroyed.get())
            return native_read(nativeRef, ids)
        }

        override fun read(id: UUID): RpDocument? {
            assert(!destroyed.get())
            return native_read(nativeRef, id)
        }

        override fun read(extId: String): RpDocument? {
            assert(!destroyed.get())
            return native_read(nativeRef, extId)
        }

        override fun read(docUuid: UUID, docType: String): RpDocument? {
            assert(!destroyed.get())
            return native_read(nativeRef, docUuid, docType)
        }

        // Returns the native list of strings directly, without converting it into documents.
        override fun readByFilter(docFilter: DocFilter): ArrayList<String> {
            assert(!destroyed.get())
            return native_readByFilter(nativeRef, docFilter)
        }

        // native_create(_this) is chosen over native_create(_this, filter) by argument count.
        override fun create(): RpDocument {
            assert(!destroyed.get())
            return native_create(nativeRef)
        }

        override fun create(filter: DocCreateFilter): RpDocument {
            assert(!destroyed.get())
            return native_create(nativeRef, filter)
        }

        // list and refresh forward to distinct native functions even though their Kotlin
        // signatures match.
        override fun list(f: DocFilter): ListResultOfRpDocumentMapOfStringString {
            assert(!destroyed.get())
            return native_list(nativeRef, f)
        }

        override fun refresh(f: DocFilter): ListResultOfRpDocumentMapOfStringString {
            assert(!destroyed.get())
            return native_refresh(nativeRef, f)
        }

        override fun update(models: ArrayList<RpDocument>): ArrayList<RpDocument> {
            assert(!destroyed.get())
            return native_update(nativeRef, models)
        }

        override fun update(model: RpDocument): RpDocument {
            assert(!destroyed.get())
            return native_update(nativeRef, model)
        }

        // Forwards the model and returns the native Boolean; no document is read back on the
        // Kotlin side.
        override fun updateWithoutRead(model: RpDocument): Boolean {
            assert(!destroyed.get())
            return native_updateWithoutRead(nativeRef, model)
        }

        override fun createFromDraft(draftRpDoc: RpDocument): RpDocument {
            assert(!destroyed.get())
            return native_createFromDraft(nativeRef, draftRpDoc)
        }

        override fun getLinkedFaces(extId: String): ArrayList<DocFace> {
            assert(!destroyed.get())
            return native_getLinkedFaces(nativeRef, extId)
        }

        override fun getParticipants(docUuid: UUID): ArrayList<DocFace> {
            assert(!destroyed.get())
            return native_getParticipants(nativeRef, docUuid)
        }

        override fun buildDocumentLink(extId: String): String {
            assert(!destroyed.get())
            return native_buildDocumentLink(nativeRef, extId)
        }

        override fun buildDocumentLink(docUuid: UUID): String {
            assert(!destroyed.get())
            return native_buildDocumentLink(nativeRef, docUuid)
        }

        override fun updateDocMessages(docUuid: UUID): Boolean {
            assert(!destroyed.get())
            return native_updateDocMessages(nativeRef, docUuid)
        }

        // Returns whatever event object native code builds. The proxy does not cache it, so each
        // call crosses into native code again.
        override fun dataRefreshed(): DataRefreshedMobileDocflowEvent {
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef)
        }

        override fun isRead(document: Document): Boolean {
            assert(!destroyed.get())
            return native_isRead(nativeRef, document)
        }

        override fun makeDocSeen(docUuid: UUID): Boolean {
            assert(!destroyed.get())
            return native_makeDocSeen(nativeRef, docUuid)
        }

        // delegatedFrom is forwarded as the same ArrayList instance the caller passed; the proxy
        // makes no copy of it.
        override fun makeDocSeenLocally(docUuid: UUID, delegatedFrom: ArrayList<UUID>): ArrayList<Long> {
            assert(!destroyed.get())
            return native_makeDocSeenLocally(nativeRef, docUuid, delegatedFrom)
        }

        override fun makeDocSeen(docUuid: UUID, asPersona: Boolean, delegatedFrom: ArrayList<UUID>): ArrayList<Long> {
            assert(!destroyed.get())
            return native_makeDocSeen(nativeRef, docUuid, asPersona, delegatedFrom)
        }

        override fun makeDocUnseen(docUuid: UUID): Boolean {
            assert(!destroyed.get())
            return native_makeDocUnseen(nativeRef, docUuid)
        }

        override fun makeDocUnseenLocally(docUuid: UUID, delegatedFrom: ArrayList<UUID>): ArrayList<Long> {
            assert(!destroyed.get())
            return native_makeDocUnseenLocally(nativeRef, docUuid, delegatedFrom)
        }

        // asPersona and delegatedFrom are forwarded in the same order as declared, after the
        // handle and docUuid.
        override fun makeDocUnseen(docUuid: UUID, asPersona: Boolean, delegatedFrom: ArrayList<UUID>): ArrayList<Long> {
            assert(!destroyed.get())
            return native_makeDocUnseen(nativeRef, docUuid, asPersona, delegatedFrom)
        }

        override fun readByLink(docLink: String): RpDocument? {
            assert(!destroyed.get())
            return native_readByLink(nativeRef, docLink)
        }

        override fun restoreDocument(docUuid: UUID): Boolean {
            assert(!destroyed.get())
            return native_restoreDocument(nativeRef, docUuid)
        }

        // Both strings are forwarded unchecked; an empty or unknown operation name is left to
        // native code.
        override fun executePostingOperation(extId: String, operationName: String): Boolean {
            assert(!destroyed.get())
            return native_executePostingOperation(nativeRef, extId, operationName)
        }

        override fun postTheDocument(extId: String): Boolean {
            assert(!destroyed.get())
            return native_postTheDocument(nativeRef, extId)
        }

        override fun cancelDocumentPosting(extId: String): Boolean {
            assert(!destroyed.get())
            return native_cancelDocumentPosting(nativeRef, extId)
        }

        override fun repostTheDocument(extId: String): Boolean {
            assert(!destroyed.get())
            return native_repostTheDocument(nativeRef, extId)
        }

        // All four arguments follow the handle in their declared order; the Long and both UUIDs
        // are not validated on the Kotlin side.
        override fun getAdditionalFieldsCombined(docId: Long, docUuid: UUID, reglUuid: UUID, fields: AdditionalFields): AdditionalFields {
            assert(!destroyed.get())
            return native_getAdditionalFieldsCombined(nativeRef, docId, docUuid, reglUuid, fields)
        }

        // The list of DocPrimaryKeysInfo reaches native code unchanged, including when it is
        // empty.
        override fun deleteRedactionMass(primaryKeys: ArrayList<DocPrimaryKeysInfo>): Boolean {
            assert(!destroyed.get())
            return native_deleteRedactionMass(nativeRef, primaryKeys)
        }

        override fun validateAdditionalFields(docUuid: UUID, docExtId: String, fields: AdditionalFields): ValidationResultInfo {
            assert(!destroyed.get())
            return native_validateAdditionalFields(nativeRef, docUuid, docExtId, fields)
        }

        // A null postingControlExtId is forwarded as null; the Kotlin side does not substitute a
        // default.
        override fun validateAdditionalFields(docUuid: UUID, docExtId: String, postingControlExtId: UUID?, currentFields: AdditionalFields): ArrayList<ValidationResultInfo> {
            assert(!destroyed.get())
            return native_validateAdditionalFields(nativeRef, docUuid, docExtId, postingControlExtId, currentFields)
        }

        override fun getIdsOfEditableRequiredAdditionalFields(fields: AdditionalFields, phaseUuid: UUID): ArrayList<UUID> {
            assert(!destroyed.get())
            return native_getIdsOfEditableRequiredAdditionalFields(nativeRef, fields, phaseUuid)
        }

        // Last forwarding method; like all the others, it returns the native result unchanged.
        override fun generateXmlFiles(docUuid: UUID, isDelete: Boolean): ArrayList<XmlAttachmentInfo> {
            assert(!destroyed.get())
            return native_generateXmlFiles(nativeRef, docUuid, isDelete)
        }

        // Called only from destroy, whose atomic guard limits it to at most one call per proxy.
        private external fun nativeDestroy(nativeRef: Long)

        // Each private external takes the handle as _this, followed by the public method's
        // arguments in the same order.
        private external fun native_timeLine(_this: Long, docId: Long, listener: TimelineListener?)

        private external fun native_timeLineByUuid(_this: Long, docUuid: UUID, listener: TimelineListener?)

        private external fun native_timeLineByExtId(_this: Long, docExtId: String, listener: TimelineListener?)

        private external fun native_stopListenForTimeline(_this: Long)

        private external fun native_stopListenForTimeline(_this: Long, docUuid: UUID)

        private external fun native_eventList(_this: Long, filter: EventFilter): ArrayList<EventRecord>

        // Under JNI, overloaded native methods are bound through long names that encode their
        // argument types, so every native_delete overload needs its own native symbol.
        private external fun native_delete(_this: Long, id: Long): Boolean

        private external fun native_delete(_this: Long, ids: ArrayList<UUID>): ArrayList<UUID>

        private external fun native_delete(_this: Long, id: UUID): Boolean

        private external fun native_delete(_this: Long, docUuid: UUID, docType: String): Boolean

        private external fun native_delete(_this: Long, uuids: ArrayList<UUID>, documentType: String): Boolean

        // The native_read overloads are resolved the same way, by argument types after the Long
        // handle.
        private external fun native_read(_this: Long, id: Long): RpDocument?

        private external fun native_read(_this: Long, ids: ArrayList<UUID>): ArrayList<RpDocument>

        private external fun native_read(_this: Long, id: UUID): RpDocument?

        private external fun native_read(_this: Long, extId: String): RpDocument?

        private external fun native_read(_this: Long, docUuid: UUID, docType: String): RpDocument?

        private external fun native_readByFilter(_this: Long, docFilter: DocFilter): ArrayList<String>

        // Declared non-null, so Kotlin callers receive the native result as a definite RpDocument.
        private external fun native_create(_this: Long): RpDocument

        private external fun native_create(_this: Long, filter: DocCreateFilter): RpDocument

        private external fun native_list(_this: Long, f: DocFilter): ListResultOfRpDocumentMapOfStringString

        private external fun native_refresh(_this: Long, f: DocFilter): ListResultOfRpDocumentMapOfStringString

        private external fun native_update(_this: Long, models: ArrayList<RpDocument>): ArrayList<RpDocument>

        private external fun native_update(_this: Long, model: RpDocument): RpDocument

        private external fun native_updateWithoutRead(_this: Long, model: RpDocument): Boolean

        private external fun native_createFromDraft(_this: Long, draftRpDoc: RpDocument): RpDocument

        private external fun native_getLinkedFaces(_this: Long, extId: String): ArrayList<DocFace>

        private external fun native_getParticipants(_this: Long, docUuid: UUID): ArrayList<DocFace>

        private external fun native_buildDocumentLink(_this: Long, extId: String): String

        private external fun native_buildDocumentLink(_this: Long, docUuid: UUID): String

        private external fun native_updateDocMessages(_this: Long, docUuid: UUID): Boolean

        private external fun native_dataRefreshed(_this: Long): DataRefreshedMobileDocflowEvent

        private external fun native_isRead(_this: Long, document: Document): Boolean

        private external fun native_makeDocSeen(_this: Long, docUuid: UUID): Boolean

        private external fun native_makeDocSeenLocally(_this: Long, docUuid: UUID, delegatedFrom: ArrayList<UUID>): ArrayList<Long>

        private external fun native_makeDocSeen(_this: Long, docUuid: UUID, asPersona: Boolean, delegatedFrom: ArrayList<UUID>): ArrayList<Long>

        private external fun native_makeDocUnseen(_this: Long, docUuid: UUID): Boolean

        private external fun native_makeDocUnseenLocally(_this: Long, docUuid: UUID, delegatedFrom: ArrayList<UUID>): ArrayList<Long>

        private external fun native_makeDocUnseen(_this: Long, docUuid: UUID, asPersona: Boolean, delegatedFrom: ArrayList<UUID>): ArrayList<Long>

        private external fun native_readByLink(_this: Long, docLink: String): RpDocument?

        private external fun native_restoreDocument(_this: Long, docUuid: UUID): Boolean

        // Receives both strings after the handle, matching executePostingOperation's parameter
        // order.
        private external fun native_executePostingOperation(_this: Long, extId: String, operationName: String): Boolean

        private external fun native_postTheDocument(_this: Long, extId: String): Boolean

        private external fun native_cancelDocumentPosting(_this: Long, extId: String): Boolean

        private external fun native_repostTheDocument(_this: Long, extId: String): Boolean

        private external fun native_getAdditionalFieldsCombined(_this: Long, docId: Long, docUuid: UUID, reglUuid: UUID, fields: AdditionalFields): AdditionalFields

        private external fun native_deleteRedactionMass(_this: Long, primaryKeys: ArrayList<DocPrimaryKeysInfo>): Boolean

        private external fun native_validateAdditionalFields(_this: Long, docUuid: UUID, docExtId: String, fields: AdditionalFields): ValidationResultInfo

        private external fun native_validateAdditionalFields(_this: Long, docUuid: UUID, docExtId: String, postingControlExtId: UUID?, currentFields: AdditionalFields): ArrayList<ValidationResultInfo>

        private external fun native_getIdsOfEditableRequiredAdditionalFields(_this: Long, fields: AdditionalFields, phaseUuid: UUID): ArrayList<UUID>

        // Its result type matches generateXmlFiles, which returns the list without change.
        private external fun native_generateXmlFiles(_this: Long, docUuid: UUID, isDelete: Boolean): ArrayList<XmlAttachmentInfo>
    }
}
