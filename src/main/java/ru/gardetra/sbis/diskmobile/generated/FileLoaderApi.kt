/*
 * Kotlin face of a native file loader. Call initialize first, then instance. Each create method
 * takes a parameter object and returns a Task, and that Task's operationId is the key that
 * startTask, stopTask and restartTask expect. Progress and results do not come back from these
 * calls; they arrive through subscriptions on loaderEvent(). CppProxy holds a native handle and
 * forwards every call to a private external function. It frees the native object at most once,
 * through destroy or finalize. getFile and createFileCopy address cached files by the same
 * versionId used in the download parameters.
 */
package ru.gardetra.sbis.diskmobile.generated

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Загрузчик файлов диска: задачи выгрузки и скачивания, кэш скачанных файлов
 */
@Suppress("KotlinJniMissingFunction")
abstract class FileLoaderApi {

    /** Создать задачу выгрузки файла */
    abstract fun createUploadTask(params: UploadTaskParams): Task

    /** Создать задачу скачивания исходного файла */
    abstract fun createDiskDownloadTask(params: DownloadDiskTaskParams): Task

    /** Создать задачу скачивания документа в PDF */
    abstract fun createDownloadPdfTask(params: DownloadPdfTaskParams): Task

    /** Создать задачу скачивания с расшифровкой */
    abstract fun createDownloadDecryptTask(params: DownloadDecryptTaskParams): Task

    /** Создать задачу скачивания по ссылке */
    abstract fun createDownloadByUrlTask(params: DownloadUrlTaskParams): Task

    /** Создать задачу скачивания печатной формы */
    abstract fun createDownloadPrintFormTask(params: DownloadPrintFormTaskParams): Task

    /** Запустить задачу */
    abstract fun startTask(operationId: String)

    /** Остановить задачу */
    abstract fun stopTask(operationId: String)

    /** Перезапустить задачу; false - задачи нет */
    abstract fun restartTask(operationId: String): Boolean

    /** Операции загрузки в папку (каталог) */
    abstract fun tasksList(folderId: String): ArrayList<FileLoadingOperation>

    /** Файл версии в кэше */
    abstract fun getFile(versionId: String): CacheInfo

    /** Скопировать файл из кэша */
    abstract fun createFileCopy(versionId: String, pathTo: String, fileName: String, original: Boolean)

    /** Ссылка из файла-ярлыка (.url) */
    abstract fun parseUrlFile(path: String): String?

    /** События загрузчика */
    abstract fun loaderEvent(): LoaderEvent

    /**
     * Wraps a handle to a native object; the handle must stay valid until destroy().
     */
    class CppProxy(private val nativeRef: Long) : FileLoaderApi() {
        /**
         * Ensures nativeDestroy runs at most once, even when an explicit destroy and finalize
         * happen on different threads.
         */
        private val destroyed = AtomicBoolean(false)

        /**
         * Rejects a zero handle at construction: CppProxy(0L) throws RuntimeException. Every
         * constructed proxy therefore passes a nonzero reference to native code.
         */
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * getAndSet(true) returns the previous value. The first call sees false and frees the
         * native object; every later call sees true and does nothing.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        /**
         * Lets a proxy that was never destroyed explicitly free its native object when the
         * collector finalizes it. If destroy was already called, this is a no-op.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Each override below passes nativeRef and its own arguments unchanged to the matching
         * external function and returns that function's result.
         */
        override fun createUploadTask(params: UploadTaskParams): Task = native_createUploadTask(nativeRef, params)

        override fun createDiskDownloadTask(params: DownloadDiskTaskParams): Task = native_createDiskDownloadTask(nativeRef, params)

        override fun createDownloadPdfTask(params: DownloadPdfTaskParams): Task = native_createDownloadPdfTask(nativeRef, params)

        override fun createDownloadDecryptTask(params: DownloadDecryptTaskParams): Task = native_createDownloadDecryptTask(nativeRef, params)

        override fun createDownloadByUrlTask(params: DownloadUrlTaskParams): Task = native_createDownloadByUrlTask(nativeRef, params)

        override fun createDownloadPrintFormTask(params: DownloadPrintFormTaskParams): Task = native_createDownloadPrintFormTask(nativeRef, params)

        /**
         * Pass the operationId of a Task returned by one of the create methods.
         */
        override fun startTask(operationId: String) = native_startTask(nativeRef, operationId)

        override fun stopTask(operationId: String) = native_stopTask(nativeRef, operationId)

        /**
         * A false result means no task with that operationId exists.
         */
        override fun restartTask(operationId: String): Boolean = native_restartTask(nativeRef, operationId)

        /**
         * Each FileLoadingOperation carries a status, a progress in percent and a nullable error.
         */
        override fun tasksList(folderId: String): ArrayList<FileLoadingOperation> = native_tasksList(nativeRef, folderId)

        /**
         * Both CacheInfo paths are nullable, so the caller must handle a missing original file or
         * a missing view file.
         */
        override fun getFile(versionId: String): CacheInfo = native_getFile(nativeRef, versionId)

        /**
         * Uses the same versionId key as getFile.
         */
        override fun createFileCopy(versionId: String, pathTo: String, fileName: String, original: Boolean) = native_createFileCopy(nativeRef, versionId, pathTo, fileName, original)

        /**
         * The result is nullable, so the caller must handle a file that yields no link.
         */
        override fun parseUrlFile(path: String): String? = native_parseUrlFile(nativeRef, path)

        /**
         * Returns the event object to subscribe to; task creation and control methods report
         * nothing back directly.
         */
        override fun loaderEvent(): LoaderEvent = native_loaderEvent(nativeRef)

        /**
         * Called only from destroy, behind the destroyed flag.
         */
        private external fun nativeDestroy(nativeRef: Long)

        /**
         * The handle is a separate argument, so each override supplies nativeRef itself.
         */
        private external fun native_createUploadTask(_nativeRef: Long, params: UploadTaskParams): Task

        private external fun native_createDiskDownloadTask(_nativeRef: Long, params: DownloadDiskTaskParams): Task

        private external fun native_createDownloadPdfTask(_nativeRef: Long, params: DownloadPdfTaskParams): Task

        private external fun native_createDownloadDecryptTask(_nativeRef: Long, params: DownloadDecryptTaskParams): Task

        private external fun native_createDownloadByUrlTask(_nativeRef: Long, params: DownloadUrlTaskParams): Task

        private external fun native_createDownloadPrintFormTask(_nativeRef: Long, params: DownloadPrintFormTaskParams): Task

        private external fun native_startTask(_nativeRef: Long, operationId: String)

        private external fun native_stopTask(_nativeRef: Long, operationId: String)

        private external fun native_restartTask(_nativeRef: Long, operationId: String): Boolean

        private external fun native_tasksList(_nativeRef: Long, folderId: String): ArrayList<FileLoadingOperation>

        private external fun native_getFile(_nativeRef: Long, versionId: String): CacheInfo

        private external fun native_createFileCopy(_nativeRef: Long, versionId: String, pathTo: String, fileName: String, original: Boolean)

        private external fun native_parseUrlFile(_nativeRef: Long, path: String): String?

        private external fun native_loaderEvent(_nativeRef: Long): LoaderEvent
    }

    /**
     * Both members are static natives. Per its doc, initialize must run before instance; it
     * supplies the UriToStreamResolver that opens InputStreamWrapper streams by uri string.
     */
    companion object {
        /** Задать поставщика потоков файлов и нужна ли проверка разрешений; до [instance]. */
        @JvmStatic
        external fun initialize(resolver: UriToStreamResolver, needCheckPermission: Boolean)

        /**
         * JvmStatic also exposes this as FileLoaderApi.instance() for Java callers.
         */
        @JvmStatic
        external fun instance(): FileLoaderApi
    }
}
