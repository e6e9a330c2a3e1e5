/*
 * Loads the attachment's file info as soon as it is constructed, decides whether to open the
 * original or a PDF form, and either runs the requested local action on an already present file or
 * asks the view to download it. If the server call fails with a no-internet or service-unavailable
 * code, cached info is used instead. Because the view may be detached when a result arrives,
 * showing the root view, finishing and showing a download are stored as pending state and replayed
 * by attachView. The root view appears only after a 400 ms delay, which is cancelled when the file
 * opens without a download.
 */
package ru.gardetra.sbis.attachments.action.local.presentation

import android.os.Build
import android.os.Handler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import javax.inject.Inject
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.action.AttachmentLocalAction
import ru.gardetra.sbis.attachments.base.data.AttachmentPresentationType
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager
import ru.gardetra.sbis.attachments.base.data.event.AttachmentLocalActionPerformedEvent
import ru.gardetra.sbis.attachments.base.data.event.AttachmentUpdatedEvent
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase
import ru.gardetra.sbis.attachments.decl.attachmentId
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper
import ru.gardetra.sbis.attachments.generated.AttachmentException
import ru.gardetra.sbis.attachments.generated.AttachmentExceptionStatus
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.loading.decl.model.AttachmentDownloadModel
import ru.gardetra.sbis.attachments.loading.decl.request.DefaultDownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadAsPdfRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadOriginalRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionPerformer
import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionType
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.storage.external.SbisExternalStorage
import timber.log.Timber

/**
 * Реализация [AttachmentLocalActionPresenter].
 */
@Suppress("TooManyFunctions")
internal class AttachmentLocalActionPresenterImpl @Inject constructor(
    private val readAttachmentUseCase: ReadAttachmentUseCase,
    private val attachmentModelMapper: AttachmentModelMapper,
    private val eventManager: AttachmentEventManager,
    private val localActionPerformer: AttachmentLocalActionPerformer,
    private val sbisExternalStorage: SbisExternalStorage,
    private val networkUtils: NetworkUtils,
    private val resourceProvider: ResourceProvider,
    private val action: AttachmentLocalAction
) : AttachmentLocalActionPresenter {

    /**
     * Every view call goes through this nullable reference; when it is null the intent is recorded
     * in the pending fields below.
     */
    private var view: AttachmentLocalActionView? = null
    /**
     * Set when displayRootView runs while detached, and cleared once the root view is actually
     * shown.
     */
    private var rootViewPending = false
    /**
     * Checked first in attachView, so a deferred finish suppresses both the root view and any
     * pending download.
     */
    private var finishPending = false
    private var pendingRequest: DownloadRequest? = null
    /**
     * Holds the info load and the file action subscriptions, so onDestroy can stop their
     * callbacks.
     */
    private val disposables = CompositeDisposable()
    /**
     * The no-argument Handler binds to the creating thread's Looper, so the presenter must be
     * built on a thread that has one.
     */
    private val handler = Handler()
    /**
     * A single Runnable instance is kept so removeCallbacks can cancel exactly the delayed post
     * made on subscribe.
     */
    private val showRootRunnable = Runnable { displayRootView() }

    /**
     * Loading starts in the constructor, before any view can attach, which is why the results rely
     * on pending state.
     */
    init {
        val attachmentId = action.attachmentId
        // Only the NO_INTERNET and SERVICE_UNAVAILABLE codes, compared by ordinal, fall back to
        // the cache. Other errors, or a failed cache read, reach handleError.
        disposables.add(
            readAttachmentUseCase.readAttachmentInfoRx(attachmentId.localId, attachmentId.localRedactionId, false)
                .onErrorResumeNext { error ->
                    if (error is AttachmentException &&
                        (error.errorCode == AttachmentExceptionStatus.NO_INTERNET.ordinal
                                || error.errorCode == AttachmentExceptionStatus.SERVICE_UNAVAILABLE.ordinal)
                    ) {
                        // Если нет доступа к файлу, но в кэше информация есть, то попробуем открыть локальный файл.
                        readAttachmentUseCase.readAttachmentInfoFromCacheRx(action.attachmentId)
                    } else throw error
                }
                .doOnSuccess { info ->
                    val model = attachmentModelMapper.map(info, isReadOnly = false)
                    // Runs before observeOn, so the update event is sent on whatever thread the
                    // read emits on, before the file is opened.
                    eventManager.sendEvent(AttachmentUpdatedEvent(model))
                }
                .doOnSubscribe {
                    // A fast load cancels this through cancelRootViewDelay; a slow one shows the
                    // root view after 400 ms.
                    handler.postDelayed(showRootRunnable, 400L)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ info ->
                    openAttachment(info)
                }, ::handleError)
        )
    }

    /**
     * Replays deferred work: a pending finish wins outright; otherwise the root view is shown
     * first, then any stored download request.
     */
    override fun attachView(view: AttachmentLocalActionView) {
        this.view = view
        if (finishPending) {
            finishView()
        } else {
            if (rootViewPending) {
                displayRootView()
            }
            if (pendingRequest != null) {
                showDownload(pendingRequest!!)
            }
        }
    }

    /**
     * Only drops the reference; results arriving afterwards are stored as pending state until the
     * next attachView.
     */
    override fun detachView() {
        view = null
    }

    /**
     * Disposing stops openAttachment, handleError and the file action callbacks from running after
     * destruction.
     */
    override fun onDestroy() {
        disposables.dispose()
    }

    /**
     * @see AttachmentLocalActionPresenter.onDownloadProcessed
     */
    override fun onDownloadProcessed() {
        // Only reports the action as performed; finishing is not triggered from here.
        sendActionPerformedEvent()
    }

    /**
     * While detached the toast is dropped, but the finish is still deferred and replayed on
     * attach.
     */
    private fun showNetworkError() {
        view?.showToast(resourceProvider.getString(R.string.attachments_download_network_error))
        finishView()
    }

    private fun sendActionPerformedEvent() {
        eventManager.sendEvent(AttachmentLocalActionPerformedEvent(action.attachmentId))
    }

    /**
     * The toast joins the stub view's message and details strings with ". ".
     */
    private fun showServiceUnavailable() {
        view?.showToast(
            "${
                resourceProvider.getString(ru.gardetra.sbis.design.stubview.R.string.design_stub_view_service_unavailable_message)
            }. ${
                resourceProvider.getString(ru.gardetra.sbis.design.stubview.R.string.design_stub_view_service_unavailable_details)
            }"
        )
        finishView()
    }

    private fun showUnknownError() {
        view?.showToast(resourceProvider.getString(R.string.attachments_download_unknown_error))
        finishView()
    }

    /**
     * Maps AttachmentException codes to toasts; any other code, or any other Throwable (which is
     * also logged), gets the unknown-error toast. Every branch ends in finishView.
     */
    private fun handleError(error: Throwable) {
        if (error is AttachmentException) when (error.errorCode) {
            AttachmentExceptionStatus.NO_INTERNET.ordinal -> showNetworkError()
            AttachmentExceptionStatus.SERVICE_UNAVAILABLE.ordinal -> showServiceUnavailable()
            else -> showUnknownError()
        } else {
            Timber.e(error)
            showUnknownError()
        }
    }

    private fun getExternalStorageDirPath(): String {
        return sbisExternalStorage.externalStorageDir.dir.absolutePath
    }

    /**
     * A file still uploading always opens as the original. Otherwise an explicit PDF or Original
     * type is honoured, and UserFriendly becomes an unstamped PDF when the file name is
     * convertible, else the original.
     */
    private fun openAttachment(info: FileInfo) {
        if (info.isUploading) {
            openOriginal(info, AttachmentPresentationType.Original)
        } else {
            if (action.presentationType is AttachmentPresentationType.PDF) {
                openPdf(info, action.presentationType as AttachmentPresentationType.PDF)
            } else if (action.presentationType is AttachmentPresentationType.Original) {
                openOriginal(info, action.presentationType as AttachmentPresentationType.Original)
            } else {
                if (AttachmentsPlugin.isConvertibleToPDF(info.fileName) ) {
                    openPdf(info, AttachmentPresentationType.PDF(false))
                } else {
                    openOriginal(info, AttachmentPresentationType.Original)
                }
            }
        }
    }

    private fun openOriginal(info: FileInfo, original: AttachmentPresentationType.Original) {
        openFile(info, info.localUrl)
    }

    /**
     * The PDF form uses viewUrl rather than localUrl, and a signature-stamp request always forces
     * a download in openFile.
     */
    private fun openPdf(info: FileInfo, pdf: AttachmentPresentationType.PDF) {
        openFile(info, info.viewUrl, pdf.printSignatureStamp)
    }

    /**
     * The toast is shown only for a plain open with no action type and a file under external
     * storage. Example: with storage at /s and path /s/Download/a.pdf it names a.pdf in Download.
     */
    private fun showAlreadyDownloaded(path: String) {
        if (action.actionType == null && path.contains(getExternalStorageDirPath())) {
            with(File(path)) {
                view?.showToast(resourceProvider.getString(
                    R.string.attachments_already_download,
                    name,
                    getRelativePath(this)
                ))
            }
        }
    }

    /**
     * Takes the parent's canonical path after the storage prefix and drops one leading slash. If
     * the prefix is not found, substringAfter returns the whole parent path; a file with no parent
     * fails checkNotNull.
     */
    private fun getRelativePath(file: File): String {
        val relativePath = checkNotNull(file.parentFile).canonicalPath.substringAfter(getExternalStorageDirPath())
        return if (relativePath.startsWith('/')) relativePath.substring(1) else relativePath
    }

    private fun openFile(info: FileInfo, filePath: String?, printSignatureStamp: Boolean = false) {
        // A true result from isDownloadNeeded covers null and empty paths, so the filePath!! below
        // is reached only with a non-empty path.
        if (printSignatureStamp || isDownloadNeeded(filePath, resolveDownloadDir(info), info.fileName)) {
            displayRootView()
            startDownload(info)
        } else {
            // The file is already local, so the delayed root view must not appear.
            cancelRootViewDelay()
            showAlreadyDownloaded(filePath!!)
            // With an action type, the performer runs it and the screen finishes on success;
            // without one, the open counts as performed at once.
            action.actionType?.run {
                disposables.add(
                    localActionPerformer.performFileAction(filePath, action.actionType)
                        .subscribe({
                            sendActionPerformedEvent()
                            finishView()
                        }, ::handleError)
                )
            } ?: run {
                sendActionPerformedEvent()
                finishView()
            }
        }
    }

    private fun startDownload(info: FileInfo) {
        // Checks connectivity before building a request, so an offline device gets the network
        // error toast and a finish instead of a download dialog.
        if (networkUtils.isConnected) {
            showDownload(createDownloadRequest(info))
        } else {
            showNetworkError()
        }
    }

    private fun showDownload(request: DownloadRequest) {
        if (view != null) {
            // Cleared before delivery so that a later attachView does not show the same request
            // again.
            pendingRequest = null
            view?.showDownloadFragment(request)
        } else {
            pendingRequest = request
        }
    }

    /**
     * The request class follows action.presentationType as given. The when has no else branch, so
     * these three cases cover every subtype the compiler knows.
     */
    private fun createDownloadRequest(info: FileInfo): DownloadRequest =
        when (action.presentationType) {
            is AttachmentPresentationType.Original -> {
                DownloadOriginalRequest(
                    createDownloadModel(info),
                    info.relativeUrl,
                    action.actionType,
                    resolveDownloadDir(info)
                )
            }
            is AttachmentPresentationType.PDF -> {
                DownloadAsPdfRequest(
                    createDownloadModel(info),
                    action.blObjectName,
                    (action.presentationType as AttachmentPresentationType.PDF).printSignatureStamp,
                    action.actionType,
                    resolveDownloadDir(info)
                )
            }
            is AttachmentPresentationType.UserFriendly -> {
                DefaultDownloadRequest(
                    createDownloadModel(info),
                    action.blObjectName,
                    info.relativeUrl,
                    action.actionType,
                    resolveDownloadDir(info)
                )
            }
        }

    /**
     * Copies the identifying and format fields of FileInfo into the model carried by every request
     * kind.
     */
    private fun createDownloadModel(info: FileInfo) = AttachmentDownloadModel(
        info.attachmentId,
        info.title,
        info.fileName,
        info.previewUrls,
        info.docType,
        info.docSubType,
        info.formatVersion,
        info.formatSubVersion
    )

    private fun displayRootView() {
        // Cancelling first keeps the delayed runnable from showing the root view a second time.
        cancelRootViewDelay()
        if (view != null) {
            rootViewPending = false
            view?.showRootView()
        } else {
            rootViewPending = true
        }
    }

    private fun finishView() {
        if (view != null) {
            finishPending = false
            cancelRootViewDelay()
            view?.finish()
        } else {
            finishPending = true
        }
    }

    /**
     * Uses substring checks, not path equality. With dir /x/Dl and name a.pdf, /x/Dl/a.pdf needs
     * no download, /y/a.pdf does; a null dir accepts any non-empty path.
     */
    private fun isDownloadNeeded(filePath: String?, downloadDir: File?, fileName: String) =
        when {
            filePath.isNullOrEmpty() -> true
            downloadDir == null -> false
            !filePath.contains(downloadDir.absolutePath) || !filePath.contains(fileName) -> true
            else -> false
        }

    private fun resolveDownloadDir(info: FileInfo): File? {
        var dir = action.downloadDestination
        // Before Android N, an APK being opened is redirected to the downloads folder unless its
        // destination already lies under external storage, including when no destination is set.
        if (action.actionType == AttachmentLocalActionType.OPEN
            && Build.VERSION.SDK_INT < Build.VERSION_CODES.N
            && FileUtil.isApk(info.fileName)
        ) {
            // apk вне внешнего хранилища скачиваем в папку загрузок
            if (dir?.absolutePath?.contains(getExternalStorageDirPath()) != true) {
                dir = sbisExternalStorage.downloadsDir.dir
            }
        }
        return dir
    }

    private fun cancelRootViewDelay() {
        handler.removeCallbacks(showRootRunnable)
    }
}
