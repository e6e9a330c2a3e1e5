/*
 * Manages file records attached to documents, addressed by numeric id or by UUID string, with
 * every operation carried out in native code through JNI. Reads return a FileInfoRecord or
 * FileInfoRecordset. Writes take a FileInfoRecord plus an optional chunkNumber, and the plain add
 * methods also take an optional action. Updates and deletes report success as a Boolean.
 * instance() provides the native implementation, and CppProxy holds one native handle, asserts
 * before each call that it has not been destroyed, and releases it at most once through destroy or
 * the finalizer.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.concurrent.atomic.AtomicBoolean

abstract class Sd {
    abstract fun list(docId: Long) : FileInfoRecordset

    abstract fun read(fileId: Long) : FileInfoRecord

    abstract fun readByUuid(fileUuid: String) : FileInfoRecord

    /**
     * exist checks by file id only; there is no UUID variant.
     */
    abstract fun exist(fileId: Long) : Boolean

    /**
     * chunkNumber and action are nullable, so callers may pass null for either and it reaches
     * native code as null; a non-null chunkNumber travels as a boxed Long.
     */
    abstract fun addFile(docId: Long, fileInfo: FileInfoRecord, chunkNumber: Long?, action: String?) : FileInfoRecord

    abstract fun addFileByUuid(docUuid: String, fileInfo: FileInfoRecord, chunkNumber: Long?, action: String?) : FileInfoRecord

    /**
     * The Sdisk variants take no action argument, unlike addFile and addFileByUuid.
     */
    abstract fun addFileFromSdisk(docId: Long, fileInfo: FileInfoRecord, chunkNumber: Long?) : FileInfoRecord

    abstract fun addFileFromSdiskByUuid(docUuid: String, fileInfo: FileInfoRecord, chunkNumber: Long?) : FileInfoRecord

    /**
     * isCompleted is passed straight through together with the new fileInfo, and the returned
     * Boolean comes from native code.
     */
    abstract fun updateFile(fileId: Long, fileInfo: FileInfoRecord, isCompleted: Boolean) : Boolean

    abstract fun delFile(fileId: Long) : Boolean

    abstract fun delFileByUuid(fileUuid: String) : Boolean


    companion object {
        @JvmStatic external fun instance() : Sd
    }


    class CppProxy : Sd {
        private val nativeRef: Long
        private val destroyed = AtomicBoolean(false)

        /**
         * The constructor is the only place nativeRef is set, and it refuses zero, so every
         * forwarding method below works with a nonzero handle.
         */
        constructor(nativeRef: Long) : super() {
            this.nativeRef = nativeRef
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long)

        /**
         * destroy may be called any number of times: getAndSet(true) returns the previous flag, so
         * only the first call, from user code or from finalize, reaches nativeDestroy.
         */
        fun destroy() {
            val _destroyed = destroyed.getAndSet(true)
            if (!_destroyed) nativeDestroy(nativeRef)
        }

        /**
         * Runs destroy when the garbage collector finalizes the proxy, so the native object is
         * released even if no caller destroys it explicitly.
         */
        fun finalize() {
            destroy()
        }

        private external fun native_list(nativeRef: Long, docId: Long) : FileInfoRecordset

        override fun list(docId: Long) : FileInfoRecordset {
            assert(!destroyed.get())
            return native_list(nativeRef, docId)
        }

        private external fun native_read(nativeRef: Long, fileId: Long) : FileInfoRecord

        override fun read(fileId: Long) : FileInfoRecord {
            assert(!destroyed.get())
            return native_read(nativeRef, fileId)
        }

        private external fun native_readByUuid(nativeRef: Long, fileUuid: String) : FileInfoRecord

        override fun readByUuid(fileUuid: String) : FileInfoRecord {
            assert(!destroyed.get())
            return native_readByUuid(nativeRef, fileUuid)
        }

        private external fun native_exist(nativeRef: Long, fileId: Long) : Boolean

        override fun exist(fileId: Long) : Boolean {
            // As in every forwarding method here, the destroyed check runs only when JVM
            // assertions are enabled.
            assert(!destroyed.get())
            return native_exist(nativeRef, fileId)
        }

        private external fun native_addFile(nativeRef: Long, docId: Long, fileInfo: FileInfoRecord, chunkNumber: Long?, action: String?) : FileInfoRecord

        override fun addFile(docId: Long, fileInfo: FileInfoRecord, chunkNumber: Long?, action: String?) : FileInfoRecord {
            assert(!destroyed.get())
            return native_addFile(nativeRef, docId, fileInfo, chunkNumber, action)
        }

        private external fun native_addFileByUuid(nativeRef: Long, docUuid: String, fileInfo: FileInfoRecord, chunkNumber: Long?, action: String?) : FileInfoRecord

        override fun addFileByUuid(docUuid: String, fileInfo: FileInfoRecord, chunkNumber: Long?, action: String?) : FileInfoRecord {
            assert(!destroyed.get())
            return native_addFileByUuid(nativeRef, docUuid, fileInfo, chunkNumber, action)
        }

        private external fun native_addFileFromSdisk(nativeRef: Long, docId: Long, fileInfo: FileInfoRecord, chunkNumber: Long?) : FileInfoRecord

        override fun addFileFromSdisk(docId: Long, fileInfo: FileInfoRecord, chunkNumber: Long?) : FileInfoRecord {
            assert(!destroyed.get())
            return native_addFileFromSdisk(nativeRef, docId, fileInfo, chunkNumber)
        }

        private external fun native_addFileFromSdiskByUuid(nativeRef: Long, docUuid: String, fileInfo: FileInfoRecord, chunkNumber: Long?) : FileInfoRecord

        override fun addFileFromSdiskByUuid(docUuid: String, fileInfo: FileInfoRecord, chunkNumber: Long?) : FileInfoRecord {
            assert(!destroyed.get())
            return native_addFileFromSdiskByUuid(nativeRef, docUuid, fileInfo, chunkNumber)
        }

        private external fun native_updateFile(nativeRef: Long, fileId: Long, fileInfo: FileInfoRecord, isCompleted: Boolean) : Boolean

        override fun updateFile(fileId: Long, fileInfo: FileInfoRecord, isCompleted: Boolean) : Boolean {
            assert(!destroyed.get())
            return native_updateFile(nativeRef, fileId, fileInfo, isCompleted)
        }

        private external fun native_delFile(nativeRef: Long, fileId: Long) : Boolean

        override fun delFile(fileId: Long) : Boolean {
            assert(!destroyed.get())
            return native_delFile(nativeRef, fileId)
        }

        private external fun native_delFileByUuid(nativeRef: Long, fileUuid: String) : Boolean

        override fun delFileByUuid(fileUuid: String) : Boolean {
            assert(!destroyed.get())
            return native_delFileByUuid(nativeRef, fileUuid)
        }
    }
}
