/*
 * Reports two sync settings from native code through JNI: a SyncType from the platform sync
 * package and a sync area string. instance() gives the native implementation. CppProxy forwards
 * each call with its nonzero handle, asserts that it is not yet destroyed, and releases the handle
 * at most once through destroy or the finalizer.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.concurrent.atomic.AtomicBoolean

abstract class SyncConstantsForUi {
    /**
     * The return type is the platform sync package's SyncType, not the enum of the same name in
     * this package.
     */
    abstract fun syncType() : ru.gardetra.sbis.platform.sync.generated.SyncType

    abstract fun syncArea() : String


    companion object {
        @JvmStatic external fun instance() : SyncConstantsForUi
    }


    class CppProxy : SyncConstantsForUi {
        private val nativeRef: Long
        private val destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long) : super() {
            this.nativeRef = nativeRef
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long)

        fun destroy() {
            val _destroyed = destroyed.getAndSet(true)
            if (!_destroyed) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun native_syncType(nativeRef: Long) : ru.gardetra.sbis.platform.sync.generated.SyncType

        override fun syncType() : ru.gardetra.sbis.platform.sync.generated.SyncType {
            assert(!destroyed.get())
            return native_syncType(nativeRef)
        }

        private external fun native_syncArea(nativeRef: Long) : String

        override fun syncArea() : String {
            assert(!destroyed.get())
            return native_syncArea(nativeRef)
        }
    }
}
