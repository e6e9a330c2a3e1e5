/*
 * Exposes one paged read of device elements that takes a DeviceFilter and a pagination anchor. It
 * binds that read to native code through a handle-holding proxy obtained from the external static
 * instance(). The proxy follows the same lifecycle as FailedAuthService.CppProxy: a non-zero
 * handle at construction, an assertion guard before each call, and a single release through
 * destroy() or finalization.
 */
package ru.gardetra.sbis.userdevices.generated

abstract class UserDevicesCollectionProvider {
    /**
     * Reads entities respecting filters and pagination parameters.
     */
    abstract fun `get`(f: ru.gardetra.sbis.userdevices.generated.DeviceFilter, p: ru.gardetra.sbis.userdevices.generated.PaginationOfDeviceAnchor): ru.gardetra.sbis.userdevices.generated.CollectionOfDeviceElement

    internal class CppProxy(private var nativeRef: Long) : ru.gardetra.sbis.userdevices.generated.UserDevicesCollectionProvider() {

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun `get`(f: ru.gardetra.sbis.userdevices.generated.DeviceFilter, p: ru.gardetra.sbis.userdevices.generated.PaginationOfDeviceAnchor): ru.gardetra.sbis.userdevices.generated.CollectionOfDeviceElement {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_get(this.nativeRef, f, p)
        }

        private external fun native_get(_nativeRef: Long, filter: ru.gardetra.sbis.userdevices.generated.DeviceFilter, anchor: ru.gardetra.sbis.userdevices.generated.PaginationOfDeviceAnchor): ru.gardetra.sbis.userdevices.generated.CollectionOfDeviceElement

        private var destroyed = java.util.concurrent.atomic.AtomicBoolean()

        private external fun nativeDestroy(nativeRef: Long)

        fun destroy() {
            // Only the first call, whether made explicitly or from finalize(), sees false and
            // frees the native object.
            val isDestroyed = this.destroyed.getAndSet(true)
            if (!isDestroyed) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }
    }

    companion object {
        @JvmStatic
        external fun instance(): ru.gardetra.sbis.userdevices.generated.UserDevicesCollectionProvider
    }
}
