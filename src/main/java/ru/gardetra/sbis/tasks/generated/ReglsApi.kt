/*
 * Exposes a single list query in native code through JNI. It takes a filter and a navigation
 * structure and returns a ReglamentRecordset. instance() returns the implementation that native
 * code supplies, and CppProxy forwards list with its stored handle, releasing it at most once
 * through destroy or the finalizer.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.concurrent.atomic.AtomicBoolean

abstract class ReglsApi {
    abstract fun list(filterObj: FilterObject, navigation: NavigationStructure) : ReglamentRecordset


    companion object {
        @JvmStatic external fun instance() : ReglsApi
    }


    class CppProxy : ReglsApi {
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

        private external fun native_list(nativeRef: Long, filterObj: FilterObject, navigation: NavigationStructure) : ReglamentRecordset

        override fun list(filterObj: FilterObject, navigation: NavigationStructure) : ReglamentRecordset {
            // The destroyed check is evaluated only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_list(nativeRef, filterObj, navigation)
        }
    }
}
