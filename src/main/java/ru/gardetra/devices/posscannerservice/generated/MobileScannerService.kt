/*
 * Exposes a scanner service whose work is done in native code: the abstract class sets out the
 * operations and the companion's instance() returns a native-backed implementation. CppProxy holds
 * a nonzero native handle and forwards each override to a matching external function, passing that
 * handle first. An AtomicBoolean makes release happen at most once, whether destroy() is called
 * explicitly, by finalize(), or both. Each forwarding method asserts that the object has not been
 * destroyed.
 */
package ru.gardetra.devices.posscannerservice.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.devices.generic.generated.Connection
import ru.gardetra.sbis.CXX.SbisException

abstract class MobileScannerService {
    @Throws(PosScannerException::class, SbisException::class)
    abstract fun create(connection: Connection): String

    @Throws(PosScannerException::class, SbisException::class)
    abstract fun remove(deviceId: String)

    /**
     * The handler is nullable and is passed to native code unchanged.
     */
    abstract fun setResultHandler(handler: ScannerResultHandler?)

    abstract fun removeResultHandler()

    @Throws(PosScannerException::class, SbisException::class)
    abstract fun start(deviceId: String)

    @Throws(PosScannerException::class, SbisException::class)
    abstract fun stop(deviceId: String)

    abstract fun keyboardProcessor(keyInfo: AndroidKeyInfo): Boolean

    @Throws(PosScannerException::class, SbisException::class)
    abstract fun getCapsLock(): Boolean

    @Throws(PosScannerException::class, SbisException::class)
    abstract fun setCapsLock(value: Boolean)

    companion object {
        // @JvmStatic lets Java code call instance() as a static method on MobileScannerService.
        @JvmStatic
        external fun instance(): MobileScannerService
    }

    /**
     * Wraps a native object identified by nativeRef and delegates every operation to it through
     * JNI.
     */
    class CppProxy(private val nativeRef: Long) : MobileScannerService() {
        /**
         * Starts false and becomes true on the first destroy() call; it never goes back to false.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so native calls never receive zero.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long)

        // Releases the native object only on the first call
        fun destroy() {
            // getAndSet is atomic, so if the finalizer and another thread race, only one sees
            // false and frees the handle.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        /**
         * Frees the native object when the wrapper is collected without an explicit destroy(); a
         * later or earlier destroy() call is harmless because of the flag.
         */
        fun finalize() {
            destroy()
        }

        override fun create(connection: Connection): String {
            // Kotlin's assert checks only when JVM assertions are enabled; otherwise the call goes
            // straight to native code.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_create(nativeRef, connection)
        }

        private external fun native_create(nativeRef: Long, connection: Connection): String

        override fun remove(deviceId: String) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_remove(nativeRef, deviceId)
        }

        private external fun native_remove(nativeRef: Long, deviceId: String)

        override fun setResultHandler(handler: ScannerResultHandler?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setResultHandler(nativeRef, handler)
        }

        private external fun native_setResultHandler(nativeRef: Long, handler: ScannerResultHandler?)

        override fun removeResultHandler() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_removeResultHandler(nativeRef)
        }

        private external fun native_removeResultHandler(nativeRef: Long)

        override fun start(deviceId: String) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_start(nativeRef, deviceId)
        }

        private external fun native_start(nativeRef: Long, deviceId: String)

        override fun stop(deviceId: String) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_stop(nativeRef, deviceId)
        }

        private external fun native_stop(nativeRef: Long, deviceId: String)

        override fun keyboardProcessor(keyInfo: AndroidKeyInfo): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_keyboardProcessor(nativeRef, keyInfo)
        }

        private external fun native_keyboardProcessor(nativeRef: Long, keyInfo: AndroidKeyInfo): Boolean

        override fun getCapsLock(): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getCapsLock(nativeRef)
        }

        private external fun native_getCapsLock(nativeRef: Long): Boolean

        override fun setCapsLock(value: Boolean) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setCapsLock(nativeRef, value)
        }

        private external fun native_setCapsLock(nativeRef: Long, value: Boolean)
    }
}
