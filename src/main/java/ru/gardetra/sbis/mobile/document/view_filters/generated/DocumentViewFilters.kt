/*
 * Declares a document view-filter API that is obtained from one of two native static factories,
 * incomingDocumentsTab or outgoingDocumentsTab. Calls on the returned object reach CppProxy.
 * CppProxy asserts that it is not destroyed, hands its stored handle and the arguments to a
 * matching external function, and returns the native result unchanged. The two event accessors
 * return separate proxy objects, each with its own handle and destroy, so releasing this proxy
 * does not release them in Kotlin code.
 */
package ru.gardetra.sbis.mobile.document.view_filters.generated

import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItem
import ru.gardetra.sbis.mobile.documents.generated.DocumentFilter
import ru.gardetra.sbis.mobile.documents.generated.DocumentModelId

abstract class DocumentViewFilters {
    abstract fun dataRefreshedFolders(): DataRefreshedFoldersEvent

    abstract fun dataRefreshedFoldersCounters(): DataRefreshedFoldersCountersEvent

    abstract fun getDocumentFilter(id: DocumentModelId?, key: Int): DocumentFilter

    abstract fun getSelectedFiltersBrief(): String

    abstract fun getViewFilter(id: UUID): ViewFilterItem

    abstract fun getViewFilters(): ArrayList<ViewFilterItem>

    abstract fun getViewFolder(id: UUID): ViewFilterItem

    abstract fun getViewFolders(isMoving: Boolean): ArrayList<ViewFilterItem>

    abstract fun resetViewFilters()

    abstract fun resetViewFolders()

    abstract fun restoreViewFilters()

    abstract fun setFilterBySubstring(txt: String)
    companion object {
        // These are external static functions on the companion, so Java can call
        // DocumentViewFilters.incomingDocumentsTab(); native code builds the returned object.
        @JvmStatic external fun incomingDocumentsTab():
                DocumentViewFilters

        @JvmStatic external fun outgoingDocumentsTab():
                DocumentViewFilters
    }

    /**
     * Stores nothing but a handle and a flag, so each query or reset crosses JNI and all filter
     * state stays native.
     */
    class CppProxy: DocumentViewFilters {
        private var nativeRef: Long
        private var destroyed = AtomicBoolean(false)

        /**
         * A zero handle is refused with RuntimeException, since each method would pass it to
         * native code unchecked.
         */
        constructor(nativeRef: Long) {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
        }

        /**
         * Each call asks native code for the event anew; every proxy returned needs its own
         * destroy or finalization.
         */
        override fun dataRefreshedFolders(): DataRefreshedFoldersEvent {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_dataRefreshedFolders(this.nativeRef)
        }

        private external fun native_dataRefreshedFolders(nativeRef: Long): DataRefreshedFoldersEvent

        override fun dataRefreshedFoldersCounters(): DataRefreshedFoldersCountersEvent {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_dataRefreshedFoldersCounters(this.nativeRef)
        }

        private external fun native_dataRefreshedFoldersCounters(nativeRef: Long): DataRefreshedFoldersCountersEvent

        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and runs
            // nativeDestroy; later calls, including finalize, do nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        /**
         * Runs when the garbage collector finalizes the proxy, which frees native memory even
         * without an explicit destroy.
         */
        fun finalize() {
            destroy()
        }

        /**
         * id may be null and is passed through unchanged with key; native code decides what null
         * means.
         */
        override fun getDocumentFilter(id: DocumentModelId?, key: Int): DocumentFilter {
            // Kotlin assert is evaluated only when JVM assertions are enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_getDocumentFilter(this.nativeRef, id, key)
        }

        private external fun native_getDocumentFilter(nativeRef: Long, id: DocumentModelId?, key: Int): DocumentFilter

        override fun getSelectedFiltersBrief(): String {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_getSelectedFiltersBrief(this.nativeRef)
        }

        private external fun native_getSelectedFiltersBrief(nativeRef: Long): String

        override fun getViewFilter(id: UUID): ViewFilterItem {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_getViewFilter(this.nativeRef, id)
        }

        private external fun native_getViewFilter(nativeRef: Long, id: UUID): ViewFilterItem
        override fun getViewFilters(): ArrayList<ViewFilterItem> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_getViewFilters(this.nativeRef)
        }

        private external fun native_getViewFilters(nativeRef: Long): ArrayList<ViewFilterItem>
        override fun getViewFolder(id: UUID): ViewFilterItem {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_getViewFolder(this.nativeRef, id)
        }

        private external fun native_getViewFolder(nativeRef: Long, id: UUID): ViewFilterItem

        override fun getViewFolders(isMoving: Boolean): ArrayList<ViewFilterItem> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_getViewFolders(this.nativeRef, isMoving)
        }

        private external fun native_getViewFolders(nativeRef: Long, isMoving: Boolean): ArrayList<ViewFilterItem>

        /**
         * Returning the Unit result of the native call keeps these methods shaped like the
         * value-returning ones.
         */
        override fun resetViewFilters() {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_resetViewFilters(this.nativeRef)
        }

        private external fun native_resetViewFilters(nativeRef: Long)

        override fun resetViewFolders() {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_resetViewFolders(this.nativeRef)
        }

        private external fun native_resetViewFolders(nativeRef: Long)

        override fun restoreViewFilters() {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_restoreViewFilters(this.nativeRef)
        }

        private external fun native_restoreViewFilters(nativeRef: Long)

        /**
         * txt cannot be null on the Kotlin side; an empty string is passed on like any other.
         */
        override fun setFilterBySubstring(txt: String) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_setFilterBySubstring(this.nativeRef, txt)
        }

        private external fun native_setFilterBySubstring(nativeRef: Long, txt: String)
    }
}
