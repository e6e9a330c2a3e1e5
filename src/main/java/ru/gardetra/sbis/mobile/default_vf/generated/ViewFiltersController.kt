/*
 * Defines the filter-view operations as an abstract class and a CppProxy that carries out each one
 * by passing a stored native handle to a matching external function. A proxy stays usable until
 * destroy() releases the native object. finalize() also calls destroy(), and an atomic flag makes
 * the release run only once.
 */
package ru.gardetra.sbis.mobile.default_vf.generated

import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

abstract class ViewFiltersController {
    abstract fun getMainWindowHeaderTitle(): ViewFilterTitle
    abstract fun read(id: UUID): ViewFilterItem
    abstract fun getSelectedFiltersBrief(): String
    abstract fun refresh(): ArrayList<ViewFilterItem>
    abstract fun reset()
    abstract fun confirm()
    abstract fun restore()

    class CppProxy(
        private var nativeRef: Long
    ) : ViewFiltersController() {

        override fun getMainWindowHeaderTitle(): ViewFilterTitle {
            // Each override checks that destroy() has not run, then passes nativeRef. The check is
            // a Kotlin assert, so it runs only when JVM assertions are on.
            assert(!destroyed.get())
            return native_getMainWindowHeaderTitle(nativeRef)
        }

        override fun read(id: UUID): ViewFilterItem {
            assert(!destroyed.get())
            return native_read(nativeRef, id)
        }

        override fun getSelectedFiltersBrief(): String {
            assert(!destroyed.get())
            return native_getSelectedFiltersBrief(nativeRef)
        }

        override fun refresh(): ArrayList<ViewFilterItem> {
            assert(!destroyed.get())
            return native_refresh(nativeRef)
        }

        override fun reset() {
            assert(!destroyed.get())
            return native_reset(nativeRef)
        }

        override fun confirm() {
            assert(!destroyed.get())
            return native_confirm(nativeRef)
        }

        override fun restore() {
            assert(!destroyed.get())
            return native_restore(nativeRef)
        }

        private external fun native_getMainWindowHeaderTitle(
            nativeRef: Long
        ): ViewFilterTitle

        private external fun native_read(
            nativeRef: Long,
            id: UUID
        ): ViewFilterItem

        private external fun native_getSelectedFiltersBrief(
            nativeRef: Long
        ): String

        private external fun native_refresh(
            nativeRef: Long
        ): ArrayList<ViewFilterItem>

        private external fun native_reset(
            nativeRef: Long
        )

        private external fun native_confirm(
            nativeRef: Long
        )

        private external fun native_restore(
            nativeRef: Long
        )

        // A zero handle throws here, so every constructed proxy holds a nonzero nativeRef.
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        // Lets garbage collection free the native object if destroy() was never called.
        fun finalize() {
            destroy()
        }

        // getAndSet(true) returns the old value atomically, so only the first call, from destroy()
        // or finalize(), reaches nativeDestroy. For example, destroy() followed by finalize()
        // frees the object once.
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        private var destroyed = AtomicBoolean(false)

        private external fun nativeDestroy(nativeRef: Long)
    }

    companion object {/** @suppress */}
}
