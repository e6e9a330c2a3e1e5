/*
 * Declares CRUD-style operations on user device records (create, read, update, delete, list,
 * refresh and a data-refresh event source) and binds them to native code through a nested proxy.
 * Callers get an implementation from the external static instance(). The proxy holds an opaque
 * native handle, and each override forwards its arguments plus that handle to a matching external
 * function. A shared AtomicBoolean marks the handle as released, so destroy() and the finalizer
 * free it at most once. Calls made after that release trip an assertion when JVM assertions are
 * enabled.
 */
package ru.gardetra.sbis.userdevices.generated

abstract class FailedAuthService {
    /**
     * Create entity
     */
    @kotlin.jvm.Throws(ru.gardetra.sbis.service.generated.EntityCreatingException::class,
                       ru.gardetra.sbis.service.generated.CrudException::class,
                       ru.gardetra.sbis.CXX.SbisException::class)
    /**
     * The Throws annotation lists these exceptions for Java callers, since Kotlin itself has no
     * checked exceptions. The same three-exception pattern, with a different operation-specific
     * first type, repeats on delete, read and update.
     */
    abstract fun create(): ru.gardetra.sbis.userdevices.generated.UserDevice

    /**
     * Observe data refresh events
     */
    abstract fun dataRefreshed(): ru.gardetra.sbis.userdevices.generated.DataRefreshedFailedAuthServiceEvent

    /**
     * Delete entity with given id
     * 
     * Return true if entity was deleted
     */
    @kotlin.jvm.Throws(ru.gardetra.sbis.service.generated.EntityDeletingException::class,
                       ru.gardetra.sbis.service.generated.CrudException::class,
                       ru.gardetra.sbis.CXX.SbisException::class)
    abstract fun delete(id: java.util.UUID): Boolean

    /**
     * Reads entities according to specified filters.
     */
    abstract fun list(f: ru.gardetra.sbis.userdevices.generated.DeviceFilter): ru.gardetra.sbis.userdevices.generated.ListResultOfUserDeviceMapOfStringString

    /**
     * Read entity with given id
     */
    @kotlin.jvm.Throws(ru.gardetra.sbis.service.generated.EntityReadingException::class,
                       ru.gardetra.sbis.service.generated.CrudException::class,
                       ru.gardetra.sbis.CXX.SbisException::class)
    /**
     * The result is nullable, so a caller has to handle a null UserDevice as well as the declared
     * exceptions.
     */
    abstract fun read(id: java.util.UUID): ru.gardetra.sbis.userdevices.generated.UserDevice?

    /**
     * Refresh entities according to specified filters.
     */
    abstract fun refresh(f: ru.gardetra.sbis.userdevices.generated.DeviceFilter): ru.gardetra.sbis.userdevices.generated.ListResultOfUserDeviceMapOfStringString

    /**
     * Update entity
     */
    @kotlin.jvm.Throws(ru.gardetra.sbis.service.generated.EntityUpdatingException::class,
                       ru.gardetra.sbis.service.generated.CrudException::class,
                       ru.gardetra.sbis.CXX.SbisException::class)
    abstract fun update(m: ru.gardetra.sbis.userdevices.generated.UserDevice): ru.gardetra.sbis.userdevices.generated.UserDevice

    /**
     * Apart from the zero check, nativeRef is only ever passed back into external functions and is
     * never interpreted on the Kotlin side.
     */
    internal class CppProxy(private var nativeRef: Long) : ru.gardetra.sbis.userdevices.generated.FailedAuthService() {

        init {
            // A zero handle is rejected at construction, so no proxy exists without a native
            // object to forward to.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun create(): ru.gardetra.sbis.userdevices.generated.UserDevice {
            // Kotlin assert runs only when JVM assertions are enabled. With them off, this guard
            // is skipped and the call goes to native code whatever destroyed holds, and the same
            // applies to every override here.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_create(this.nativeRef)
        }

        private external fun native_create(_nativeRef: Long): ru.gardetra.sbis.userdevices.generated.UserDevice

        override fun dataRefreshed(): ru.gardetra.sbis.userdevices.generated.DataRefreshedFailedAuthServiceEvent {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(this.nativeRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long): ru.gardetra.sbis.userdevices.generated.DataRefreshedFailedAuthServiceEvent

        override fun delete(id: java.util.UUID): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(this.nativeRef, id)
        }

        private external fun native_delete(_nativeRef: Long, id: java.util.UUID): Boolean

        /**
         * Release flag that starts false. Only destroy() sets it, and nothing resets it, so a
         * destroyed proxy stays destroyed.
         */
        private var destroyed = java.util.concurrent.atomic.AtomicBoolean()

        private external fun nativeDestroy(nativeRef: Long)

        fun destroy() {
            // getAndSet returns the previous value atomically. If destroy() is called twice or
            // races with the finalizer, only the first caller sees false and runs nativeDestroy; a
            // second call gets true and does nothing.
            val isDestroyed = this.destroyed.getAndSet(true)
            if (!isDestroyed) nativeDestroy(this.nativeRef)
        }

        /**
         * Runs when the garbage collector finalizes the proxy, releasing the native object for
         * callers that never called destroy(). The flag keeps this from freeing it a second time.
         */
        fun finalize() {
            destroy()
        }

        override fun list(f: ru.gardetra.sbis.userdevices.generated.DeviceFilter): ru.gardetra.sbis.userdevices.generated.ListResultOfUserDeviceMapOfStringString {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_list(this.nativeRef, f)
        }

        private external fun native_list(_nativeRef: Long, filter: ru.gardetra.sbis.userdevices.generated.DeviceFilter): ru.gardetra.sbis.userdevices.generated.ListResultOfUserDeviceMapOfStringString

        override fun read(id: java.util.UUID): ru.gardetra.sbis.userdevices.generated.UserDevice? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_read(this.nativeRef, id)
        }

        private external fun native_read(_nativeRef: Long, id: java.util.UUID): ru.gardetra.sbis.userdevices.generated.UserDevice?

        override fun refresh(f: ru.gardetra.sbis.userdevices.generated.DeviceFilter): ru.gardetra.sbis.userdevices.generated.ListResultOfUserDeviceMapOfStringString {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(this.nativeRef, f)
        }

        private external fun native_refresh(_nativeRef: Long, filter: ru.gardetra.sbis.userdevices.generated.DeviceFilter): ru.gardetra.sbis.userdevices.generated.ListResultOfUserDeviceMapOfStringString

        override fun update(m: ru.gardetra.sbis.userdevices.generated.UserDevice): ru.gardetra.sbis.userdevices.generated.UserDevice {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_update(this.nativeRef, m)
        }

        private external fun native_update(_nativeRef: Long, device: ru.gardetra.sbis.userdevices.generated.UserDevice): ru.gardetra.sbis.userdevices.generated.UserDevice
    }

    companion object {
        /**
         * JvmStatic lets Java call FailedAuthService.instance() directly. The returned object
         * comes from native code, so whether it is a fresh proxy or a shared one is decided there.
         */
        @JvmStatic
        external fun instance(): ru.gardetra.sbis.userdevices.generated.FailedAuthService
    }
}
