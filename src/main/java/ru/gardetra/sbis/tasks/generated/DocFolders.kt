/*
 * Declares the folder operations as abstract members and nests CppProxy, which implements each of
 * them by passing its stored native handle and the call's arguments to a private external function
 * of the same shape. The companion's instance() is a native static factory that returns a
 * DocFolders. Each CppProxy override first asserts that the proxy has not been destroyed, so
 * destroy() belongs after the last call. destroy() and finalize() both go through one atomic flag,
 * so the native release runs at most once. Listener registration, saved-filter lookup and removal
 * all take a FoldersListener reference that the proxy passes through without keeping it.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

/**
 * Callers hold this type, while CppProxy below carries the native handle and supplies a body for
 * every abstract member.
 */
abstract class DocFolders() {
    /**
     * Takes the same branch, filter and navigation triple as the branch-based list, listEx, the
     * authors, senders and executors lists and both milestone queries, but returns a
     * ReglamentRecordset instead of an ArrayList.
     */
    abstract fun getReglamentsListForFolder(branch: BranchStructure, filterObj: FilterObject, navigation: NavigationStructure): ReglamentRecordset

    /**
     * Overloaded with the changeGroupState that takes a filter and a listener; this variant
     * addresses one group by numeric id and passes a boolean expanded state.
     */
    abstract fun changeGroupState(id: Long, expanded: Boolean)

    /**
     * Lookups come in three forms: a String uuid here, a numeric id in read(Long) and a
     * java.util.UUID in read(UUID), and only the UUID form declares a nullable result.
     */
    abstract fun readByUuid(uuid: String): DocFolderRecord

    /**
     * The one-argument list and refresh both take only a FilterObject and return the same
     * ListResultOfDocFolderRecordCrudEmptyType wrapper, while the branch-based list overload
     * returns a plain ArrayList.
     */
    abstract fun list(filterObj: FilterObject): ListResultOfDocFolderRecordCrudEmptyType

    abstract fun refresh(filter: FilterObject): ListResultOfDocFolderRecordCrudEmptyType

    abstract fun getAuthorsListForFolder(branch: BranchStructure, filterObj: FilterObject, navigation: NavigationStructure): ArrayList<FaceRecord>

    /**
     * Here and in addListenerForFolders, changeGroupState, removeListener and
     * getListenerSavedFilter the listener is nullable, so a null reference reaches the
     * implementation unchanged.
     */
    abstract fun startListenForFolders(listener: FoldersListener?, expanded: Boolean)

    abstract fun getSendersListForFolder(branch: BranchStructure, filterObj: FilterObject, navigation: NavigationStructure): ArrayList<FaceRecord>

    abstract fun changeGroupState(filterObj: FilterObject, listener: FoldersListener?)

    abstract fun create(branch: BranchStructure, name: String): DocFolderRecord

    abstract fun dataRefreshed(): DataRefreshedDocFoldersEvent

    abstract fun getPotentialParentFolders(id: Long): ArrayList<DocFolderRecord>

    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    abstract fun update(record: DocFolderRecord): DocFolderRecord

    abstract fun addListenerForFolders(listener: FoldersListener?, filterObj: FilterObject)

    /**
     * deleteByUuid, delete(UUID) and delete(Long) each report their outcome as a Boolean rather
     * than returning a record.
     */
    abstract fun deleteByUuid(uuid: String): Boolean

    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    abstract fun read(id: UUID): DocFolderRecord?

    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    abstract fun delete(id: UUID): Boolean

    /**
     * The uuid-keyed rename, move and create variants parallel rename(Long), move(Long,
     * BranchStructure) and create(BranchStructure, String), with the target or parent given as a
     * uuid string.
     */
    abstract fun renameByUuid(uuid: String, newName: String): DocFolderRecord

    abstract fun moveByUuid(uuid: String, newParentUuid: String): DocFolderRecord

    /**
     * Same parameters and return type as the branch-based list below; the two differ only in which
     * native function they reach.
     */
    abstract fun listEx(branch: BranchStructure, filterObj: FilterObject, navigation: NavigationStructure): ArrayList<DocFolderRecord>

    abstract fun read(id: Long): DocFolderRecord

    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): DocFolderRecord

    abstract fun removeListener(listener: FoldersListener?)

    /**
     * getBranchStructureByUuid and getBranchStructure yield the BranchStructure type that the
     * branch-based queries, create and move take as input.
     */
    abstract fun getBranchStructureByUuid(uuid: String): BranchStructure

    abstract fun rename(id: Long, newName: String): DocFolderRecord

    abstract fun createByUuid(parentUuid: String, name: String): DocFolderRecord

    abstract fun delete(id: Long): Boolean

    abstract fun getListenerSavedFilter(listener: FoldersListener?): FilterObject

    abstract fun getBranchStructure(id: Long): BranchStructure

    /**
     * Same inputs as getMilestonesListForFolder, but returns an ArrayList of DocFolderRecord
     * instead of a MilestoneRecordset.
     */
    abstract fun getMilestonesListAsListener(branch: BranchStructure, filterObj: FilterObject,
            navigation: NavigationStructure): ArrayList<DocFolderRecord>

    abstract fun getExecutorsListForFolder(branch: BranchStructure, filterObj: FilterObject, navigation: NavigationStructure): ArrayList<FaceRecord>

    abstract fun getMilestonesListForFolder(branch: BranchStructure, filterObj: FilterObject, navigation: NavigationStructure): MilestoneRecordset

    abstract fun list(branch: BranchStructure, filterObj: FilterObject, navigation: NavigationStructure): ArrayList<DocFolderRecord>

    abstract fun move(id: Long, newParent: BranchStructure): DocFolderRecord

    // Forwards every call to the native object referenced by nativeRef.
    class CppProxy(private var nativeRef: Long): DocFolders() {

        /**
         * Shared by destroy() and every per-call assertion; because it is atomic, destroy() can
         * run from an application thread and from the finalizer thread without releasing the
         * native object twice.
         */
        private val destroyed = AtomicBoolean(false)

        /**
         * A zero handle is rejected here with a RuntimeException, so an unusable proxy is never
         * created and each native call later receives a non-zero handle.
         */
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Releases the native object; destroy() calls it only once, after the flag has been
         * flipped.
         */
        private external fun nativeDestroy(nativeRef: Long)

        /**
         * Has the JVM finalize signature, so the garbage collector may call it once the proxy is
         * unreachable, releasing the native object even when destroy() was never called; when that
         * happens is not guaranteed.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet stores true and returns the old value in one step: the first call sees
            // false and releases, and any later call, for example finalize() after an explicit
            // destroy(), sees true and does nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        private external fun native_getReglamentsListForFolder(_nativeRef: Long, branch: BranchStructure,
                filterObj: FilterObject, navigation: NavigationStructure): ReglamentRecordset

        override fun getReglamentsListForFolder(branch: BranchStructure, filterObj: FilterObject, navigation: NavigationStructure): ReglamentRecordset {
            // Kotlin's assert is evaluated only when the JVM runs with assertions enabled; then a
            // call after destroy() throws AssertionError with this message before the handle
            // reaches native code.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getReglamentsListForFolder(nativeRef, branch, filterObj, navigation)
        }

        /**
         * native_changeGroupState, native_read, native_delete, native_create and native_list are
         * each declared twice, so the JVM tells the variants apart by their parameter types when
         * binding the native implementations.
         */
        private external fun native_changeGroupState(_nativeRef: Long, id: Long, expanded: Boolean)

        override fun changeGroupState(id: Long, expanded: Boolean) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_changeGroupState(nativeRef, id, expanded)
        }

        private external fun native_changeGroupState(_nativeRef: Long, filterObj: FilterObject,
                listener: FoldersListener?)

        override fun changeGroupState(filterObj: FilterObject, listener: FoldersListener?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_changeGroupState(nativeRef, filterObj, listener)
        }

        private external fun native_readByUuid(_nativeRef: Long, uuid: String): DocFolderRecord

        override fun readByUuid(uuid: String): DocFolderRecord {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readByUuid(nativeRef, uuid)
        }

        private external fun native_list(_nativeRef: Long, filterObj: FilterObject): ListResultOfDocFolderRecordCrudEmptyType

        override fun list(filterObj: FilterObject): ListResultOfDocFolderRecordCrudEmptyType {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_list(nativeRef, filterObj)
        }

        private external fun native_refresh(_nativeRef: Long, filter: FilterObject): ListResultOfDocFolderRecordCrudEmptyType

        override fun refresh(filter: FilterObject): ListResultOfDocFolderRecordCrudEmptyType {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(nativeRef, filter)
        }

        private external fun native_getAuthorsListForFolder(_nativeRef: Long, branch: BranchStructure,
                filterObj: FilterObject, navigation: NavigationStructure): ArrayList<FaceRecord>

        override fun getAuthorsListForFolder(branch: BranchStructure, filterObj: FilterObject,
                navigation: NavigationStructure): ArrayList<FaceRecord> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getAuthorsListForFolder(nativeRef, branch, filterObj, navigation)
        }

        private external fun native_startListenForFolders(_nativeRef: Long, listener: FoldersListener?,
                expanded: Boolean)

        override fun startListenForFolders(listener: FoldersListener?, expanded: Boolean) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_startListenForFolders(nativeRef, listener, expanded)
        }

        private external fun native_getSendersListForFolder(_nativeRef: Long, branch: BranchStructure,
                filterObj: FilterObject, navigation: NavigationStructure): ArrayList<FaceRecord>

        /**
         * The parameter is named filterObject here but filterObj in the base declaration; Kotlin
         * named-argument calls must use filterObj through a DocFolders reference and filterObject
         * through a CppProxy reference.
         */
        override fun getSendersListForFolder(branch: BranchStructure, filterObject: FilterObject,
                navigation: NavigationStructure): ArrayList<FaceRecord> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getSendersListForFolder(nativeRef, branch, filterObject, navigation)
        }

        private external fun native_create(_nativeRef: Long, branch: BranchStructure,
                name: String): DocFolderRecord

        override fun create(branch: BranchStructure, name: String): DocFolderRecord {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_create(nativeRef, branch, name)
        }

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedDocFoldersEvent

        override fun dataRefreshed(): DataRefreshedDocFoldersEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(nativeRef)
        }

        private external fun native_getPotentialParentFolders(_nativeRef: Long,
                id: Long): ArrayList<DocFolderRecord>

        override fun getPotentialParentFolders(id: Long): ArrayList<DocFolderRecord> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getPotentialParentFolders(nativeRef, id)
        }

        private external fun native_update(_nativeRef: Long, record: DocFolderRecord): DocFolderRecord

        override fun update(record: DocFolderRecord): DocFolderRecord {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_update(nativeRef, record)
        }

        private external fun native_addListenerForFolders(_nativeRef: Long, listener: FoldersListener?,
                filterObj: FilterObject)

        override fun addListenerForFolders(listener: FoldersListener?, filterObj: FilterObject) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_addListenerForFolders(nativeRef, listener, filterObj)
        }

        private external fun native_deleteByUuid(_nativeRef: Long, uuid: String): Boolean

        override fun deleteByUuid(uuid: String): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_deleteByUuid(nativeRef, uuid)
        }

        /**
         * Declared nullable, so a null from native code passes straight to the caller of
         * read(UUID), while read(Long) further down declares a non-null result.
         */
        private external fun native_read(_nativeRef: Long, id: UUID): DocFolderRecord?

        override fun read(id: UUID): DocFolderRecord? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_read(nativeRef, id)
        }

        private external fun native_delete(_nativeRef: Long, id: UUID): Boolean

        override fun delete(id: UUID): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(nativeRef, id)
        }

        private external fun native_renameByUuid(_nativeRef: Long, uuid: String,
                newName: String): DocFolderRecord

        override fun renameByUuid(uuid: String, newName: String): DocFolderRecord {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_renameByUuid(nativeRef, uuid, newName)
        }

        private external fun native_moveByUuid(_nativeRef: Long, uuid: String,
                newParentUuid: String): DocFolderRecord

        override fun moveByUuid(uuid: String, newParentUuid: String): DocFolderRecord {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_moveByUuid(nativeRef, uuid, newParentUuid)
        }

        private external fun native_listEx(_nativeRef: Long, branch: BranchStructure,
                filterObj: FilterObject, navigation: NavigationStructure): ArrayList<DocFolderRecord>

        override fun listEx(branch: BranchStructure, filterObj: FilterObject,
                navigation: NavigationStructure): ArrayList<DocFolderRecord> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_listEx(nativeRef, branch, filterObj, navigation)
        }

        private external fun native_read(_nativeRef: Long, id: Long): DocFolderRecord

        override fun read(id: Long): DocFolderRecord {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_read(nativeRef, id)
        }

        private external fun native_create(_nativeRef: Long): DocFolderRecord

        override fun create(): DocFolderRecord {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_create(nativeRef)
        }

        private external fun native_removeListener(_nativeRef: Long, listener: FoldersListener?)

        /**
         * Takes the same reference given to startListenForFolders or addListenerForFolders; the
         * proxy keeps no listener list of its own, so finding the registration is left to native
         * code.
         */
        override fun removeListener(listener: FoldersListener?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_removeListener(nativeRef, listener)
        }

        private external fun native_getBranchStructureByUuid(_nativeRef: Long,
                uuid: String): BranchStructure

        override fun getBranchStructureByUuid(uuid: String): BranchStructure {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getBranchStructureByUuid(nativeRef, uuid)
        }

        private external fun native_rename(_nativeRef: Long, id: Long,
                newName: String): DocFolderRecord

        override fun rename(id: Long, newName: String): DocFolderRecord {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_rename(nativeRef, id, newName)
        }

        private external fun native_createByUuid(_nativeRef: Long, parentUuid: String,
                name: String): DocFolderRecord

        override fun createByUuid(parentUuid: String, name: String): DocFolderRecord {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_createByUuid(nativeRef, parentUuid, name)
        }

        private external fun native_delete(_nativeRef: Long, id: Long): Boolean

        override fun delete(id: Long): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(nativeRef, id)
        }

        private external fun native_getListenerSavedFilter(_nativeRef: Long,
                listener: FoldersListener?): FilterObject

        /**
         * The listener serves as the key for the filter returned by native code, so it is the same
         * reference given at registration.
         */
        override fun getListenerSavedFilter(listener: FoldersListener?): FilterObject {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getListenerSavedFilter(nativeRef, listener)
        }

        private external fun native_getBranchStructure(_nativeRef: Long, id: Long): BranchStructure

        override fun getBranchStructure(id: Long): BranchStructure {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getBranchStructure(nativeRef, id)
        }

        private external fun native_getMilestonesListAsListener(_nativeRef: Long, branch: BranchStructure,
                filterObj: FilterObject, navigation: NavigationStructure): ArrayList<DocFolderRecord>

        override fun getMilestonesListAsListener(branch: BranchStructure, filterObj: FilterObject,
                navigation: NavigationStructure): ArrayList<DocFolderRecord> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getMilestonesListAsListener(nativeRef, branch, filterObj, navigation)
        }

        private external fun native_getExecutorsListForFolder(_nativeRef: Long, branch: BranchStructure,
                filterObj: FilterObject, navigation: NavigationStructure): ArrayList<FaceRecord>

        override fun getExecutorsListForFolder(branch: BranchStructure, filterObj: FilterObject,
                navigation: NavigationStructure): ArrayList<FaceRecord> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getExecutorsListForFolder(nativeRef, branch, filterObj, navigation)
        }

        private external fun native_getMilestonesListForFolder(_nativeRef: Long, branch: BranchStructure,
                filterObj: FilterObject, navigation: NavigationStructure): MilestoneRecordset

        override fun getMilestonesListForFolder(branch: BranchStructure, filterObj: FilterObject,
                navigation: NavigationStructure): MilestoneRecordset {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getMilestonesListForFolder(nativeRef, branch, filterObj, navigation)
        }

        private external fun native_list(_nativeRef: Long, branch: BranchStructure, filterObj: FilterObject,
                navigation: NavigationStructure): ArrayList<DocFolderRecord>

        override fun list(branch: BranchStructure, filterObj: FilterObject,
                navigation: NavigationStructure): ArrayList<DocFolderRecord> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_list(nativeRef, branch, filterObj, navigation)
        }

        private external fun native_move(_nativeRef: Long, id: Long,
                newParent: BranchStructure): DocFolderRecord

        /**
         * Unlike moveByUuid, the new parent is given as a BranchStructure, which can come from
         * getBranchStructure or getBranchStructureByUuid.
         */
        override fun move(id: Long, newParent: BranchStructure): DocFolderRecord {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_move(nativeRef, id, newParent)
        }
    }

    companion object {
        @JvmStatic
        external fun instance(): DocFolders
    }
}
