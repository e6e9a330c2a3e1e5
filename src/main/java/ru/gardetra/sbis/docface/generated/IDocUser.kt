/*
 * Declares the operations on document users: create, refresh, list, reads by UUID and by cloud id,
 * batch lookups by UUID or cloud id, update, delete, and two bulk inserts that return nothing. The
 * class works the same way as the face interface. CppProxy wraps a nonzero native handle, and each
 * override asserts that the proxy is not destroyed before forwarding to its external function.
 * destroy frees the handle once through an atomic flag, and the native companion instance()
 * supplies objects.
 */
package ru.gardetra.sbis.docface.generated

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

/**
 * Unlike IDocFace, this class has no current-user queries and only one create and one read by
 * UUID.
 */
abstract class IDocUser {

    /**
     * The declared exceptions become checked exceptions for Java callers; Kotlin callers are not
     * made to catch them.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): DocUser

    abstract fun refresh(f: DocUserFilter): ListResultOfDocUserMapOfStringString

    /**
     * User can get data by list filters. Users cannot be created here
     */
    abstract fun list(f: DocUserFilter): ListResultOfDocUserMapOfStringString

    /**
     * Nullable result; the id is a UUID, while readByCloudId takes a Long.
     */
    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    abstract fun read(id: UUID): DocUser?

    abstract fun readByCloudId(user: Long): DocUser?

    abstract fun dataRefreshed(): DataRefreshedIDocUserEvent

    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    abstract fun delete(id: UUID): Boolean

    abstract fun getUsersInfoByUuids(userUuids: ArrayList<UUID>): HashMap<UUID, DocUser>

    abstract fun getUsersInfoByCloudIds(userCloudIds: ArrayList<Long>): HashMap<Long, DocUser>

    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    abstract fun update(m: DocUser): DocUser

    /**
     * Returns nothing, so a failure can only show up as an exception; this is the only method here
     * that declares UserException.
     */
    @Throws(UserException::class, SbisException::class)
    abstract fun syncCreate(filters: ArrayList<DocUser>)

    /**
     * Takes the same list type as syncCreate but declares no exceptions.
     */
    abstract fun importCreate(filters: ArrayList<DocUser>)


    /**
     * Holds the native handle; the object must not be used after destroy, since nativeRef keeps
     * its old value.
     */
    class CppProxy(private var nativeRef: Long) : IDocUser() {
        // Read by every override's assert and set only by destroy.
        private var destroyed = AtomicBoolean(false)

        // A zero handle is rejected at once, so every native call gets the handle that was passed
        // in.
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        // Lets garbage collection release the native side; the flag makes this a no-op if destroy
        // already ran.
        fun finalize() {
            destroy()
        }

        // Like every override here, it asserts the flag (only when JVM assertions are on) and
        // returns the native result unchanged.
        override fun create(): DocUser {
            assert(!destroyed.get())
            return native_create(nativeRef)
        }
        private external fun native_create(_nativeRef: Long): DocUser

        override fun refresh(f: DocUserFilter): ListResultOfDocUserMapOfStringString {
            assert(!destroyed.get())
            return native_refresh(nativeRef, f)
        }
        private external fun native_refresh(_nativeRef: Long, f: DocUserFilter): ListResultOfDocUserMapOfStringString

        override fun list(f: DocUserFilter): ListResultOfDocUserMapOfStringString {
            assert(!destroyed.get())
            return native_list(nativeRef, f)
        }
        private external fun native_list(_nativeRef: Long, f: DocUserFilter): ListResultOfDocUserMapOfStringString

        override fun read(id: UUID): DocUser? {
            assert(!destroyed.get())
            return native_read(nativeRef, id)
        }
        private external fun native_read(_nativeRef: Long, id: UUID): DocUser?

        override fun readByCloudId(user: Long): DocUser? {
            assert(!destroyed.get())
            return native_readByCloudId(nativeRef, user)
        }
        private external fun native_readByCloudId(_nativeRef: Long, user: Long): DocUser?

        override fun dataRefreshed(): DataRefreshedIDocUserEvent {
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef)
        }
        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedIDocUserEvent

        override fun delete(id: UUID): Boolean {
            assert(!destroyed.get())
            return native_delete(nativeRef, id)
        }
        private external fun native_delete(_nativeRef: Long, id: UUID): Boolean

        override fun getUsersInfoByUuids(userUuids: ArrayList<UUID>): HashMap<UUID, DocUser> {
            assert(!destroyed.get())
            return native_getUsersInfoByUuids(nativeRef, userUuids)
        }
        private external fun native_getUsersInfoByUuids(_nativeRef: Long, userUuids: ArrayList<UUID>): HashMap<UUID, DocUser>

        override fun getUsersInfoByCloudIds(userCloudIds: ArrayList<Long>): HashMap<Long, DocUser> {
            assert(!destroyed.get())
            return native_getUsersInfoByCloudIds(nativeRef, userCloudIds)
        }
        private external fun native_getUsersInfoByCloudIds(_nativeRef: Long, userCloudIds: ArrayList<Long>): HashMap<Long, DocUser>

        override fun update(m: DocUser): DocUser {
            assert(!destroyed.get())
            return native_update(nativeRef, m)
        }
        private external fun native_update(_nativeRef: Long, m: DocUser): DocUser

        // Forwards the whole list in one native call; any exceptions come from the native side.
        override fun syncCreate(filters: ArrayList<DocUser>) {
            assert(!destroyed.get())
            native_syncCreate(nativeRef, filters)
        }
        private external fun native_syncCreate(_nativeRef: Long, filters: ArrayList<DocUser>)

        override fun importCreate(filters: ArrayList<DocUser>) {
            assert(!destroyed.get())
            native_importCreate(nativeRef, filters)
        }
        private external fun native_importCreate(_nativeRef: Long, filters: ArrayList<DocUser>)

        // Can be called more than once or from several threads; only the first call reaches
        // nativeDestroy.
        fun destroy() {
            // getAndSet returns the previous value, so a second call sees true and skips the
            // release.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        private external fun nativeDestroy(nativeRef: Long)
    }

    companion object {

        @JvmStatic
        external fun instance(): IDocUser
    }
}
