/*
 * Exposes document passage operations to Kotlin as an abstract class backed by native code through
 * JNI. These cover executing, stopping and restarting docflow, sending for approval, attachments,
 * signing certificates and callback subscriptions. instance(platformSign) asks the native library
 * for an implementation. CppProxy keeps a native handle, and each override checks the destroyed
 * flag, then passes the handle and its arguments unchanged to a private external function named
 * with a native_ prefix. Results, exceptions and listener calls all come from the native side, and
 * a proxy's handle must not be used after destroy().
 */
package ru.gardetra.sbis.mobile.docflow.generated

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.crud.generated.Subscription
import ru.gardetra.sbis.cryptography.generated.ActivateCertificateException
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.DssConfirmationException
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.regulation.generated.Passage

public abstract class IPassage {
    /**
     * Create passage executors for documents.
     * @param docsInfoMap Documents info map
     */
    abstract public fun createPassageExecutors(docsInfoMap: HashMap<String, PassExecDocInfo>): Unit

    /**
     * Get current passages.
     * @param filter Passage executors filter
     * @return Passages
     */
    abstract public fun currentPassages(filter: PassageExecutorsFilter): PassagesInfo

    /**
     * Select certificate and execute personal passage.
     * @param docUuid Document id
     * @param passageUuid Passage id
     * @param passage Passage
     * @param certs Certificate
     * @param comment User's comment
     * @param uiListener Execute result listener
     */
    @Throws(DssConfirmationException::class, PassageWarningException::class, PassageException::class, SbisException::class)
    abstract public fun selectAndExecute(
        docUuid: UUID,
        passageUuid: UUID?,
        passage: Passage?,
        certs: Certificate?,
        comment: String?,
        passageUid: UUID?,
        uiListener: UiPassageListener?
    ): Boolean

    /**
     * The implementation passes docUuid and the optional listener to native code and returns its
     * Boolean unchanged. It declares the same four exceptions as selectAndExecute.
     */
    @Throws(DssConfirmationException::class, PassageWarningException::class, PassageException::class, SbisException::class)
    abstract public fun stopDocflow(
        docUuid: UUID,
        uiListener: UiPassageListener?
    ): Boolean

    /**
     * Send document to contractor.
     * @param docUuid Document id
     * @param certThumbprint Certificate for document signing
     * @param uiListener Execute result listener
     */
    @Throws(
        ActivateCertificateException::class,
        ChoosePassageException::class,
        ChooseCertException::class,
        PassageWarningException::class,
        PassageException::class,
        SbisException::class
    )
    /**
     * Unlike the other document calls, docUuid may be null here and passageUid is a String, not a
     * UUID. certThumbprint carries a whole Certificate object, and every value, null included,
     * reaches native code as given.
     */
    abstract public fun sendToContractor(
        docUuid: UUID?,
        passageUid: String?,
        certThumbprint: Certificate?,
        tag: String?,
        uiListener: UiPassageListener?
    ): Boolean

    /**
     * Restart docflow.
     */
    @Throws(DssConfirmationException::class, PassageWarningException::class, PassageException::class, SbisException::class)
    abstract public fun restartDocflow(
        docUuid: UUID,
        uiListener: UiPassageListener?
    ): Boolean

    /**
     * Sent document for approval.
     * @param docExtId Document id.
     * @param executor Executor to send document for approval.
     * @param comment Comment for approval document.
     * @param attachments Attached files.
     */
    @Throws(PassageException::class, SbisException::class)
    abstract public fun sendForApproval(
        docExtId: String,
        executor: DocFace,
        comment: String?,
        attachments: ArrayList<FileInfo>
    ): Boolean

    /**
     * This overload takes a nullable regUuid where the other takes an attachment list, and callers
     * choose between them by the type of the last argument. In Kotlin a null there can only mean
     * this overload, but from Java a bare null matches both overloads and needs a cast.
     */
    @Throws(PassageException::class, SbisException::class)
    abstract public fun sendForApproval(
        docExtId: String,
        executor: DocFace,
        comment: String?,
        regUuid: UUID?
    ): Boolean

    /**
     * Binds files to the sent for approval document.
     * @param docUuid Document id.
     * @param passageUuid Passage id.
     * @param attachments Binding document files.
     * @param bRestart Restart flag.
     */
    @Throws(PassageException::class, SbisException::class)
    abstract public fun bindAttachments(
        docUuid: UUID,
        passageUuid: UUID?,
        attachments: ArrayList<FileInfo>,
        bRestart: Boolean
    ): Boolean

    /**
     * Delete files from sent for approval document.
     * @param docUuid Document id.
     * @param passageUuid Passage id.
     * @param attachments Delete document files.
     */
    abstract public fun deleteAttachments(
        docUuid: UUID,
        passageUuid: UUID?,
        attachments: ArrayList<FileInfo>
    ): Boolean

    /**
     * Get list of attached files.
     * @param docUuid Document id.
     * @param passageUuid Passage id.
     * @return List of attached files.
     */
    abstract public fun attachList(docUuid: UUID, passageUuid: UUID?): ArrayList<FileInfo>

    /**
     * Cancel operation.
     * @param passageUuid Passage id.
     * @param docUuid Document id.
     */
    abstract public fun cancelOperation(docUuid: UUID, passageUuid: UUID?): Boolean

    /**
     * Saves comment of step.
     * @param docUuid Document id.
     * @param eventId Id of stage.
     * @param comment Comment text.
     */
    abstract public fun saveCommentary(docUuid: UUID, eventId: UUID, comment: String): Boolean

    /**
     * Rollback document phase.
     * @param eventId Id of stage.
     * @param docExtId GUID документа, к которому принадлежит этап.
     */
    @Throws(PassageException::class, SbisException::class)
    abstract public fun rollbackPhase(eventId: UUID, docExtId: String): Boolean

    /**
     * Get list of additional fields to validate before operation.
     * @param passageUuid Passage id.
     * @param docUuid Document id.
     */
    abstract public fun getAddFieldsToValidate(docUuid: UUID, passageUuid: UUID?): ArrayList<UUID>

    /**Passage action event.
     */
    abstract public fun passageAction(): PassageActionEvent

    /**
     * Get certificates for signing.
     */
    @Throws(PassageException::class, SbisException::class)
    abstract public fun getCertsForSign(
        passageId: Long,
        register: Long?,
        passage: Passage
    ): CertsForSign

    /**Sets remote significant callback.
     */
    abstract public fun setRemoteSignificantCallback(callback: DataRefreshCallback?): Subscription

    /**
     * Like setRemoteSignificantCallback, this takes a nullable DataRefreshCallback and returns the
     * Subscription built by native code. No Kotlin code here keeps the callback.
     */
    abstract public fun setActivateCertificateCallback(callback: DataRefreshCallback?): Subscription

    /**
     * platformSign goes to native code as is, and the returned object is created there.
     */
    companion object {
        @JvmStatic
        public external fun instance(platformSign: String): IPassage
    }

    class CppProxy(
        private var nativeRef: kotlin.Long
    ) : IPassage() {
        /**
         * Shared by destroy() and by the assert in every forwarding method.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A live proxy therefore never forwards 0 as nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // For example, if destroy() runs and then finalize() runs, the first getAndSet returns
            // false and nativeDestroy runs. The second returns true and is skipped, so the native
            // object is freed exactly once.
            val isDestroyed: Boolean = this.destroyed.getAndSet(true)
            if (!isDestroyed) this.nativeDestroy(this.nativeRef)
        }

        /**
         * Garbage collection thus frees the native object of a proxy nobody destroyed. The JVM
         * sets the timing, so calling destroy() explicitly frees it sooner.
         */
        fun finalize() {
            destroy()
        }

        override fun createPassageExecutors(docsInfoMap: HashMap<String, PassExecDocInfo>): Unit {
            // Every override below follows this pattern. The assert is active only with JVM
            // assertions enabled, so keeping destroyed proxies uncalled is the caller's duty.
            assert(!this.destroyed.get())
            this.native_createPassageExecutors(this.nativeRef,docsInfoMap)
        }

        private external fun native_createPassageExecutors(
            nativeRef: kotlin.Long,
            docsInfoMap: HashMap<String, PassExecDocInfo>
        ): Unit

        /**
         * The filter object crosses JNI unchanged, and the PassagesInfo is built by native code.
         */
        override fun currentPassages(filter: PassageExecutorsFilter): PassagesInfo {
            assert(!this.destroyed.get())
            return this.native_currentPassages(this.nativeRef,filter)
        }

        private external fun native_currentPassages(
            nativeRef: kotlin.Long,
            filter: PassageExecutorsFilter
        ): PassagesInfo

        /**
         * Seven arguments plus the handle go to native code in declaration order, so the external
         * declaration must keep the same order and types. passageUuid and passageUid are separate
         * parameters, and both are passed.
         */
        override fun selectAndExecute(
            docUuid: UUID,
            passageUuid: UUID?,
            passage: Passage?,
            certs: Certificate?,
            comment: String?,
            passageUid: UUID?,
            uiListener: UiPassageListener?
        ): Boolean {
            assert(!this.destroyed.get())
            return this.native_selectAndExecute(this.nativeRef,docUuid,passageUuid,passage,certs,comment,passageUid,uiListener)
        }

        private external fun native_selectAndExecute(
            nativeRef: kotlin.Long,
            docUuid: UUID,
            passageUuid: UUID?,
            passage: Passage?,
            certs: Certificate?,
            comment: String?,
            passageUid: UUID?,
            uiListener: UiPassageListener?
        ): Boolean

        /**
         * The nullable listener is forwarded with no Kotlin-side check.
         */
        override fun stopDocflow(docUuid: UUID, uiListener: UiPassageListener?): Boolean {
            assert(!this.destroyed.get())
            return this.native_stopDocflow(this.nativeRef,docUuid,uiListener)
        }

        private external fun native_stopDocflow(
            nativeRef: kotlin.Long,
            docUuid: UUID,
            uiListener: UiPassageListener?
        ): Boolean

        override fun sendToContractor(
            docUuid: UUID?,
            passageUid: String?,
            certThumbprint: Certificate?,
            tag: String?,
            uiListener: UiPassageListener?
        ): Boolean {
            assert(!this.destroyed.get())
            // A null docUuid or passageUid is forwarded as null, and no Kotlin check narrows
            // either one.
            return this.native_sendToContractor(this.nativeRef,docUuid,passageUid,certThumbprint,tag,uiListener)
        }

        private external fun native_sendToContractor(
            nativeRef: kotlin.Long,
            docUuid: UUID?,
            passageUid: String?,
            certThumbprint: Certificate?,
            tag: String?,
            uiListener: UiPassageListener?
        ): Boolean

        /**
         * This has the same parameters and exceptions as stopDocflow, and only the native function
         * it calls differs.
         */
        override fun restartDocflow(
            docUuid: UUID,
            uiListener: UiPassageListener?
        ): Boolean {
            assert(!this.destroyed.get())
            return this.native_restartDocflow(this.nativeRef,docUuid,uiListener)
        }

        private external fun native_restartDocflow(
            nativeRef: kotlin.Long,
            docUuid: UUID,
            uiListener: UiPassageListener?
        ): Boolean

        /**
         * The attachment list reference is handed to native code unchanged, so an empty list is
         * passed, not skipped.
         */
        override fun sendForApproval(
            docExtId: String,
            executor: DocFace,
            comment: String?,
            attachments: ArrayList<FileInfo>
        ): Boolean {
            assert(!this.destroyed.get())
            return this.native_sendForApproval(this.nativeRef,docExtId,executor,comment,attachments)
        }

        private external fun native_sendForApproval(
            nativeRef: kotlin.Long,
            docExtId: String,
            executor: DocFace,
            comment: String?,
            attachments: ArrayList<FileInfo>
        ): Boolean

        override fun sendForApproval(
            docExtId: String,
            executor: DocFace,
            comment: String?,
            regUuid: UUID?
        ): Boolean {
            assert(!this.destroyed.get())
            return this.native_sendForApproval(this.nativeRef,docExtId,executor,comment,regUuid)
        }

        /**
         * Both native_sendForApproval declarations share one name and differ only in their last
         * parameter type. Renaming or retyping either one requires the matching native function to
         * change as well.
         */
        private external fun native_sendForApproval(
            nativeRef: kotlin.Long,
            docExtId: String,
            executor: DocFace,
            comment: String?,
            regUuid: UUID?
        ): Boolean

        /**
         * bRestart is forwarded as a plain Boolean next to the attachment list, and the proxy adds
         * no logic of its own.
         */
        override fun bindAttachments(
            docUuid: UUID,
            passageUuid: UUID?,
            attachments: ArrayList<FileInfo>,
            bRestart: Boolean
        ): Boolean {
            assert(!this.destroyed.get())
            return this.native_bindAttachments(this.nativeRef,docUuid,passageUuid,attachments,bRestart)
        }

        private external fun native_bindAttachments(
            nativeRef: kotlin.Long,
            docUuid: UUID,
            passageUuid: UUID?,
            attachments: ArrayList<FileInfo>,
            bRestart: Boolean
        ): Boolean

        /**
         * Unlike bindAttachments, this declares no exceptions for Java callers.
         */
        override fun deleteAttachments(
            docUuid: UUID,
            passageUuid: UUID?,
            attachments: ArrayList<FileInfo>
        ): Boolean {
            assert(!this.destroyed.get())
            return this.native_deleteAttachments(this.nativeRef,docUuid,passageUuid,attachments)
        }

        private external fun native_deleteAttachments(
            nativeRef: kotlin.Long,
            docUuid: UUID,
            passageUuid: UUID?,
            attachments: ArrayList<FileInfo>
        ): Boolean

        /**
         * The ArrayList comes straight from native code, and the proxy neither copies nor filters
         * it.
         */
        override fun attachList(docUuid: UUID, passageUuid: UUID?): ArrayList<FileInfo> {
            assert(!this.destroyed.get())
            return this.native_attachList(this.nativeRef,docUuid,passageUuid)
        }

        private external fun native_attachList(
            nativeRef: kotlin.Long,
            docUuid: UUID,
            passageUuid: UUID?
        ): ArrayList<FileInfo>

        override fun cancelOperation(docUuid: UUID, passageUuid: UUID?): Boolean {
            assert(!this.destroyed.get())
            return this.native_cancelOperation(this.nativeRef,docUuid,passageUuid)
        }

        private external fun native_cancelOperation(
            nativeRef: kotlin.Long,
            docUuid: UUID,
            passageUuid: UUID?
        ): Boolean

        /**
         * All three parameters are non-null Kotlin types. Kotlin callers cannot pass null, and a
         * null from Java fails the parameter check before native code runs.
         */
        override fun saveCommentary(docUuid: UUID, eventId: UUID, comment: String): Boolean {
            assert(!this.destroyed.get())
            return this.native_saveCommentary(this.nativeRef,docUuid,eventId,comment)
        }

        private external fun native_saveCommentary(
            nativeRef: kotlin.Long,
            docUuid: UUID,
            eventId: UUID,
            comment: String
        ): Boolean

        /**
         * eventId comes before docExtId here, and the document id is a String rather than a UUID.
         */
        override fun rollbackPhase(eventId: UUID, docExtId: String): Boolean {
            assert(!this.destroyed.get())
            return this.native_rollbackPhase(this.nativeRef,eventId,docExtId)
        }

        private external fun native_rollbackPhase(
            nativeRef: kotlin.Long,
            eventId: UUID,
            docExtId: String
        ): Boolean

        override fun getAddFieldsToValidate(docUuid: UUID, passageUuid: UUID?): ArrayList<UUID> {
            assert(!this.destroyed.get())
            return this.native_getAddFieldsToValidate(this.nativeRef,docUuid,passageUuid)
        }

        private external fun native_getAddFieldsToValidate(
            nativeRef: kotlin.Long,
            docUuid: UUID,
            passageUuid: UUID?
        ): ArrayList<UUID>

        /**
         * Each call crosses into native code again, because the proxy does not cache the
         * PassageActionEvent it receives.
         */
        override fun passageAction(): PassageActionEvent {
            assert(!this.destroyed.get())
            return this.native_passageAction(this.nativeRef)
        }

        private external fun native_passageAction(nativeRef: kotlin.Long): PassageActionEvent

        /**
         * passageId is a primitive Long, while the nullable register crosses JNI as a boxed
         * java.lang.Long. The native side must read each in its own form.
         */
        override fun getCertsForSign(
            passageId: Long,
            register: Long?,
            passage: Passage
        ): CertsForSign {
            assert(!this.destroyed.get())
            return this.native_getCertsForSign(this.nativeRef,passageId,register,passage)
        }

        private external fun native_getCertsForSign(
            nativeRef: kotlin.Long,
            passageId: Long,
            register: Long?,
            passage: Passage
        ): CertsForSign

        /**
         * A null callback is forwarded as null. The proxy keeps no reference to the callback or to
         * the returned Subscription.
         */
        override fun setRemoteSignificantCallback(callback: DataRefreshCallback?): Subscription {
            assert(!this.destroyed.get())
            return this.native_setRemoteSignificantCallback(this.nativeRef,callback)
        }

        private external fun native_setRemoteSignificantCallback(
            nativeRef: kotlin.Long,
            callback: DataRefreshCallback?
        ): Subscription

        override fun setActivateCertificateCallback(callback: DataRefreshCallback?): Subscription {
            assert(!this.destroyed.get())
            return this.native_setActivateCertificateCallback(this.nativeRef,callback)
        }

        private external fun native_setActivateCertificateCallback(
            nativeRef: kotlin.Long,
            callback: DataRefreshCallback?
        ): Subscription

        /**
         * Frees the native object behind nativeRef. Only destroy() calls it, and the destroyed
         * flag limits that to once.
         */
        private external fun nativeDestroy(nativeRef: kotlin.Long)
    }
}
