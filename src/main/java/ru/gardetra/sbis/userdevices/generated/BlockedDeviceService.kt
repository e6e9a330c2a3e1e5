/*
 * Declares a service with create, read, update, delete, list and refresh calls over UserDevice
 * records and a dataRefreshed event accessor, implemented in native code. instance() in the
 * companion is native; CppProxy holds the handle of one native object and forwards each override
 * to an external function taking that handle as its first argument. A destroyed flag guards the
 * proxy: every override asserts it is unset, and destroy sets it atomically and frees the native
 * object the first time only.
 */
package ru.gardetra.sbis.userdevices.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

abstract class BlockedDeviceService {
    @Throws(
        EntityCreatingException::class,
        CrudException::class,
        SbisException::class
    )
    abstract fun create(): UserDevice

    abstract fun dataRefreshed(): DataRefreshedBlockedDeviceServiceEvent

    @Throws(
        EntityDeletingException::class,
        CrudException::class,
        SbisException::class
    )
    abstract fun delete(id: UUID): Boolean

    abstract fun list(f: DeviceFilter): ListResultOfUserDeviceMapOfStringString

    @Throws(
        EntityReadingException::class,
        CrudException::class,
        SbisException::class
    )
    /**
     * Nullable result, so callers must be ready for no device.
     */
    abstract fun read(id: UUID): UserDevice?

    abstract fun refresh(f: DeviceFilter): ListResultOfUserDeviceMapOfStringString

    @Throws(
        EntityUpdatingException::class,
        CrudException::class,
        SbisException::class
    )
    abstract fun update(m: UserDevice): UserDevice

    companion object {
        @JvmStatic
        external fun instance(): BlockedDeviceService
    }

    /**
     * Each proxy owns its native object and must not be used after destroy.
     */
    class CppProxy : BlockedDeviceService {
        override fun create(): UserDevice {
            // The guard depends on JVM assertions being enabled; where they are off, the call
            // proceeds regardless of the flag.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_create(nativeRef)
        }

        override fun dataRefreshed(): DataRefreshedBlockedDeviceServiceEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(nativeRef)
        }

        override fun delete(id: UUID): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(nativeRef, id)
        }

        fun destroy() {
            // Only the call that wins the false-to-true swap calls nativeDestroy; later calls, for
            // example destroy followed by finalization, do nothing.
            val success = destroyed.compareAndSet(false, true)
            if (success) nativeDestroy(nativeRef)
        }

        /**
         * Garbage-collector hook: frees the native object for proxies that were never destroyed
         * explicitly.
         */
        protected fun finalize() {
            destroy()
        }

        override fun list(f: DeviceFilter): ListResultOfUserDeviceMapOfStringString {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_list(nativeRef, f)
        }

        override fun read(id: UUID): UserDevice? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_read(nativeRef, id)
        }

        override fun refresh(f: DeviceFilter): ListResultOfUserDeviceMapOfStringString {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(nativeRef, f)
        }

        override fun update(m: UserDevice): UserDevice {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_update(nativeRef, m)
        }

        constructor(nativeRef: Long) {
            this.nativeRef = nativeRef
            destroyed = AtomicBoolean(false)
            // The check follows the assignments, but a zero handle still aborts construction with
            // a RuntimeException.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Native object handle, nonzero by construction, passed to every external function below.
         */
        private val nativeRef: Long

        private val destroyed: AtomicBoolean
        private external fun native_create(nativeRef: Long): UserDevice
        private external fun native_dataRefreshed(nativeRef: Long): DataRefreshedBlockedDeviceServiceEvent
        private external fun native_delete(nativeRef: Long, id: UUID): Boolean
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_list(nativeRef: Long, f: DeviceFilter): ListResultOfUserDeviceMapOfStringString
        private external fun native_read(nativeRef: Long, id: UUID): UserDevice?
        private external fun native_refresh(nativeRef: Long, f: DeviceFilter): ListResultOfUserDeviceMapOfStringString
        private external fun native_update(nativeRef: Long, m: UserDevice): UserDevice
    }
}
