/*
 * Declares read and list operations over ReglamentRecord data, each carried out in native code
 * through JNI. instance() returns the implementation that native code supplies. The nested
 * CppProxy wraps a nonzero native handle and forwards every call with that handle as the first
 * argument. Before each call it asserts that it has not been destroyed, and destroy or the
 * finalizer releases the native object at most once.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.concurrent.atomic.AtomicBoolean

abstract class Reglaments {
    abstract fun list(filterObj: FilterObject, n: NavigationStructure) : ReglamentRecordset

    abstract fun read(recordId: Long) : ReglamentRecord

    abstract fun read(recordId: Long, task: TaskReadRecord) : ReglamentRecord

    abstract fun readByDoc(docId: Long) : ReglamentRecord


    companion object {
        @JvmStatic external fun instance() : Reglaments
    }


    class CppProxy : Reglaments {
        private val nativeRef: Long
        private val destroyed = AtomicBoolean(false)

        /**
         * A zero handle is rejected by throwing from the constructor, so no proxy exists without a
         * native object behind it.
         */
        constructor(nativeRef: Long) : super() {
            this.nativeRef = nativeRef
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long)

        fun destroy() {
            // getAndSet lets the release happen at most once, even when destroy races with another
            // thread or with the finalizer.
            val _destroyed = destroyed.getAndSet(true)
            if (!_destroyed) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun native_list(nativeRef: Long, filterObj: FilterObject, n: NavigationStructure) : ReglamentRecordset

        override fun list(filterObj: FilterObject, n: NavigationStructure) : ReglamentRecordset {
            assert(!destroyed.get())
            return native_list(nativeRef, filterObj, n)
        }

        private external fun native_read(nativeRef: Long, recordId: Long) : ReglamentRecord

        override fun read(recordId: Long) : ReglamentRecord {
            assert(!destroyed.get())
            return native_read(nativeRef, recordId)
        }

        /**
         * This overloads the two-argument native_read, so JNI resolves each one to a native symbol
         * that includes its argument signature.
         */
        private external fun native_read(nativeRef: Long, recordId: Long, task: TaskReadRecord) : ReglamentRecord

        override fun read(recordId: Long, task: TaskReadRecord) : ReglamentRecord {
            assert(!destroyed.get())
            return native_read(nativeRef, recordId, task)
        }

        private external fun native_readByDoc(nativeRef: Long, docId: Long) : ReglamentRecord

        override fun readByDoc(docId: Long) : ReglamentRecord {
            assert(!destroyed.get())
            return native_readByDoc(nativeRef, docId)
        }
    }
}
