/*
 * Runs file download and upload tasks through the file loader and turns the loader's events into
 * state updates for callers. Each public method does its work on an IO thread and hands the result
 * to the main thread. Most downloads and every upload become a task that is added as a Load to the
 * shared list and then started. Original and PDF downloads may instead return an already completed
 * Download built from a cached file. A permanent subscription made in init receives loader events,
 * moves each one to the main thread and routes it by name to handlers. These find the Load by
 * operation id, set its state, and remove it once it succeeds or is cancelled.
 */
package ru.gardetra.sbis.attachments.loading

import androidx.annotation.WorkerThread
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.loading.decl.Download
import ru.gardetra.sbis.attachments.loading.decl.Load
import ru.gardetra.sbis.attachments.loading.decl.Upload
import ru.gardetra.sbis.attachments.loading.decl.request.DefaultDownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadAsPdfRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadByUrlRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadDecryptByCertificateRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadDecryptByPasswordRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadEdoRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadOriginalRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadPrintFormRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.request.UploadRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadCompleted
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadFailure
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadFailureCause
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadInProcessing
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadWaitingNetwork
import ru.gardetra.sbis.attachments.loading.decl.state.PdfGenerationInProcessing
import ru.gardetra.sbis.attachments.loading.decl.state.UploadCompleted
import ru.gardetra.sbis.attachments.loading.decl.state.UploadFailure
import ru.gardetra.sbis.attachments.loading.decl.state.UploadInProcessing
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.id.safeRequireDiskId
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.diskmobile.generated.CacheInfo
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi
import ru.gardetra.sbis.diskmobile.generated.LoaderEventCallback
import ru.gardetra.sbis.diskmobile.generated.OperationStatusCode
import ru.gardetra.sbis.diskmobile.generated.Task
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.platform.generated.Subscription
import timber.log.Timber

/**
 * Реализация [AttachmentsLoadingManager]
 */
internal class AttachmentsLoadingManagerImpl @Inject constructor(
    private val fileLoader: DependencyProvider<FileLoaderApi>,
    private val taskParamsFactory: LoadTaskParamsFactory,
    private val errorMessageProvider: LoadErrorMessageProvider,
    subscriptionManager: SubscriptionManager
) : AttachmentsLoadingManager {

    /**
     * Loads still in progress, keyed by loader operation id. Entries are added on IO threads and
     * read or removed on the main thread by event handlers, hence a copy-on-write list. Failed
     * entries stay, so a restarted task with the same id keeps updating its Load.
     */
    private val loads: MutableList<Load> = CopyOnWriteArrayList()

    /**
     * One stream for the state changes of every Download; each Download filters it by id. A
     * PublishSubject replays nothing, so a late subscriber sees only later changes and must read
     * Download.state for the current one. Upload states are never sent here.
     */
    private val downloadStateSubject: Subject<DownloadState> = PublishSubject.create()

    init {
        // The loader event subscription is made on an IO thread and handed to the subscription
        // manager as permanent; events raised before it is in place are not seen by the handlers.
        subscriptionManager
            .batch()
            .manage(
                observable = Observable.fromCallable { subscribeLoaderEvents() }
                    .subscribeOn(Schedulers.io()),
                permanent = true
            )
            .subscribe()
    }

    //region public

    override fun download(request: DownloadRequest): Single<Download> =
        Single
            .fromCallable { startDownloadForRequest(request) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * A missing disk uuid makes requireNotNull throw, which surfaces as the Single's error rather
     * than a crash.
     */
    override fun getCachePath(attachmentId: AttachmentId): Single<String> =
        Single
            .fromCallable {
                requireNotNull(attachmentId.diskUuid) { "Disk uuid was null" }
                val cacheInfo = fileLoader.get().getFile(attachmentId.safeRequireDiskId())
                // Yields an empty string when the cache has no original file path.
                cacheInfo.pathOriginal.orEmpty()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Emits the loader's own result; the Load entry, if still listed, is left as is and keeps
     * receiving events for this id.
     */
    override fun restart(loadingId: String): Single<Boolean> =
        Single
            .fromCallable { fileLoader.get().restartTask(loadingId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun stop(loadingId: String): Completable =
        Completable
            .fromAction {
                // The entry is dropped before the task is stopped, so any later event for this id,
                // such as a cancellation, finds no Load and is ignored. Its Download observable
                // gets no further states.
                loads.firstOrNull { it.id == loadingId }?.let { loads.remove(it) }
                fileLoader.get().stopTask(loadingId)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun upload(request: UploadRequest): Single<Upload> =
        Single
            .fromCallable {
                // The task is only created here; trackUploadTask registers it and then starts it.
                val task = fileLoader.get().createUploadTask(taskParamsFactory.create(request))
                trackUploadTask(task)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    //endregion

    //region for download handling

    private fun isStateForDownload(id: String, state: DownloadState) =
        state.id == id

    /**
     * The status is an index into OperationStatusCode.values(). An index out of range maps to
     * null, is logged, and falls back to the unknown-error message and UNKNOWN_ERROR. A
     * cancellation removes the Load silently and emits nothing.
     */
    private fun onDownloadFailed(data: EventData) {
        val operationId = data.getOperationId() ?: return
        val statusId = data.getStatus() ?: return
        val operationStatusCode = OperationStatusCode.values().getOrNull(statusId)
        val download = loads.firstOrNull { it.id == operationId } as? Download ?: return
        if (operationStatusCode == OperationStatusCode.OPERATION_CANCELED) {
            loads.remove(download)
            return
        }
        var errorMessage = operationStatusCode?.let { errorMessageProvider.downloadErrorMessage(it) }
        if (errorMessage == null) {
            Timber.e(IllegalArgumentException("Unexpected error code $statusId"))
            errorMessage = errorMessageProvider.unknownError()
        }
        val cause = (operationStatusCode ?: OperationStatusCode.UNKNOWN_ERROR).toDownloadFailureCause(errorMessage)
        // A connection error keeps the entry listed, so progress and success events arriving after
        // the network returns still update the same Download.
        if (cause is DownloadFailureCause.ConnectionError) {
            // нет сети - переводим загрузку в ожидание сети
            val state = DownloadWaitingNetwork(download.id, cause.userMessage)
            updateDownloadState(download, state)
            return
        }
        // A failed Download stays in the list, so a restart of the same operation id continues to
        // drive this Download.
        val state = DownloadFailure(download.id, cause = cause)
        updateDownloadState(download, state)
    }

    /**
     * Events without a LocalUrl are ignored, leaving the Download in its last state. The completed
     * state is emitted first, then the entry is removed so stray later events are dropped.
     */
    private fun onDownloadSuccess(data: EventData) {
        val operationId = data.getOperationId() ?: return
        val localUrl = data.getLocalUrl() ?: return
        val download = loads.firstOrNull { it.id == operationId } as? Download ?: return
        val state = DownloadCompleted(operationId, localUrl)
        updateDownloadState(download, state)
        loads.remove(download)
    }

    /**
     * Установить состояние загрузки и уведомить о состоянии подписчиков.
     */
    private fun updateDownloadState(download: Download, state: DownloadState) {
        // A state equal to the current one is not re-emitted, so a repeated identical event
        // produces no duplicate notification.
        if (download.state == state) return
        download.state = state
        downloadStateSubject.onNext(state)
    }

    /**
     * Shared by plain download progress and PDF generation progress; newState picks the state
     * class. A missing or non-numeric progress value drops the event.
     */
    private fun updateDownloadProgress(data: EventData, newState: (id: String, progress: Int) -> DownloadState) {
        val operationId = data.getOperationId() ?: return
        val download = loads.find { it.id == operationId } as? Download ?: return
        val progress = data.getProgress() ?: return
        val state = newState(download.id, progress)
        updateDownloadState(download, state)
    }

    //endregion for download handling

    //region for upload handling

    private fun onUploadFailed(data: EventData) {
        val operationId = data.getOperationId() ?: return
        val statusId = data.getStatus() ?: return
        val operationStatusCode = OperationStatusCode.values().getOrNull(statusId)
        val upload = loads.find { it.id == operationId } as? Upload ?: return
        if (operationStatusCode == OperationStatusCode.OPERATION_CANCELED) {
            loads.remove(upload)
            return
        }
        var errorMessage = operationStatusCode?.let { errorMessageProvider.uploadErrorMessage(it) }
        if (errorMessage == null) {
            Timber.e(IllegalArgumentException("Unexpected error code $statusId"))
            errorMessage = errorMessageProvider.unknownError()
        }
        // Upload states are only written to the Upload object and not pushed to any stream. A
        // failed upload stays in the list.
        upload.state = UploadFailure(upload.id, errorMessage)
    }

    private fun onUploadProgress(data: EventData) {
        val operationId = data.getOperationId() ?: return
        val upload = loads.find { it.id == operationId } as? Upload ?: return
        val progress = data.getProgress() ?: return
        upload.state = UploadInProcessing(upload.id, progress)
    }

    private fun onUploadSuccess(data: EventData) {
        val operationId = data.getOperationId() ?: return
        val fileId = data.getFileId() ?: return
        val versionId = data.getVersionId().orEmpty()
        val upload = loads.find { it.id == operationId } as? Upload ?: return
        // UploadCompleted is keyed by the operation id; a missing VersionId becomes an empty
        // string, while a missing FileId drops the event.
        upload.state = UploadCompleted(operationId, fileId, versionId)
        loads.remove(upload)
    }

    //endregion for upload handling


    /**
     * Подписаться на события загрузки файлов для трекинга их статуса.
     */
    private fun subscribeLoaderEvents(): Subscription {
        // The loader calls the callback on its own thread. Each event is moved to the main thread,
        // so all handlers run one at a time there and never race one another on Load state.
        return fileLoader.get().loaderEvent()
            .subscribe(object : LoaderEventCallback() {
                override fun onEvent(name: String, params: HashMap<String, String>) {
                    Completable
                        .fromCallable { handleEvent(EventData(name, params)) }
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe()
                }
            })
    }

    /**
     * Events with any other name are ignored.
     */
    private fun handleEvent(data: EventData) {
        when (data.name) {
            "OnDownloadOperationProgress",
            "OnDownloadOperationSuccess",
            "OnDownloadOperationFailed",
            "OnPdfGenerateOperationProgress",
            "OnPdfGenerateOperationFailed" -> handleDownloadLoad(data)

            "OnUploadOperationProgress",
            "OnUploadOperationFailed",
            "OnUploadOperationSuccess" -> handleUploadLoad(data)
        }
    }

    /**
     * A PDF generation failure takes the same path as a download failure, so the print-form status
     * code can map to PrintFormGenerationError.
     */
    private fun handleDownloadLoad(data: EventData) {
        when (data.name) {
            "OnDownloadOperationSuccess" -> onDownloadSuccess(data)
            "OnDownloadOperationProgress" ->
                updateDownloadProgress(
                    data,
                    newState = { id, progress -> DownloadInProcessing(id, progress) }
                )

            "OnDownloadOperationFailed" -> onDownloadFailed(data)

            "OnPdfGenerateOperationProgress" ->
                updateDownloadProgress(
                    data,
                    newState = { id, progress -> PdfGenerationInProcessing(id, progress) }
                )

            "OnPdfGenerateOperationFailed" -> onDownloadFailed(data)
        }
    }

    private fun handleUploadLoad(data: EventData) {
        when (data.name) {
            "OnUploadOperationProgress" -> onUploadProgress(data)
            "OnUploadOperationFailed" -> onUploadFailed(data)
            "OnUploadOperationSuccess" -> onUploadSuccess(data)
        }
    }

    /**
     * Used as an expression, this when must cover every DownloadRequest subtype, so a new subtype
     * needs a branch here.
     */
    private fun startDownloadForRequest(request: DownloadRequest): Download =
        when (request) {
            is DefaultDownloadRequest -> downloadDefault(request)
            is DownloadAsPdfRequest -> downloadAsPdf(request)
            is DownloadOriginalRequest -> downloadOriginal(request)
            is DownloadByUrlRequest -> downloadByUrl(request)
            is DownloadDecryptByCertificateRequest -> downloadDecryptByCertificate(request)
            is DownloadDecryptByPasswordRequest -> downloadDecryptByPassword(request)
            is DownloadPrintFormRequest -> downloadPrintForm(request)
        }

    @WorkerThread
    private fun downloadDefault(request: DefaultDownloadRequest): Download {
        // Files whose name allows PDF conversion are fetched as PDF without a signature stamp,
        // which lets a cached PDF view be reused. All other files are fetched as originals.
        return if (AttachmentsLoadingPlugin.isConvertibleToPDF(request.model.fileName)) {
            downloadAsPdf(
                DownloadAsPdfRequest(
                    request.model,
                    request.blObjectName,
                    printSignatureStamp = false,
                    request.actionType,
                    request.destination
                )
            )
        } else {
            downloadOriginal(
                DownloadOriginalRequest(
                    request.model,
                    request.relativeUrl,
                    request.actionType,
                    request.destination
                )
            )
        }
    }

    @WorkerThread
    private fun downloadAsPdf(request: DownloadAsPdfRequest): Download {
        // When a stamp is requested, pickFileName returns null, so the cache is skipped and a new
        // PDF task is always created.
        return startDownload(
            request,
            printSignatureStampInFileName = false,
            pickFileName = { if (request.printSignatureStamp) null else it.pathView },
            createDownloadFileTask = { it.createDownloadPdfTask(taskParamsFactory.create(request)) }
        )
    }


    @WorkerThread
    private fun downloadByUrl(request: DownloadByUrlRequest) =
        trackDownloadTask(fileLoader.get().createDownloadByUrlTask(taskParamsFactory.create(request)))

    @WorkerThread
    private fun downloadDecryptByCertificate(request: DownloadDecryptByCertificateRequest): Download {
        val task = fileLoader.get().createDownloadDecryptTask(taskParamsFactory.create(request))
        return trackDownloadTask(task)
    }

    @WorkerThread
    private fun downloadDecryptByPassword(request: DownloadDecryptByPasswordRequest): Download {
        val task = fileLoader.get().createDownloadDecryptTask(taskParamsFactory.create(request))
        return trackDownloadTask(task)
    }

    /**
     * Reuses a cached file when pickFileName finds one and otherwise starts a loader task through
     * createDownloadFileTask.
     */
    @WorkerThread
    private fun startDownload(
        request: DownloadEdoRequest,
        printSignatureStampInFileName: Boolean,
        pickFileName: (CacheInfo) -> String?,
        createDownloadFileTask: (FileLoaderApi) -> Task
    ): Download {
        val loader = fileLoader.get()
        val diskId = request.model.id.safeRequireDiskId()
        // For a PDF the target name comes from the title. For example, "report.docx" gives
        // "report.pdf", and a title with no dot such as "notes" gives "notes.pdf", because
        // substringBeforeLast returns the whole string.
        val fileName = if (printSignatureStampInFileName) {
            request.model.fileName
        } else {
            String.format("%s.pdf", request.model.title.substringBeforeLast('.'))
        }
        val cache = loader.getFile(diskId)
        // есть ли файл в кэше?
        val download = pickFileName(cache)
        return if (download == null) {
            // скачаю сам
            val task = createDownloadFileTask(loader)
            trackDownloadTask(task)
        } else {
            val target = request.destination?.absolutePath
            // A copy is made only when a destination is given and the cached path does not already
            // contain both the destination path and the file name. For example, cache
            // "/cache/a/report.pdf" with destination "/storage/Docs" is copied and reported as
            // "/storage/Docs/report.pdf". With no destination, the cached path is returned as is.
            if (target != null && (!download.contains(target) || !download.contains(fileName))) {
                // надо скопировать из кэша
                loader.createFileCopy(diskId, target, fileName, printSignatureStampInFileName)
                val localUrl = "$target/$fileName"
                createCompletedDownload(localUrl)
            } else {
                createCompletedDownload(download)
            }
        }
    }

    /**
     * The Download is never added to the list, so no loader event reaches it. Its id is a random
     * UUID, not a loader operation id, and its observable emits the completed state once and then
     * completes.
     */
    private fun createCompletedDownload(localFileUrl: String): Download {
        val id = UUID.randomUUID().toString()
        val state = DownloadCompleted(id, localFileUrl)
        return Download(id, state, Observable.just(state))
    }

    @WorkerThread
    private fun downloadOriginal(request: DownloadOriginalRequest): Download {
        return startDownload(
            request,
            printSignatureStampInFileName = true,
            pickFileName = { it.pathOriginal },
            createDownloadFileTask = { it.createDiskDownloadTask(taskParamsFactory.create(request)) }
        )
    }

    @WorkerThread
    private fun downloadPrintForm(request: DownloadPrintFormRequest) =
        trackDownloadTask(fileLoader.get().createDownloadPrintFormTask(taskParamsFactory.create(request)))

    /**
     * Starts at zero progress; the observable sees only states emitted after this point.
     */
    private fun trackDownloadTask(task: Task): Download {
        return trackLoad(Download(task.operationId, DownloadInProcessing(task.operationId, 0), observeDownloadState(task.operationId)))
    }

    private fun trackUploadTask(task: Task): Upload {
        return trackLoad(Upload(task.operationId, UploadInProcessing(task.operationId, 0)))
    }

    /**
     * The Load is listed before its task is started, so events for the new task always find an
     * entry.
     */
    private fun <T : Load> trackLoad(load: T): T {
        loads.add(load)
        fileLoader.get().startTask(load.id)
        return load
    }

    private fun EventData.getOperationId() = data[OPERATION_ID]

    private fun EventData.getLocalUrl() = data[LOCAL_URL]

    private fun EventData.getVersionId() = data[VERSION_ID]

    private fun EventData.getFileId() = data[FILE_ID]

    /**
     * Status parsing uses toInt, unlike progress, which uses toIntOrNull.
     */
    private fun EventData.getStatus() = data[STATUS]?.toInt()

    private fun EventData.getProgress() = data[PROGRESS]?.toIntOrNull()

    /**
     * Each call adds a shared view filtered to one id and delivered on the main thread.
     */
    private fun observeDownloadState(downloadId: String): Observable<DownloadState> =
        downloadStateSubject
            .share()
            .filter { isStateForDownload(downloadId, it) }
            .observeOn(AndroidSchedulers.mainThread())

    private companion object {

        // Keys of the parameter map carried by loader events.
        private const val OPERATION_ID = "OperationId"
        private const val LOCAL_URL = "LocalUrl"
        private const val VERSION_ID = "VersionId"
        private const val FILE_ID = "FileId"
        private const val STATUS = "Status"
        private const val PROGRESS = "Progress"

        // Only NO_INTERNET becomes ConnectionError, which onDownloadFailed turns into waiting for
        // network instead of failure. PRINT_FORM_GENERATION_FAILED and all other codes become
        // failures.
        private fun OperationStatusCode.toDownloadFailureCause(localizedMessage: String) =
            when (this) {
                OperationStatusCode.NO_INTERNET -> DownloadFailureCause.ConnectionError(userMessage = localizedMessage)
                OperationStatusCode.PRINT_FORM_GENERATION_FAILED -> DownloadFailureCause.PrintFormGenerationError(userMessage = localizedMessage)
                else -> DownloadFailureCause.CommonError(userMessage = localizedMessage)
            }

    }

}
