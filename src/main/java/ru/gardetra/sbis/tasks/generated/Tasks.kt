/*
 * Declares the Kotlin side of a native task-data service. The abstract Tasks class lists the
 * operations, and Tasks.instance() is an external function implemented in native code. The nested
 * CppProxy subclass holds a handle to one native object and forwards each call to a matching
 * private external function, passing that handle first. A proxy owns its handle: destroy(), or
 * finalize() when the garbage collector reaches the proxy, releases the native object once. Each
 * forwarding method asserts that this has not happened yet, and the handle itself is private to
 * the proxy.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.ArrayList
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.CXX.SbisException

/**
 * Интерфейс доступа к данным задач.
 */
abstract class Tasks
{
    /**
     * Вернет объект, через который можно обращаться к данным.
     * @return Объект для работы с данными.
     */
    companion object
    {
        // The body of instance() is supplied through JNI by a native library, which has to be
        // loaded before the first call or the JVM throws UnsatisfiedLinkError. @JvmStatic also
        // makes instance() a static method on Tasks, so Java and native callers reach it as
        // Tasks.instance() rather than through the Companion object.
        @JvmStatic
        external fun instance(): Tasks
    }

    // list and refresh take the same branch, filter and navigation arguments and return the same
    // TasksRecordset type. The proxy sends them to separate native functions, so any difference
    // between them lies in native code.
    abstract fun list(branch: BranchStructure, filterObj: FilterObject, navigation: NavigationStructure): TasksRecordset

    abstract fun refresh(branch: BranchStructure, filterObj: FilterObject, navigation: NavigationStructure): TasksRecordset

    // The result type is a non-null java.util.ArrayList of FaceRecord, so callers expect a list,
    // possibly empty, rather than null.
    abstract fun executors(id: Long): ArrayList<FaceRecord>

    // readReassign and reassign both declare DelegateInfo?, so a null result is part of the
    // contract and must be handled. cancelReassign takes the same two UUIDs as reassign but
    // returns nothing.
    abstract fun readReassign(fromFace: UUID): DelegateInfo?

    abstract fun reassign(fromFace: UUID, toFace: UUID): DelegateInfo?

    abstract fun cancelReassign(fromFace: UUID, toFace: UUID)

    // canOpenTaskCard and canViewUserTasks take the identifier as a String, not a java.util.UUID,
    // so no UUID parsing or checking happens on the Kotlin side.
    abstract fun canOpenTaskCard(uuid: String): Boolean

    // read has two overloads: one takes (Long, Long) and the other takes a ReadFilterForTasks.
    // Kotlin picks between them by argument types at compile time, and each proxy override
    // forwards to a native_read with the same parameter list.
    abstract fun read(id: Long, otherId: Long): TaskReadRecord

    // readByDocId identifies the document by a Long and readByUuid by a String. Both also take a
    // Long id and return a non-null TaskReadRecord.
    abstract fun readByDocId(docId: Long, id: Long): TaskReadRecord

    abstract fun readByUuid(uuidDoc: String, id: Long): TaskReadRecord

    // Читает карточку задачи по идентификатору документа.
    abstract fun readByUuids(doc: UUID, uuid: UUID?): TaskReadRecord

    // readForSign has exactly the parameters of readByUuid(String, Long) but is bound to its own
    // native function, so the two behave differently only in native code.
    abstract fun readForSign(uuidDoc: String, id: Long): TaskReadRecord

    // This overload carries all of its lookup data in one ReadFilterForTasks object instead of
    // separate ids.
    abstract fun read(filter: ReadFilterForTasks): TaskReadRecord

    // Kotlin has no checked exceptions, so @Throws declares them for Java callers. Java code that
    // calls create or update through a Tasks reference must catch or declare
    // AdditionalFieldsException and SbisException.
    @Throws(AdditionalFieldsException::class, SbisException::class)
    abstract fun create(filterObj: FilterObject, record: TaskReadRecord): TaskReadRecord

    abstract fun move(id: Long, targetId: Long): TaskReadRecord

    abstract fun canViewUserTasks(uuid: String): Boolean

    // These overloads of readByUuid and readByUuids add a nullable Int. It reaches native code as
    // a java.lang.Integer, or as null when the caller passes null.
    abstract fun readByUuid(uuidDoc: String, id: Long, value: Int?) : TaskReadRecord

    abstract fun readByUuids(doc: UUID, uuid: UUID?, value: Int?) : TaskReadRecord

    // update matches create in parameter types, return type and declared exceptions.
    @Throws(AdditionalFieldsException::class, SbisException::class)
    abstract fun update(filterObject: FilterObject, record: TaskReadRecord): TaskReadRecord

    // getCloudId returns a boxed Long? and isDocumentAvailable returns Boolean?. For the latter,
    // null is a third outcome besides true and false, and callers must handle it.
    abstract fun getCloudId(uuidDoc: String): Long?

    abstract fun isDocumentAvailable(uuidDoc: String): Boolean?

    abstract fun isSignificantField(id: Long, field: String): Boolean

    // linkDocs and unlinkDocs take the same two Long document ids and LinkType argument, and each
    // reports a Boolean.
    abstract fun linkDocs(docId: Long, otherDocId: Long, link: LinkType): Boolean

    abstract fun unlinkDocs(docId: Long, otherDocId: Long, link: LinkType): Boolean

    // delete works on a Long id, while deleteByUuid and restore take a String document identifier;
    // all three report a Boolean.
    abstract fun delete(id: Long): Boolean

    abstract fun deleteByUuid(docUuid: String): Boolean

    abstract fun restore(docUuid: String): Boolean

    abstract fun pushMsgReceived(id: Long)

    abstract fun isLongOperationExists(id: Long): Boolean

    // getCurrentSortField takes no arguments, so its value comes from state held by the
    // implementation rather than from the caller.
    abstract fun getCurrentSortField(): TasksSortField

    // getFilterHistory may return null and callers must handle that; hasTasks takes the same
    // BranchStructure but returns a plain Boolean.
    abstract fun getFilterHistory(branch: BranchStructure): FilterObject?

    abstract fun hasTasks(branch: BranchStructure): Boolean

    abstract fun isCreateSubtaskAvailable(docType: String): Boolean

    abstract fun isAllowedToCreateTasks(): Boolean

    // The setters from here to setPartialReloader hand objects to the implementation. Every
    // parameter is nullable, so null can be passed and is forwarded as is.
    abstract fun setViewEnviroment(enviroment: ViewEnviroment?)

    abstract fun setViewInteractor(interactor: ViewInteractor?)

    abstract fun setCardReloader(reloader: TaskCardReloader?)

    // resetCardReloader takes no argument and is bound to its own native function, separate from
    // the one behind setCardReloader.
    abstract fun resetCardReloader()

    abstract fun setPartialReloader(reloader: PartialReloader?)

    // getTermByMilestones may return a null Date. isDeadlineDateValid receives milestone ids as a
    // java.util.ArrayList of boxed Long values.
    abstract fun getTermByMilestones(data: TermByMilestonesData): Date?

    abstract fun isDeadlineDateValid(id: Long, milestonesId: ArrayList<Long>): Boolean

    // The handle given to the constructor is never replaced. It is passed to every native call as
    // the first argument, which is how native code finds the object this proxy stands for.
    class CppProxy(
        private var nativeRef: Long
    ): Tasks()
    {
        /**
         * destroy() sets this flag once. It is an AtomicBoolean so that an explicit destroy() and
         * the finalizer thread cannot both release the native object.
         */
        private var destroyed = AtomicBoolean(false)
        init
        {
            // A zero handle is rejected with RuntimeException, so every constructed proxy holds a
            // non-zero handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Releases the native object behind the handle; within this class it is called only from
         * destroy().
         */
        private external fun nativeDestroy(nativeRef: Long)
        fun destroy()
        {
            // The local val shadows the field and holds the flag's previous value. On the first
            // call getAndSet(true) returns false, so nativeDestroy runs. Any later call, from user
            // code or finalize(), gets true and does nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed)
            {
                // Runs at most once per proxy; after this the handle refers to a released object.
                nativeDestroy(this.nativeRef)
            }
        }
        /**
         * The JVM treats a method with this exact signature as Object.finalize. The garbage
         * collector therefore releases the native object if destroy() was never called, and after
         * an explicit destroy() this call is a no-op.
         */
        fun finalize()
        {
            destroy()
        }
        override fun list(branch: BranchStructure, filterObj: FilterObject, navigation: NavigationStructure): TasksRecordset
        {
            // Kotlin's assert checks its condition only when JVM assertions are enabled, so
            // callers themselves must not use the proxy after destroy().
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // Every override follows this shape: check the flag, then pass the arguments unchanged
            // with nativeRef first and return the native result as is.
            return native_list(this.nativeRef, branch, filterObj, navigation)
        }
        /**
         * The external functions take the handle as an explicit first parameter, and JNI binds
         * each one to a native symbol derived from the class and method name.
         */
        private external fun native_list(nativeRef: Long, branch: BranchStructure, filterObj: FilterObject, navigation: NavigationStructure): TasksRecordset

        override fun refresh(branch: BranchStructure, filterObj: FilterObject, navigation: NavigationStructure): TasksRecordset
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(this.nativeRef, branch, filterObj, navigation)
        }
        private external fun native_refresh(nativeRef: Long, branch: BranchStructure, filterObj: FilterObject, navigation: NavigationStructure): TasksRecordset

        override fun executors(id: Long): ArrayList<FaceRecord>
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_executors(this.nativeRef, id)
        }
        private external fun native_executors(nativeRef: Long, id: Long): ArrayList<FaceRecord>

        override fun readReassign(fromFace: UUID): DelegateInfo?
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_readReassign(this.nativeRef, fromFace)
        }
        private external fun native_readReassign(nativeRef: Long, fromFace: UUID): DelegateInfo?

        override fun reassign(fromFace: UUID, toFace: UUID): DelegateInfo?
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_reassign(this.nativeRef, fromFace, toFace)
        }
        private external fun native_reassign(nativeRef: Long, fromFace: UUID, toFace: UUID): DelegateInfo?

        override fun cancelReassign(fromFace: UUID, toFace: UUID)
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_cancelReassign(this.nativeRef, fromFace, toFace)
        }
        private external fun native_cancelReassign(nativeRef: Long, fromFace: UUID, toFace: UUID)

        override fun canOpenTaskCard(uuid: String): Boolean
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_canOpenTaskCard(this.nativeRef, uuid)
        }
        private external fun native_canOpenTaskCard(nativeRef: Long, uuid: String): Boolean

        override fun read(id: Long, otherId: Long): TaskReadRecord
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_read(this.nativeRef, id, otherId)
        }
        private external fun native_read(nativeRef: Long, id: Long, otherId: Long): TaskReadRecord

        override fun readByDocId(docId: Long, id: Long): TaskReadRecord
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_readByDocId(this.nativeRef, docId, id)
        }
        private external fun native_readByDocId(nativeRef: Long, docId: Long, id: Long): TaskReadRecord

        override fun readByUuid(uuidDoc: String, id: Long): TaskReadRecord
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_readByUuid(this.nativeRef, uuidDoc, id)
        }
        private external fun native_readByUuid(nativeRef: Long, uuidDoc: String, id: Long): TaskReadRecord

        override fun readByUuids(doc: UUID, uuid: UUID?): TaskReadRecord
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_readByUuids(this.nativeRef, doc, uuid)
        }
        private external fun native_readByUuids(nativeRef: Long, doc: UUID, uuid: UUID?): TaskReadRecord

        override fun readForSign(uuidDoc: String, id: Long): TaskReadRecord
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_readForSign(this.nativeRef, uuidDoc, id)
        }
        private external fun native_readForSign(nativeRef: Long, uuidDoc: String, id: Long): TaskReadRecord

        override fun read(filter: ReadFilterForTasks): TaskReadRecord
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_read(this.nativeRef, filter)
        }
        /**
         * Overloaded native functions, such as these two native_read variants, are bound by JNI
         * through names that encode the parameter types, so each overload has its own native
         * symbol.
         */
        private external fun native_read(nativeRef: Long, filter: ReadFilterForTasks): TaskReadRecord

        override fun create(filterObj: FilterObject, record: TaskReadRecord): TaskReadRecord
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_create(this.nativeRef, filterObj, record)
        }
        private external fun native_create(nativeRef: Long, filterObj: FilterObject, record: TaskReadRecord): TaskReadRecord

        override fun move(id: Long, targetId: Long): TaskReadRecord
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_move(this.nativeRef, id, targetId)
        }
        private external fun native_move(nativeRef: Long, id: Long, targetId: Long): TaskReadRecord

        override fun canViewUserTasks(uuid: String): Boolean
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_canViewUserTasks(this.nativeRef, uuid)
        }
        private external fun native_canViewUserTasks(nativeRef: Long, uuid: String): Boolean

        override fun readByUuid(uuidDoc: String, id: Long, value: Int?): TaskReadRecord
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_readByUuid(this.nativeRef, uuidDoc, id, value)
        }
        /**
         * The Int? argument is passed as a java.lang.Integer object, so native code receives null
         * when the caller passes null.
         */
        private external fun native_readByUuid(nativeRef: Long, uuidDoc: String, id: Long, value: Int?): TaskReadRecord

        override fun readByUuids(doc: UUID, uuid: UUID?, value: Int?): TaskReadRecord
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_readByUuids(this.nativeRef, doc, uuid, value)
        }
        private external fun native_readByUuids(nativeRef: Long, doc: UUID, uuid: UUID?, value: Int?): TaskReadRecord

        override fun update(filterObject: FilterObject, record: TaskReadRecord): TaskReadRecord
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_update(this.nativeRef, filterObject, record)
        }
        private external fun native_update(nativeRef: Long, filterObject: FilterObject, record: TaskReadRecord): TaskReadRecord

        override fun getCloudId(uuidDoc: String): Long?
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getCloudId(this.nativeRef, uuidDoc)
        }
        /**
         * Long? and Boolean? results come back as java.lang.Long and java.lang.Boolean objects,
         * which is what lets native code return null.
         */
        private external fun native_getCloudId(nativeRef: Long, uuidDoc: String): Long?

        override fun isDocumentAvailable(uuidDoc: String): Boolean?
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_isDocumentAvailable(this.nativeRef, uuidDoc)
        }
        private external fun native_isDocumentAvailable(nativeRef: Long, uuidDoc: String): Boolean?

        override fun isSignificantField(id: Long, field: String): Boolean
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_isSignificantField(this.nativeRef, id, field)
        }
        private external fun native_isSignificantField(nativeRef: Long, id: Long, field: String): Boolean

        override fun linkDocs(docId: Long, otherDocId: Long, link: LinkType): Boolean
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_linkDocs(this.nativeRef, docId, otherDocId, link)
        }
        private external fun native_linkDocs(nativeRef: Long, docId: Long, otherDocId: Long, link: LinkType): Boolean

        override fun unlinkDocs(docId: Long, otherDocId: Long, link: LinkType): Boolean
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_unlinkDocs(this.nativeRef, docId, otherDocId, link)
        }
        private external fun native_unlinkDocs(nativeRef: Long, docId: Long, otherDocId: Long, link: LinkType): Boolean

        override fun delete(id: Long): Boolean
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(this.nativeRef, id)
        }
        private external fun native_delete(nativeRef: Long, id: Long): Boolean

        override fun deleteByUuid(docUuid: String): Boolean
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_deleteByUuid(this.nativeRef, docUuid)
        }
        private external fun native_deleteByUuid(nativeRef: Long, docUuid: String): Boolean

        override fun restore(docUuid: String): Boolean
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_restore(this.nativeRef, docUuid)
        }
        private external fun native_restore(nativeRef: Long, docUuid: String): Boolean

        override fun pushMsgReceived(id: Long)
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_pushMsgReceived(this.nativeRef, id)
        }
        private external fun native_pushMsgReceived(nativeRef: Long, id: Long)

        override fun isLongOperationExists(id: Long): Boolean
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_isLongOperationExists(this.nativeRef, id)
        }
        private external fun native_isLongOperationExists(nativeRef: Long, id: Long): Boolean

        override fun getCurrentSortField(): TasksSortField
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getCurrentSortField(this.nativeRef)
        }
        private external fun native_getCurrentSortField(nativeRef: Long): TasksSortField

        override fun getFilterHistory(branch: BranchStructure): FilterObject?
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getFilterHistory(this.nativeRef, branch)
        }
        private external fun native_getFilterHistory(nativeRef: Long, branch: BranchStructure): FilterObject?

        override fun hasTasks(branch: BranchStructure): Boolean
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_hasTasks(this.nativeRef, branch)
        }
        private external fun native_hasTasks(nativeRef: Long, branch: BranchStructure): Boolean

        override fun isCreateSubtaskAvailable(docType: String): Boolean
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_isCreateSubtaskAvailable(this.nativeRef, docType)
        }
        private external fun native_isCreateSubtaskAvailable(nativeRef: Long, docType: String): Boolean

        override fun isAllowedToCreateTasks(): Boolean
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_isAllowedToCreateTasks(this.nativeRef)
        }
        private external fun native_isAllowedToCreateTasks(nativeRef: Long): Boolean

        override fun setViewEnviroment(enviroment: ViewEnviroment?)
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // The proxy does no null check, so a null environment goes straight to native code.
            native_setViewEnviroment(this.nativeRef, enviroment)
        }
        private external fun native_setViewEnviroment(nativeRef: Long, enviroment: ViewEnviroment?)

        override fun setViewInteractor(interactor: ViewInteractor?)
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_setViewInteractor(this.nativeRef, interactor)
        }
        private external fun native_setViewInteractor(nativeRef: Long, interactor: ViewInteractor?)

        override fun setCardReloader(reloader: TaskCardReloader?)
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_setCardReloader(this.nativeRef, reloader)
        }
        private external fun native_setCardReloader(nativeRef: Long, reloader: TaskCardReloader?)

        override fun resetCardReloader()
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_resetCardReloader(this.nativeRef)
        }
        private external fun native_resetCardReloader(nativeRef: Long)

        override fun setPartialReloader(reloader: PartialReloader?)
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_setPartialReloader(this.nativeRef, reloader)
        }
        private external fun native_setPartialReloader(nativeRef: Long, reloader: PartialReloader?)

        override fun getTermByMilestones(data: TermByMilestonesData): Date?
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getTermByMilestones(this.nativeRef, data)
        }
        private external fun native_getTermByMilestones(nativeRef: Long, data: TermByMilestonesData): Date?

        override fun isDeadlineDateValid(id: Long, milestonesId: ArrayList<Long>): Boolean
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // Native code sees the list as a java.util.ArrayList of java.lang.Long objects.
            return native_isDeadlineDateValid(this.nativeRef, id, milestonesId)
        }
        private external fun native_isDeadlineDateValid(nativeRef: Long, id: Long, milestonesId: ArrayList<Long>): Boolean

    }
}
