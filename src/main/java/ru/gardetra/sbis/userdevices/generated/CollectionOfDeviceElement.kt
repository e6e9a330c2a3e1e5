/*
 * Wraps a native paged collection of device elements. Callers page with next and prev by a limit,
 * reload with refresh, set a single observer with setObserver and release the collection with
 * dispose. The nested CppProxy holds a non-zero native handle and forwards every call to a
 * matching external function. Its destroy step frees that handle at most once, whether it is
 * called directly or from finalize.
 */
package ru.gardetra.sbis.userdevices.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException

/**
 * Abstract surface, so callers can depend on the collection without touching the native handle.
 */
abstract class CollectionOfDeviceElement {

    abstract fun dispose()

    abstract fun refresh()

    @Throws(SbisException::class)
    abstract fun next(limit: Long)

    @Throws(SbisException::class)
    abstract fun prev(limit: Long)

    abstract fun setObserver(listener: CollectionObserverOfDeviceElement?)

    companion object

    /**
     * Binds to one native handle; init rejects a zero handle, so no proxy exists without one.
     */
    class CppProxy(private val nativeRef: Long) : CollectionOfDeviceElement() {

        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // compareAndSet flips the flag only for the first caller, so a second destroy, or a
            // finalize after an explicit destroy, returns without calling nativeDestroy again.
            val destroyed = !this.destroyed.compareAndSet(false, true)
            if (destroyed) return
            nativeDestroy(nativeRef)
        }

        /**
         * Runs when the garbage collector reclaims the proxy, so the handle is freed even if
         * destroy was never called.
         */
        fun finalize() {
            destroy()
        }

        override fun dispose() {
            // This check runs only with JVM assertions enabled; without them the call is forwarded
            // regardless of the destroyed flag.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(nativeRef)
        }

        private external fun native_dispose(_nativeRef: Long)

        override fun refresh() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_refresh(nativeRef)
        }

        private external fun native_refresh(_nativeRef: Long)

        override fun next(limit: Long) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_next(nativeRef, limit)
        }

        private external fun native_next(_nativeRef: Long, limit: Long)

        override fun prev(limit: Long) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_prev(nativeRef, limit)
        }

        private external fun native_prev(_nativeRef: Long, limit: Long)

        override fun setObserver(listener: CollectionObserverOfDeviceElement?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The listener may be null; the proxy passes it to the native side unchanged.
            native_setObserver(nativeRef, listener)
        }

        private external fun native_setObserver(_nativeRef: Long, listener: CollectionObserverOfDeviceElement?)

    }

}
