/*
 * Declares a device service offering create, read, update, delete, list and refresh over
 * UserDevice records, a dataRefreshed event accessor and a call that ends all active sessions,
 * with the implementation supplied by native code. The companion's instance() is implemented
 * natively, and CppProxy is a Kotlin face for a native object: every override forwards to a
 * matching external function, passing the stored handle first. Before forwarding, each override
 * asserts the proxy is still live; destroy, called directly or from finalize, releases the native
 * object once through an atomic flag.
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

abstract class ActiveDeviceService {
    @Throws(
        EntityCreatingException::class,
        CrudException::class,
        SbisException::class
    )
    abstract fun create(): UserDevice

    abstract fun dataRefreshed(): DataRefreshedActiveDeviceServiceEvent

    @Throws(
        EntityDeletingException::class,
        CrudException::class,
        SbisException::class
    )
    abstract fun delete(id: UUID): Boolean

    abstract fun endAllActiveSessions()

    abstract fun list(f: DeviceFilter): ListResultOfUserDeviceMapOfStringString

    @Throws(
        EntityReadingException::class,
        CrudException::class,
        SbisException::class
    )
    /**
     * The return type is nullable, so callers must handle a missing device.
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
        external fun instance(): ActiveDeviceService
    }

    class CppProxy : ActiveDeviceService {
        override fun create(): UserDevice {
            // Kotlin's assert evaluates only when JVM assertions are enabled, so in builds without
            // them this check does not run.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_create(nativeRef)
        }

        override fun dataRefreshed(): DataRefreshedActiveDeviceServiceEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(nativeRef)
        }

        override fun delete(id: UUID): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(nativeRef, id)
        }

        fun destroy() {
            // compareAndSet lets only the first caller switch false to true, so repeated or
            // concurrent destroy calls, including the one from finalize, reach nativeDestroy once.
            val success = destroyed.compareAndSet(false, true)
            if (success) nativeDestroy(nativeRef)
        }

        override fun endAllActiveSessions() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_endAllActiveSessions(nativeRef)
        }

        /**
         * Invoked by the garbage collector when it finalizes the proxy, releasing the native
         * object if no one called destroy.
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
            // A zero handle is refused with a RuntimeException; any other value stays fixed for
            // the proxy's lifetime.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private val nativeRef: Long

        /**
         * Starts false and becomes true for good on the first successful destroy.
         */
        private val destroyed: AtomicBoolean
        private external fun native_create(nativeRef: Long): UserDevice
        private external fun native_dataRefreshed(nativeRef: Long): DataRefreshedActiveDeviceServiceEvent
        private external fun native_delete(nativeRef: Long, id: UUID): Boolean
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_endAllActiveSessions(nativeRef: Long)
        private external fun native_list(nativeRef: Long, f: DeviceFilter): ListResultOfUserDeviceMapOfStringString
        private external fun native_read(nativeRef: Long, id: UUID): UserDevice?
        private external fun native_refresh(nativeRef: Long, f: DeviceFilter): ListResultOfUserDeviceMapOfStringString
        private external fun native_update(nativeRef: Long, m: UserDevice): UserDevice
    }
}
