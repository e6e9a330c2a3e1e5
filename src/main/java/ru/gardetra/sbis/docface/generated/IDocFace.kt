/*
 * Declares the operations on document faces: single and batch create, reads by UUID, by long id
 * and by cloud id, list, refresh, update, delete, lookups keyed by ids, cloud ids or UUIDs, and
 * queries about the current user. CppProxy implements each of them by asserting that it is not
 * destroyed and then passing its stored native handle, with the arguments, to a matching external
 * function. Callers get an instance from the native companion functions instance or
 * instanceWithDb. destroy frees the native handle at most once, and finalize calls destroy in case
 * nobody else did.
 */
package ru.gardetra.sbis.docface.generated

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.profiles.generated.Person
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

/**
 * Each abstract member maps one-to-one to an override in CppProxy, so adding an operation means
 * adding the abstract declaration, the override and its external function together.
 */
abstract class IDocFace {

    abstract fun cleanCache()

    /**
     * Builds a DocFace from a profiles Person; the proxy leaves the whole conversion to
     * native_convert.
     */
    abstract fun convert(person: Person): DocFace

    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): DocFace

    /**
     * User can get data by list filters. Faces cannot be created here
     */
    abstract fun list(f: DocFaceFilter): ListResultOfDocFaceMapOfStringString

    /**
     * The result is nullable, so callers must handle a face that is not returned.
     */
    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    abstract fun read(id: UUID): DocFace?

    abstract fun readByCloudId(face: Long): DocFace?

    abstract fun refresh(f: DocFaceFilter): ListResultOfDocFaceMapOfStringString

    /**
     * Returns the Boolean reported by the native call, and also declares the deletion, CRUD and
     * Sbis exceptions for Java callers.
     */
    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    abstract fun delete(id: UUID): Boolean

    /**
     * The create overloads differ only by parameter type (none, a list of faces, a single face);
     * this list form returns a Long-to-Long map that the native side fills.
     */
    abstract fun create(filters: ArrayList<DocFace>): HashMap<Long, Long>

    /**
     * The read overloads take a UUID, a list of UUIDs or a Long id; the argument's static type
     * picks the overload, so a Long value always reaches read(id: Long).
     */
    abstract fun read(faceUuids: ArrayList<UUID>): ArrayList<DocFace>

    abstract fun create(filter: DocFace): DocFace

    /**
     * The three batch lookups are keyed by long ids here, by cloud ids in getFacesInfoByCloudIds
     * and by UUIDs in getFacesInfoByUuids; each returns a map from that key to the face.
     */
    abstract fun getFacesInfo(faceIds: ArrayList<Long>): HashMap<Long, DocFace>

    /**
     * Returns true if there are old faces in the list of faces with transmitted cloud_id. Old face - face that has an id, but there is no uuid
     */
    abstract fun hasOldFaces(cloudId: Int): Boolean

    abstract fun read(id: Long): DocFace?

    abstract fun syncCreate(filters: ArrayList<DocFace>): HashMap<Long, UUID>

    abstract fun getFacesInfoByCloudIds(faceCloudIds: ArrayList<Long>): HashMap<Long, DocFace>

    /**
     * Nullable because the native call may return no billing id; the client id below is nullable
     * in the same way.
     */
    abstract fun getCurrentUserBillingId(): Int?

    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    abstract fun update(m: DocFace): DocFace

    abstract fun getFacesInfoByUuids(faceUuids: ArrayList<UUID>): HashMap<UUID, DocFace>

    /**
     * Returns an event object for data refreshes rather than taking a callback.
     */
    abstract fun dataRefreshed(): DataRefreshedIDocFaceEvent

    abstract fun getCurrentUserClientId(): Long?

    abstract fun removeOldFaces(cloudId: Int)

    abstract fun getCurrentUserFace(): DocFace?


    class CppProxy(private var nativeRef: Long) : IDocFace() {
        // Set to true by the first destroy call; the assert in every override checks it, but
        // Kotlin assert only checks when JVM assertions are enabled.
        private var destroyed = AtomicBoolean(false)

        // A zero handle is rejected at construction, so no native call ever receives zero as its
        // handle.
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        // Called by the garbage collector before the object is reclaimed; because destroy checks
        // the atomic flag, an earlier explicit destroy makes this call a no-op.
        fun finalize() {
            destroy()
        }

        // Each override follows the same shape: check the flag, then forward nativeRef and the
        // arguments unchanged and return the native result as is.
        override fun cleanCache() {
            assert(!destroyed.get())
            native_cleanCache(nativeRef)
        }
        // _nativeRef receives the handle given to the constructor, so the native side can find the
        // object it stands for.
        private external fun native_cleanCache(_nativeRef: Long)

        override fun convert(person: Person): DocFace {
            assert(!destroyed.get())
            return native_convert(nativeRef, person)
        }
        private external fun native_convert(_nativeRef: Long, person: Person): DocFace

        override fun create(): DocFace {
            assert(!destroyed.get())
            return native_create(nativeRef)
        }
        private external fun native_create(_nativeRef: Long): DocFace

        override fun list(f: DocFaceFilter): ListResultOfDocFaceMapOfStringString {
            assert(!destroyed.get())
            return native_list(nativeRef, f)
        }
        private external fun native_list(_nativeRef: Long, f: DocFaceFilter): ListResultOfDocFaceMapOfStringString

        override fun read(id: UUID): DocFace? {
            assert(!destroyed.get())
            return native_read(nativeRef, id)
        }
        private external fun native_read(_nativeRef: Long, id: UUID): DocFace?

        override fun readByCloudId(face: Long): DocFace? {
            assert(!destroyed.get())
            return native_readByCloudId(nativeRef, face)
        }
        private external fun native_readByCloudId(_nativeRef: Long, face: Long): DocFace?

        override fun refresh(f: DocFaceFilter): ListResultOfDocFaceMapOfStringString {
            assert(!destroyed.get())
            return native_refresh(nativeRef, f)
        }
        private external fun native_refresh(_nativeRef: Long, f: DocFaceFilter): ListResultOfDocFaceMapOfStringString

        override fun delete(id: UUID): Boolean {
            assert(!destroyed.get())
            return native_delete(nativeRef, id)
        }
        private external fun native_delete(_nativeRef: Long, id: UUID): Boolean

        override fun create(filters: ArrayList<DocFace>): HashMap<Long, Long> {
            assert(!destroyed.get())
            return native_create(nativeRef, filters)
        }
        // native_create and native_read are overloaded; JNI tells overloaded natives apart by a
        // mangled name that includes the argument types, so the native library must provide one
        // entry point per overload.
        private external fun native_create(_nativeRef: Long, filters: ArrayList<DocFace>): HashMap<Long, Long>

        override fun read(faceUuids: ArrayList<UUID>): ArrayList<DocFace> {
            assert(!destroyed.get())
            return native_read(nativeRef, faceUuids)
        }
        private external fun native_read(_nativeRef: Long, faceUuids: ArrayList<UUID>): ArrayList<DocFace>

        override fun create(filter: DocFace): DocFace {
            assert(!destroyed.get())
            return native_create(nativeRef, filter)
        }
        private external fun native_create(_nativeRef: Long, filter: DocFace): DocFace

        override fun getFacesInfo(faceIds: ArrayList<Long>): HashMap<Long, DocFace> {
            assert(!destroyed.get())
            return native_getFacesInfo(nativeRef, faceIds)
        }
        private external fun native_getFacesInfo(_nativeRef: Long, faceIds: ArrayList<Long>): HashMap<Long, DocFace>

        override fun hasOldFaces(cloudId: Int): Boolean {
            assert(!destroyed.get())
            return native_hasOldFaces(nativeRef, cloudId)
        }
        private external fun native_hasOldFaces(_nativeRef: Long, cloudId: Int): Boolean

        override fun read(id: Long): DocFace? {
            assert(!destroyed.get())
            return native_read(nativeRef, id)
        }
        private external fun native_read(_nativeRef: Long, id: Long): DocFace?

        override fun syncCreate(filters: ArrayList<DocFace>): HashMap<Long, UUID> {
            // Unlike the list create, syncCreate returns a map from Long to UUID.
            assert(!destroyed.get())
            return native_syncCreate(nativeRef, filters)
        }
        private external fun native_syncCreate(_nativeRef: Long, filters: ArrayList<DocFace>): HashMap<Long, UUID>

        override fun getFacesInfoByCloudIds(faceCloudIds: ArrayList<Long>): HashMap<Long, DocFace> {
            assert(!destroyed.get())
            return native_getFacesInfoByCloudIds(nativeRef, faceCloudIds)
        }
        private external fun native_getFacesInfoByCloudIds(_nativeRef: Long, faceCloudIds: ArrayList<Long>): HashMap<Long, DocFace>

        override fun getCurrentUserBillingId(): Int? {
            assert(!destroyed.get())
            return native_getCurrentUserBillingId(nativeRef)
        }
        private external fun native_getCurrentUserBillingId(_nativeRef: Long): Int?

        override fun update(m: DocFace): DocFace {
            assert(!destroyed.get())
            return native_update(nativeRef, m)
        }
        private external fun native_update(_nativeRef: Long, m: DocFace): DocFace

        override fun getFacesInfoByUuids(faceUuids: ArrayList<UUID>): HashMap<UUID, DocFace> {
            assert(!destroyed.get())
            return native_getFacesInfoByUuids(nativeRef, faceUuids)
        }
        private external fun native_getFacesInfoByUuids(_nativeRef: Long, faceUuids: ArrayList<UUID>): HashMap<UUID, DocFace>

        override fun dataRefreshed(): DataRefreshedIDocFaceEvent {
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef)
        }
        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedIDocFaceEvent

        override fun getCurrentUserClientId(): Long? {
            assert(!destroyed.get())
            return native_getCurrentUserClientId(nativeRef)
        }
        private external fun native_getCurrentUserClientId(_nativeRef: Long): Long?

        override fun removeOldFaces(cloudId: Int) {
            assert(!destroyed.get())
            native_removeOldFaces(nativeRef, cloudId)
        }
        private external fun native_removeOldFaces(_nativeRef: Long, cloudId: Int)

        override fun getCurrentUserFace(): DocFace? {
            assert(!destroyed.get())
            return native_getCurrentUserFace(nativeRef)
        }
        private external fun native_getCurrentUserFace(_nativeRef: Long): DocFace?

        fun destroy() {
            // getAndSet returns the previous value, so when destroy and finalize race, only the
            // first caller sees false and frees the handle.
            val destroyed = this.destroyed.getAndSet(true)
            // The proxy's methods must not be called after this, because nativeRef keeps the value
            // of the freed handle.
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        private external fun nativeDestroy(nativeRef: Long)
    }

    companion object {

        /**
         * Takes a database path, whereas instance() takes no arguments.
         */
        @JvmStatic
        external fun instanceWithDb(dbPath: String): IDocFace

        @JvmStatic
        external fun instance(): IDocFace
    }
}
