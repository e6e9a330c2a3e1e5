/*
 * Drives one file download for a view that may attach and detach at any time. At construction it
 * checks the request's destination and either starts the download through the loading manager or
 * asks for write permission. Once the manager returns a Download, every state change is sent to
 * the view and mapped onto the download VM's progress and description. A permission request or
 * finish that comes while no view is attached is stored in a pending flag and replayed in
 * attachView. All Rx subscriptions go into one CompositeDisposable, which onDestroy disposes.
 */
package ru.gardetra.sbis.attachments.loading.content.presentation

import androidx.annotation.StringRes
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import javax.inject.Inject
import ru.gardetra.sbis.attachments.loading.R
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.loading.decl.Download
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadCompleted
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadFailure
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadInProcessing
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadWaitingNetwork
import ru.gardetra.sbis.attachments.loading.decl.state.PdfGenerationInProcessing
import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionPerformer
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.mvp.interactor.FileInteractor
import ru.gardetra.sbis.storage.external.SbisExternalStorage

/**
 * Реализация [DownloadPresenter].
 *
 * @param downloadVMFactory         фабрика [AttachmentDownloadVM] загрузки файла.
 * @param resourceProvider          поставщик ресурсов.
 * @param sbisExternalStorage       хранилище, в которое производится загрузка.
 * @param downloadStateDescFactory  фабрика текста описания состояния загрузки файла.
 * @param loadingManager            менеджер загрузок.
 * @param fileInteractor            утилита для работы с файлом.
 * @param localActionPerformer      обработчик локальных (открытие на устройстве) действий над скачанным файлом.
 * @param request                   запрос на загрузку файла.
 *
 * @constructor создает реализацию [DownloadPresenter].
 */
internal class DownloadPresenterImpl @Inject constructor(
        downloadVMFactory: AttachmentDownloadVMFactory,
        private val resourceProvider: ResourceProvider,
        private val sbisExternalStorage: SbisExternalStorage,
        private val downloadStateDescFactory: AttachmentDownloadStateDescFactory,
        private val loadingManager: AttachmentsLoadingManager,
        private val fileInteractor: FileInteractor,
        private val localActionPerformer: AttachmentLocalActionPerformer,
        private val request: DownloadRequest) : DownloadPresenter {

    /**
     * Read again on every access and used as a substring test to decide whether a path lies inside
     * external storage.
     */
    private val storageDirPath: String
        get() = sbisExternalStorage.externalStorageDir.dir.absolutePath

    private val disposables = CompositeDisposable()
    private val downloadVM = downloadVMFactory.createDownloadVM(request)

    private var view: DownloadView? = null

    /**
     * These flags are set only when a permission request or finish happens with no view attached;
     * attachView replays them, and finish wins over permission.
     */
    private var storagePermissionPending = false
    private var finishPending = false

    private var download: Download? = null

    /**
     * stopRequested lets repeated stop clicks send a single stop call; completionHandled keeps
     * completion work from running again when the completed state is reapplied, for example on
     * re-attach.
     */
    private var stopRequested = false
    private var completionHandled = false

    /**
     * Runs before any view can be attached, so a permission request made here is always deferred
     * through storagePermissionPending.
     */
    init {
        checkDestinationAndStart()
    }

    override fun attachView(view: DownloadView) {
        this.view = view
        view.displayDownloadVM(downloadVM)
        // A pending finish is handled first, then a pending permission request, and otherwise the
        // current download state is reapplied so that a re-attached view shows the latest state.
        when {
            finishPending -> finishView()
            storagePermissionPending -> requestStoragePermission()
            else -> applyDownloadState()
        }
    }

    override fun detachView() {
        view = null
    }

    @Suppress("UNUSED_VARIABLE")
    private fun applyDownloadState() {
        // Does nothing until onDownloadStarted has stored a download; the state is always read
        // from that object, not from the event value.
        val state = download?.state ?: return

        view?.onDownloadStateChanged(request, state)

        // when используем как выражение, чтобы в случае добавления новых состояний
        // в декларации была ошибка компиляции
        val any = when (state) {
            is PdfGenerationInProcessing -> handlePdfGeneration(state)
            is DownloadInProcessing -> handleInProcessing(state)
            is DownloadCompleted -> handleCompleted(state)
            is DownloadWaitingNetwork -> handleWaitingNetwork(state)
            is DownloadFailure -> handleFailure(state)
        }
    }

    private fun handlePdfGeneration(state: PdfGenerationInProcessing) {
        downloadVM.state.progress.set(state.progress)
        downloadVM.state.desc.set(downloadStateDescFactory.pdfGenerationInProcessingDesc(state.progress))
    }

    private fun handleInProcessing(state: DownloadInProcessing) {
        // A zero progress report leaves the previous progress and description unchanged.
        if (state.progress != 0) {
            downloadVM.state.progress.set(state.progress)
            downloadVM.state.desc.set(downloadStateDescFactory.downloadInProcessingDesc(state.progress))
        }
    }

    private fun handleWaitingNetwork(state: DownloadWaitingNetwork) {
        showError(state.waitingNetworkMessage)
    }

    private fun handleFailure(state: DownloadFailure) {
        showError(state.cause.userMessage)
    }

    private fun handleCompleted(state: DownloadCompleted) {
        if (completionHandled) return

        // With no view it returns before completionHandled is set, so the next attachView runs
        // completion again through applyDownloadState.
        val view = view ?: return
        // Only files under external storage are scanned and announced; the toast shows the file
        // name and the folder relative to the storage root.
        if (state.path.contains(storageDirPath)) {
            val file = File(state.path)
            fileInteractor.scanFile(file)
            view.showToast(resourceProvider.getString(
                    R.string.attachments_download_completed,
                    file.name, getRelativeDirPath(file)))
        }

        val actionType = request.actionType
        if (actionType != null) {
            // With an action type, finishing waits for the local action; if the action fails, an
            // error description is shown and the view stays open.
            disposables.add(localActionPerformer.performFileAction(state.path, actionType)
                    .subscribe({
                        this.view?.onDownloadProcessed(request)
                        finishView()
                    }, this::handleDownloadError))

        } else {
            view.onDownloadProcessed(request)
            view.finish()
        }

        // Set as soon as the action subscription starts, not when the action finishes.
        completionHandled = true
    }

    private fun handleDownloadError(error: Throwable) {
        showErrorResource(ru.gardetra.sbis.common.R.string.common_unknown_error)
    }

    /**
     * A missing destination folder is created; if it is still not a writable directory, an error
     * is shown and no download starts.
     */
    override fun onWriteExternalStoragePermissionsGranted() {
        val destination = request.destination
        if (destination != null) {
            if (!destination.exists()) {
                destination.mkdirs()
            }
            when {
                !destination.canWrite() || !destination.isDirectory -> {
                    showErrorResource(ru.gardetra.sbis.common.R.string.common_unknown_error)
                }
                else -> startDownload()
            }
        } else {
            startDownload()
        }
    }

    /**
     * The view always finishes, whether or not the message is shown.
     */
    override fun onWriteExternalStoragePermissionsRejected(showMessage: Boolean) {
        if (showMessage) {
            view?.showToast(resourceProvider.getString(
                    R.string.attachments_storage_permission_message))
        }
        finishView()
    }

    override fun onDestroy() {
        disposables.dispose()
    }

    /**
     * If no download exists yet, the view finishes at once; otherwise it finishes after the stop
     * call either succeeds or fails.
     */
    override fun onStopBtnClick() {
        if (!stopRequested) {
            stopRequested = true
            val download = this.download
            if (download != null) {
                disposables.add(loadingManager.stop(download.id)
                        .subscribe({ finishView() }, { finishView() }))
            } else {
                finishView()
            }
        }
    }

    private fun showErrorResource(@StringRes messageResId: Int) {
        showError(resourceProvider.getString(messageResId))
    }

    /**
     * Any error sets the progress back to 0.
     */
    private fun showError(message: String) {
        with(downloadVM.state) {
            progress.set(0)
            desc.set(downloadStateDescFactory.loadErrorDesc(message))
        }
    }

    /**
     * Example: with storage "/storage/emulated/0" and parent "/storage/emulated/0/Download/Docs"
     * the result is "Download/Docs". If the storage path does not occur in the canonical path, the
     * whole path is kept. A file with no parent throws IllegalStateException.
     */
    private fun getRelativeDirPath(file: File): String {
        return checkNotNull(file.parentFile).canonicalPath
                .substringAfter(storageDirPath)
                .removePrefix("/")
    }

    private fun requestStoragePermission() {
        val view = this.view
        if (view != null) {
            storagePermissionPending = false
            view.requestWriteExternalStoragePermissions()
        } else {
            storagePermissionPending = true
        }
    }

    private fun checkDestinationAndStart() {
        val destination = request.destination
        when {
            // A missing destination, or one outside external storage, skips the permission check
            // entirely.
            destination == null || !destination.absolutePath.contains(storageDirPath) -> {
                startDownload()
            }
            // A writable path that is not a directory is an error; a path that is not writable
            // leads to a permission request.
            destination.canWrite() -> {
                when {
                    !destination.isDirectory -> {
                        showErrorResource(ru.gardetra.sbis.common.R.string.common_unknown_error)
                    }
                    else -> startDownload()
                }
            }
            else -> requestStoragePermission()
        }
    }

    private fun startDownload() {
        // A failure to start the download shows the generic unknown-error description.
        disposables.add(loadingManager.download(request).subscribe(this::onDownloadStarted, this::handleDownloadError))
    }

    /**
     * The initial state is applied at once, and then again after each state event.
     */
    private fun onDownloadStarted(download: Download) {
        this.download = download
        applyDownloadState()
        disposables.add(download.stateChangedEvents.subscribe { applyDownloadState() })
    }

    /**
     * If no view is attached, the finish is stored in finishPending and attachView performs it
     * later.
     */
    private fun finishView() {
        val view = this.view
        if (view != null) {
            finishPending = false
            view.finish()
        } else {
            finishPending = true
        }
    }
}
