/*
 * Заглушка: стоит вместо загрузчика файлов диска (diskmobile.generated.FileLoaderApi) нативной
 * библиотеки libsbis-app-controller и сервера диска. Файлы диска хранятся в памяти по ключу версии;
 * задачи выгрузки читают файл (путь или content uri через поставщика потоков приложения), задачи
 * скачивания пишут файл в папку назначения или в кэш (временная папка); ход задач - событиями загрузчика. Печатных форм
 * и PDF сервер диска на хосте не строит: такие задачи завершаются ошибкой сервиса печати.
 */
package ru.gardetra.sbis.stubs.attachments

import java.io.File
import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.diskmobile.generated.CacheInfo
import ru.gardetra.sbis.diskmobile.generated.DownloadDecryptTaskParams
import ru.gardetra.sbis.diskmobile.generated.DownloadDiskTaskParams
import ru.gardetra.sbis.diskmobile.generated.DownloadPdfTaskParams
import ru.gardetra.sbis.diskmobile.generated.DownloadPrintFormTaskParams
import ru.gardetra.sbis.diskmobile.generated.DownloadUrlTaskParams
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi
import ru.gardetra.sbis.diskmobile.generated.FileLoadingOperation
import ru.gardetra.sbis.diskmobile.generated.FileLoadingOperationStatus
import ru.gardetra.sbis.diskmobile.generated.LoaderEvent
import ru.gardetra.sbis.diskmobile.generated.LoaderEventCallback
import ru.gardetra.sbis.diskmobile.generated.OperationStatusCode
import ru.gardetra.sbis.diskmobile.generated.Task
import ru.gardetra.sbis.diskmobile.generated.UploadTaskParams
import ru.gardetra.sbis.diskmobile.generated.UriToStreamResolver
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.stubs.NativeEvent
import ru.gardetra.sbis.stubs.NativeTable

/** Сервер диска и загрузчик файлов в памяти. */
object DiskStore : FileLoaderApi() {

    /** Версия файла на диске. */
    class Version(val id: String, val fileName: String, val bytes: ByteArray)

    private class Operation(val task: Task, val parentId: String?, val run: (Operation) -> Unit) {
        val state = FileLoadingOperation(task.operationId)
    }

    private val versions = NativeTable<String, Version> { it.id }
    private val operations = NativeTable<String, Operation> { it.task.operationId }
    private val cache = HashMap<String, String>()
    private val events = NativeEvent<LoaderEventCallback>()
    private var resolver: UriToStreamResolver? = null

    /** Поставщик потоков файлов приложения (FileLoaderApi.initialize). */
    fun initialize(resolver: UriToStreamResolver?) {
        this.resolver = resolver
    }

    /** Положить файл на диск (выгрузка); вернуть ключ его версии. */
    fun store(fileName: String, bytes: ByteArray, versionId: String = "${UUID.randomUUID()}_${UUID.randomUUID()}"): String {
        versions.read(versionId)?.let { versions.delete(versionId) }
        versions.create(Version(versionId, fileName, bytes))
        return versionId
    }

    /** Версия файла на диске. */
    fun read(versionId: String): Version? = versions.read(versionId)

    /** Прочитать локальный файл: абсолютный путь, file:// или content uri. */
    fun readLocal(uri: String): ByteArray? {
        val path = uri.removePrefix("file://")
        if (path.startsWith("/")) return File(path).takeIf { it.canRead() }?.readBytes()
        val stream = resolver?.resolve(uri) ?: return null
        return try {
            generateSequence { stream.read(64 * 1024)?.takeIf { it.isNotEmpty() } }.fold(ByteArray(0)) { all, part -> all + part }
        } finally {
            stream.close()
        }
    }

    private fun newTask(parentId: String? = null, run: (Operation) -> Unit): Task {
        val task = Task(UUID.randomUUID().toString())
        operations.create(Operation(task, parentId, run))
        return task
    }

    private fun emit(name: String, params: Map<String, String>) = events.emit { it.onEvent(name, HashMap(params)) }

    private fun download(operation: Operation, versionId: String, fileName: String, pathTo: String?) {
        val id = operation.task.operationId
        val version = versions.read(versionId)
        if (version == null) {
            fail(operation, "OnDownloadOperationFailed", OperationStatusCode.UNKNOWN_ERROR)
            return
        }
        val dir = (pathTo?.let(::File) ?: File(System.getProperty("java.io.tmpdir"), "disk-cache/$versionId")).apply { mkdirs() }
        val file = File(dir, fileName.ifEmpty { version.fileName }).apply { writeBytes(version.bytes) }
        cache[versionId] = file.absolutePath
        operation.state.status = FileLoadingOperationStatus.SUCCESS
        operation.state.progress = 100
        operations.delete(id)
        emit("OnDownloadOperationSuccess", mapOf("OperationId" to id, "LocalUrl" to "file://${file.absolutePath}"))
    }

    private fun fail(operation: Operation, event: String, code: OperationStatusCode) {
        operation.state.status = FileLoadingOperationStatus.FAILURE_FATAL
        emit(event, mapOf("OperationId" to operation.task.operationId, "Status" to code.ordinal.toString()))
    }

    override fun createUploadTask(params: UploadTaskParams): Task = newTask(params.parentId) { operation ->
        val id = operation.task.operationId
        emit("OnUploadOperationProgress", mapOf("OperationId" to id, "Progress" to "0"))
        val bytes = readLocal(params.uriStr)
        if (bytes == null) {
            fail(operation, "OnUploadOperationFailed", OperationStatusCode.UNKNOWN_ERROR)
        } else {
            val versionId = store(params.fileName, bytes)
            operation.state.status = FileLoadingOperationStatus.SUCCESS
            operations.delete(id)
            emit("OnUploadOperationSuccess", mapOf("OperationId" to id, "FileId" to versionId.substringBefore('_'), "VersionId" to versionId.substringAfter('_')))
        }
    }

    override fun createDiskDownloadTask(params: DownloadDiskTaskParams): Task =
        newTask { download(it, params.versionId, params.fileName, params.pathTo) }

    override fun createDownloadPdfTask(params: DownloadPdfTaskParams): Task =
        newTask { fail(it, "OnPdfGenerateOperationFailed", OperationStatusCode.PDF_PRINT_SERVICE_NOT_RESPONDING) }

    override fun createDownloadPrintFormTask(params: DownloadPrintFormTaskParams): Task =
        newTask { fail(it, "OnDownloadOperationFailed", OperationStatusCode.PRINT_FORM_GENERATION_FAILED) }

    override fun createDownloadDecryptTask(params: DownloadDecryptTaskParams): Task =
        newTask { fail(it, "OnDownloadOperationFailed", OperationStatusCode.SERT_VERIFICATION) }

    override fun createDownloadByUrlTask(params: DownloadUrlTaskParams): Task =
        newTask { fail(it, "OnDownloadOperationFailed", OperationStatusCode.NO_INTERNET) }

    override fun startTask(operationId: String) {
        operations.read(operationId)?.let { it.state.status = FileLoadingOperationStatus.IN_PROGRESS; it.run(it) }
    }

    override fun stopTask(operationId: String) {
        operations.delete(operationId)
    }

    override fun restartTask(operationId: String): Boolean =
        (operations.read(operationId) != null).also { if (it) startTask(operationId) }

    override fun tasksList(folderId: String): ArrayList<FileLoadingOperation> =
        operations.list { it.parentId == folderId }.mapTo(ArrayList()) { it.state }

    override fun getFile(versionId: String): CacheInfo = CacheInfo(pathOriginal = cache[versionId]?.takeIf { File(it).exists() })

    override fun createFileCopy(versionId: String, pathTo: String, fileName: String, original: Boolean) {
        val source = cache[versionId] ?: return
        File(source).copyTo(File(pathTo, fileName), overwrite = true)
    }

    override fun parseUrlFile(path: String): String? =
        File(path.removePrefix("file://")).takeIf { it.canRead() }?.readLines()
            ?.firstOrNull { it.startsWith("URL=", ignoreCase = true) }?.substring(4)?.trim()

    override fun loaderEvent(): LoaderEvent = object : LoaderEvent() {
        override fun hasSubscriptions() = events.hasSubscriptions()
        override fun subscribe(callback: LoaderEventCallback?): Subscription = events.subscribe(callback)
        override fun subscribeUnmanaged(callback: LoaderEventCallback?) = events.subscribeUnmanaged(callback)
    }
}

@Implements(FileLoaderApi::class)
class ShadowFileLoaderApi {

    companion object {
        @JvmStatic
        @Implementation
        fun initialize(resolver: UriToStreamResolver?, needCheckPermission: Boolean) = DiskStore.initialize(resolver)

        @JvmStatic
        @Implementation
        fun instance(): FileLoaderApi = DiskStore
    }
}
