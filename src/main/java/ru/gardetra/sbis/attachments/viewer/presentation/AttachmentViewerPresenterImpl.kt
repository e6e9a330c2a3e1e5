/*
 * Drives one attachment viewer screen: it loads the attachment model, picks what to show (a
 * progress bar, a stub, or arguments for a particular previewer) and pushes that, with toolbar
 * menu and immersive-mode state, to a view that can attach and detach at any time. Construction
 * wires every input: network recovery, rename, delete and decrypt events matched by local id, the
 * red-button state, applied-action clicks and a native attachment event subscription run through
 * subscriptionManager. The first load waits until that subscription has been made and, for
 * instruction viewers, until the red-button state is known. Each loaded model passes through
 * onAttachmentLoaded, resolveViewerContent and createPreviewerArgs into viewerContent, which every
 * render reads back. Title changes and close requests that arrive while no view is attached are
 * kept in flags and replayed by attachView.
 */
package ru.gardetra.sbis.attachments.viewer.presentation

import android.webkit.URLUtil

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory
import ru.gardetra.sbis.attachments.base.data.event.AttachmentDecryptedEvent
import ru.gardetra.sbis.attachments.base.data.event.AttachmentDeletedEvent
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager
import ru.gardetra.sbis.attachments.base.data.event.AttachmentRenamedEvent
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentModelUseCase
import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorHandler
import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorStub
import ru.gardetra.sbis.attachments.base.presentation.video.ViewVideoBehaviour
import ru.gardetra.sbis.attachments.decl.action.AttachmentRequestAccessProvider
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEvent
import ru.gardetra.sbis.attachments.decl.action.data.SendRightAccessRequestResult
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentViewerArgs
import ru.gardetra.sbis.attachments.decl.viewer.InstructionViewerArgs
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.generated.Attachment
import ru.gardetra.sbis.attachments.generated.AttachmentEventCallback
import ru.gardetra.sbis.attachments.models.AttachmentEdoFileModel
import ru.gardetra.sbis.attachments.models.AttachmentEdoModel
import ru.gardetra.sbis.attachments.models.AttachmentEdoVideoModel
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.AttachmentStubRequiredModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.id.equalsByLocalIds
import ru.gardetra.sbis.attachments.models.property.AttachmentEncryptionTypeModel
import ru.gardetra.sbis.attachments.models.property.AttachmentFileNameModel
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.AttachmentFlagsModel
import ru.gardetra.sbis.attachments.models.property.AttachmentSizeModel
import ru.gardetra.sbis.attachments.models.property.EncryptionType
import ru.gardetra.sbis.attachments.models.property.getExtension
import ru.gardetra.sbis.attachments.models.property.isValidSize
import ru.gardetra.sbis.attachments.models.fileName
import ru.gardetra.sbis.attachments.models.getConvertedVideoUrl
import ru.gardetra.sbis.attachments.models.isFolder
import ru.gardetra.sbis.attachments.models.isNotEncrypted
import ru.gardetra.sbis.attachments.models.originalPreviewUri
import ru.gardetra.sbis.attachments.models.previewUris
import ru.gardetra.sbis.attachments.models.validateLocalUriAsPreviewUri
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewSource
import ru.gardetra.sbis.attachments.viewer.previewer.AdaptivePrintFormViewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.AttachmentPreviewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.EncryptedFilePreviewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.FilePreviewerFragment
import ru.gardetra.sbis.attachments.viewer.previewer.FolderPreviewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.InstructionPreviewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.RegularFilePreviewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.SabyDocViewerHostArgs
import ru.gardetra.sbis.attachments.viewer.previewer.VideoPreviewerArgs
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarMenu
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerArgs
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerFragmentFactory
import ru.gardetra.sbis.toolbox_decl.media.VideoPlayer
import ru.gardetra.sbis.verification_decl.red_button.RedButtonActivatedProvider

import timber.log.Timber

/**
 * args is a var because updateTitle writes the loaded name back into it. The same args object is
 * then handed to the view in change and remove notifications.
 */
internal class AttachmentViewerPresenterImpl @Inject internal constructor(
        private val readAttachmentModelUseCase: ReadAttachmentModelUseCase,
        private val stubContentFactory: AttachmentViewerStubContentFactory,
        private val previewSourcesFactory: AttachmentPreviewSourcesFactory,
        private val actionPerformer: AttachmentActionPerformer,
        private val localActionFactory: AttachmentLocalActionFactory,
        private val viewVideoBehaviour: ViewVideoBehaviour,
        private val videoPlayer: VideoPlayer,
        redButtonActivatedProvider: RedButtonActivatedProvider?,
        eventManager: AttachmentEventManager,
        networkUtils: NetworkUtils,
        private var args: AttachmentViewerArgs<*>,
        private val requestAccessProvider: AttachmentRequestAccessProvider?,
        private val sabyDocViewerFactory: SabyDocViewerFragmentFactory?,
        attachmentAppliedActionClickEvents: Observable<AttachmentAppliedActionClickEvent>,
        attachment: DependencyProvider<Attachment>,
        private val subscriptionManager: SubscriptionManager
) : AttachmentViewerPresenter {

    /**
     * Every view call goes through a null check or a safe call, so all callbacks can run while the
     * screen is detached. State is kept in fields and re-applied on the next attachView.
     */
    private var view: AttachmentViewerView? = null
    /**
     * Replay order: first any title change that arrived while detached, then content, menu and
     * immersive mode, then the paused subscriptions. A deferred close runs last, so the view is
     * fully set up before finish is called.
     */
    override fun attachView(view: AttachmentViewerView) {
        this.view = view

        if (pendingAttachmentUpdate) {
            notifyAttachmentChanged()
        }
        refreshViewState()
        // Resumes the managed subscriptions that detachView paused.
        subscriptionManager.resume()

        if (pendingClose) {
            closeScreen()
        }
    }

    override fun detachView() {
        view = null
        // Pauses the managed subscriptions while there is no view; attachView resumes them.
        subscriptionManager.pause()
    }

    override fun onDestroy() {
        // Cancels the event, network and red-button subscriptions, then any access request still
        // in flight, then the managed native subscription.
        disposables.dispose()
        accessRequestDisposable.dispose()
        subscriptionManager.dispose()
    }

    /**
     * Null means the red-button state is not known yet. loadAttachment does not start while it is
     * null and the args are InstructionViewerArgs. Once set, it is never cleared; an error sets it
     * to false.
     */
    private var redButtonActivated: Boolean? = null
    /**
     * Set only in the doAfterSubscribing step of the managed batch. Until then loadAttachment
     * returns at once.
     */
    private var initialLoadDone: Boolean = false
    /**
     * Becomes true on the first loadAttachment call that gets past its guards. loadIfNeeded checks
     * it, so a late red-button result or the batch callback can start at most one initial load.
     */
    private var loadRequested: Boolean = false
    /**
     * Holds only models that passed isPreviewable and were not blocked by the red button.
     * openAttachment does nothing while it is null.
     */
    private var currentAttachment: AttachmentModel? = null
    private var isVisibleForUser: Boolean = false
    private var immersiveModeSupport: Boolean = false
    /**
     * Built in onAttachmentLoaded and only pushed to the view while the screen is visible to the
     * user.
     */
    private var toolbarMenuItems: List<HasToolbarMenu.ToolbarMenuItem> = emptyList()
    /**
     * Set when a title change could not reach the view. attachView clears it by sending the
     * notification.
     */
    private var pendingAttachmentUpdate: Boolean = false
    /**
     * Set when closeScreen ran without a view. attachView then finishes the screen.
     */
    private var pendingClose: Boolean = false

    private val disposables = CompositeDisposable()
    /**
     * Each new load replaces, and so disposes, the previous one. Only the latest read can reach
     * onAttachmentLoaded.
     */
    private val loadDisposable = SerialDisposable()
    private val debounceHandler = DebounceActionHandler(DEBOUNCE_DELAY)
    /**
     * A new access request replaces, and so disposes, the one still in flight.
     */
    private val accessRequestDisposable = SerialDisposable()
    /**
     * Starts from the args and is replaced by the loaded model's id when the two differ. The event
     * filters below read this field when each event arrives, so they follow the replacement.
     */
    private var attachmentId = args.attachmentParams.attachmentId

    /**
     * Loading until the first model or refresh error arrives. renderContent turns each variant
     * into exactly one view call.
     */
    private var viewerContent: AttachmentViewerContent = Loading

    init {
        // Only true emissions get through. Each one lets onLoadError retry if nothing has loaded
        // yet or the current stub came from a lost connection.
        disposables.add(networkUtils.networkStateObservable()
                .filter { it }
                .subscribe {
                    onLoadError()
                })

        // The shared event subject is narrowed to renames. It switches to the main thread before
        // the id filter, because attachmentId is also written on the main thread in
        // onAttachmentLoaded.
        disposables.add(eventManager.eventSubject.filter {
            it is AttachmentRenamedEvent
        }
                .cast(AttachmentRenamedEvent::class.java)
                .share()
                .observeOn(AndroidSchedulers.mainThread())
                .filter {
                    it.id.equalsByLocalIds(attachmentId)
                }
                .subscribe {
                    reloadAfterRename()
                })

        // A matching delete goes straight to the view with the current args, without any reload.
        disposables.add(eventManager.eventSubject.filter {
            it is AttachmentDeletedEvent
        }
                .cast(AttachmentDeletedEvent::class.java)
                .share()
                .observeOn(AndroidSchedulers.mainThread())
                .filter {
                    it.id.equalsByLocalIds(attachmentId)
                }
                .subscribe {
                    notifyAttachmentRemoved()
                })

        // Once the attachment is decrypted it is read again, so the model and previewer are chosen
        // anew.
        disposables.add(eventManager.eventSubject.filter {
            it is AttachmentDecryptedEvent
        }
                .cast(AttachmentDecryptedEvent::class.java)
                .share()
                .observeOn(AndroidSchedulers.mainThread())
                .filter {
                    it.id.equalsByLocalIds(attachmentId)
                }
                .subscribe {
                    reloadAfterDecryption()
                })

        // With no provider injected, the red button counts as not activated. That also lets
        // instruction viewers load.
        val redButtonStateSingle = redButtonActivatedProvider?.isRedButtonActivated() ?: Single.just(false)
        disposables.add(redButtonStateSingle
                .subscribe(::onRedButtonState, ::onRedButtonError))

        // Any applied action marked closeScreensAfterClick closes the viewer. If no view is
        // attached, the close is deferred through pendingClose.
        disposables.add(attachmentAppliedActionClickEvents.subscribe {
            if (it.action.closeScreensAfterClick) {
                closeScreen()
            }
        })

        // The native subscription is made on the io scheduler inside fromCallable and handed to
        // subscriptionManager, so pause, resume and dispose apply to it. Each callback posts
        // handleReadEvent to the main thread as a Completable, and its disposable goes into the
        // shared composite.
        subscriptionManager.batch()
                .manage(observable = Observable.fromCallable {
                    attachment.get().attachmentEvent().subscribe(object : AttachmentEventCallback() {
                        override fun onEvent(name: String, params: HashMap<String, String>) {
                            disposables.add(Completable.fromCallable {
                                handleReadEvent(EventData(name, params))
                            }
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .subscribe())
                        }
                    })
                }.subscribeOn(Schedulers.io()))
                .doAfterSubscribing {
                    // Marks the subscription as made and tries the first load. With the red-button
                    // result, this is one of the two triggers: whichever of them comes last
                    // actually starts the load.
                    initialLoadDone = true
                    loadIfNeeded()
                }
                .subscribe()
    }

    /**
     * Re-applies everything the view shows from stored fields. It is safe to call repeatedly.
     */
    private fun refreshViewState() {
        renderContent()
        applyToolbarMenu()
        applyImmersiveMode()
    }

    /**
     * Without a view this does nothing; attachView calls it again later.
     */
    private fun renderContent() {
        val view = this.view ?: return
        when (val content = viewerContent) {
            is Loading -> view.showProgressBar()
            is Stub -> view.showStub(content.stubContent)
            is Previewer<*> -> view.view(content.args)
        }
    }

    /**
     * Only a screen visible to the user may force immersive mode. onIsVisibleForUserChanged
     * re-applies the stored value when visibility changes.
     */
    private fun applyImmersiveMode() {
        if (isVisibleForUser) view?.changeImmersiveModeSupportForce(immersiveModeSupport)
    }

    /**
     * As with immersive mode, the menu is applied only while visible and is re-applied when
     * visibility changes.
     */
    private fun applyToolbarMenu() {
        if (isVisibleForUser) view?.setupToolbarMenu(toolbarMenuItems)
    }

    /**
     * Empty for non-EDO models, for models that fail isPreviewable and for instructions blocked by
     * the red button. Otherwise the item ids are 0, 1 and 2. For example, an adaptive print form
     * allowing SHARE but not VIEW_DETAILS gets items 0 and 1.
     */
    private fun buildToolbarMenuItems(attachment: AttachmentModel): List<HasToolbarMenu.ToolbarMenuItem> {
        if (attachment !is AttachmentEdoModel || !isPreviewable(attachment) || isInstructionBlockedByRedButton()) {
            return emptyList()
        }
        return mutableListOf<HasToolbarMenu.ToolbarMenuItem>().apply {
            // Reads the previewer already stored in viewerContent, so onAttachmentLoaded must
            // assign the new content before building the menu.
            val content = viewerContent
            if (content is Previewer<*> && content.args is AdaptivePrintFormViewerArgs) {
                add(HasToolbarMenu.ToolbarMenuItem(SHOW_DOCUMENT_ID, SbisMobileIcon.Icon.smi_MobilePhone))
            }
            if (attachment.allowedActionsTypes.contains(AttachmentActionType.SHARE)) {
                add(HasToolbarMenu.ToolbarMenuItem(SHARE_ATTACHMENT_ID, SbisMobileIcon.Icon.smi_share))
            }
            if (attachment.allowedActionsTypes.contains(AttachmentActionType.VIEW_DETAILS)) {
                add(HasToolbarMenu.ToolbarMenuItem(DETAILS_ATTACHMENT_ID, SbisMobileIcon.Icon.smi_yet))
            }
        }
    }

    /**
     * Handles only the share and details ids. SHOW_DOCUMENT_ID and any unknown id return false.
     */
    override fun onToolbarMenuItemClick(id: Int): Boolean {
        when (id) {
            SHARE_ATTACHMENT_ID -> {
                shareAttachment()
                return true
            }
            DETAILS_ATTACHMENT_ID -> {
                showDetails()
                return true
            }
        }
        return false
    }

    override fun onIsVisibleForUserChanged(isVisibleForUser: Boolean) {
        this.isVisibleForUser = isVisibleForUser
        applyToolbarMenu()
        applyImmersiveMode()
    }

    /**
     * Acts only when the request matches the loaded, previewable attachment. Videos go through
     * viewVideoBehaviour. Everything else goes through an OPEN local action, and nothing happens
     * if the factory returns null.
     */
    override fun openAttachment(attachmentId: AttachmentId) {
        val currentAttachment = this.currentAttachment ?: return
        if (currentAttachment.id != attachmentId) return

        if (currentAttachment.type == FileUtil.FileType.VIDEO) {
            viewVideoBehaviour.viewVideo(blObjectName = args.attachmentParams.blObjectName,
                videoModel = currentAttachment)
        } else {
            localActionFactory.create(
                    attachmentId = attachmentId,
                    blObjectName = args.attachmentParams.blObjectName,
                    actionType = AttachmentActionType.OPEN
            )?.let(actionPerformer::performAction)
        }
    }

    override fun onChangeImmersiveModeSupport(supported: Boolean) {
        immersiveModeSupport = supported
        applyImmersiveMode()
    }

    /**
     * Returns early before the batch subscription exists, and for instruction viewers while the
     * red-button state is unknown. Each call starts a fresh read that bypasses the cache and
     * replaces any read in flight. Read errors are only logged, so the current content stays on
     * screen.
     */
    private fun loadAttachment(forceReload: Boolean, ignoreReadAttachmentInfoError: Boolean = false) {
        if (!initialLoadDone || (redButtonActivated == null && isInstructionViewer())) return

        if (!loadRequested) {
            loadRequested = true
        }

        // Only a stub carrying an error goes back to the progress bar. Access-denied stubs, other
        // stubs and previewers stay visible while the model reloads.
        if ((viewerContent as? Stub)?.throwable != null) {
            viewerContent = Loading
            renderContent()
        }

        loadDisposable.set(readAttachmentModelUseCase.readAttachmentModel(
            id = attachmentId,
            fromCache = false,
            notifyUpdated = false
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onAttachmentLoaded, ::logError))
    }

    /**
     * A sent request leaves an access-denied stub without an action, so it cannot be sent again
     * from that stub.
     */
    override fun handleAccessRequestResult(result: SendRightAccessRequestResult) {
        when (result) {
            is SendRightAccessRequestResult.Success -> {
                viewerContent = Stub(stubContentFactory.accessDeniedStub())
                renderContent()
                view?.showMessage(R.string.attachments_viewer_access_denied_request_sent)
            }
            is SendRightAccessRequestResult.Failure -> {
                // A blank server message falls back to the common unknown-error text.
                if (!result.userFriendlyErrorMessage.isBlank()) {
                    view?.showMessage(result.userFriendlyErrorMessage)
                } else {
                    view?.showMessage(ru.gardetra.sbis.common.R.string.common_unknown_error)
                }
            }
        }
    }

    /**
     * @return функция запроса доступа к вложению или null, если сервис запроса доступа не был предоставлен
     *     или техническим данным вложение не подходит для его отправки
     */
    private fun createAccessRequestAction(attachment: AttachmentModel?): (() -> Unit)? {
        // Without a provider, or without a disk object id, the stub gets no request action.
        if (requestAccessProvider != null) {
            val diskObjectId = attachment?.id?.diskObjectId
            if (diskObjectId != null) {
                return {
                    // Taps pass through the debounce handler. The request runs on io and its
                    // result is delivered on the main thread. An error shows the unknown-error
                    // message and is logged.
                    debounceHandler.handle {
                        accessRequestDisposable.set(
                            requestAccessProvider
                                .sendRightAccessRequest(diskObjectId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    { handleAccessRequestResult(it) },
                                    {
                                        view?.showMessage(ru.gardetra.sbis.common.R.string.common_unknown_error)
                                        Timber.e(it, "Access request error")
                                    }
                                )
                        )
                    }
                }
            }
        }
        return null
    }

    private fun shareAttachment() {
        // Nothing happens if the factory cannot build a SHARE action for this id.
        localActionFactory.create(
                attachmentId = attachmentId,
                blObjectName = args.attachmentParams.blObjectName,
                actionType = AttachmentActionType.SHARE
        )?.let(actionPerformer::performAction)
    }

    private fun showDetails() {
        // The details screen gets the allowed and applied actions from the viewer args, not from
        // the loaded model.
        view?.showAttachmentDetails(AttachmentDetailsArgs(
                attachmentId = attachmentId,
                blObjectName = args.attachmentParams.blObjectName,
                allowedActions = args.allowedActions,
                appliedActions = args.detailsAppliedActions
        ))
    }

    /**
     * Checks run in order and the first match wins. For example, a model flagged both DELETED and
     * ACCESS_DENIED shows page-not-found. A null result tells onAttachmentLoaded to keep the
     * current content.
     */
    private fun resolveViewerContent(attachment: AttachmentModel): AttachmentViewerContent? {
        // Models without flags get an empty set, so none of the flag stubs apply to them.
        val flags = (attachment as? AttachmentFlagsModel)?.flags ?: setOf()
        return when {
            isInstructionBlockedByRedButton() -> Stub(stubContentFactory.accessDeniedStub(createAccessRequestAction(attachment)))
            flags.contains(AttachmentFlag.DELETED) -> Stub(StubViewCase.PAGE_NOT_FOUND.getContent())
            flags.contains(AttachmentFlag.ACCESS_DENIED) -> Stub(stubContentFactory.accessDeniedStub(createAccessRequestAction(attachment)))
            flags.contains(AttachmentFlag.MALWARE) -> Stub(stubContentFactory.malwareStub())
            attachment.isFolder -> Previewer(
                    FolderPreviewerArgs(
                            blObjectName = args.attachmentParams.blObjectName,
                            id = attachmentId,
                            name = attachment.name
                    )
            )
            // A non-previewable model can still be shown from the args previewUri. Its type is
            // detected from the args title and forced to IMAGE when FilePreviewerFragment cannot
            // preview it. A video type or a missing URI gives null.
            !isPreviewable(attachment) -> {
                // запасной вариант: превью по previewUri из аргументов
                val previewUri = args.previewUri
                if (previewUri != null) {
                    var type = FileUtil.detectFileType(args.title ?: "")
                    if (type !in FilePreviewerFragment.supportedPreviewTypes) type = FileUtil.FileType.IMAGE
                    if (isNotVideoType(type)) {
                        Previewer(createPreviewerArgs(previewSourcesFactory.create(previewUri), attachment, type))
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            else -> {
                // Local file and content URIs from the args are checked against the attachment
                // type and may be changed by that check. Remote URIs are used as given.
                val previewUri = args.previewUri?.let {
                    if (URLUtil.isFileUrl(it) || URLUtil.isContentUrl(it)) {
                        validateLocalUriAsPreviewUri(attachment.type, it)
                    } else {
                        it
                    }
                }
                // Sources come from the model's preview URIs plus an extra list made of the
                // original preview URI and the args URI, with nulls dropped.
                Previewer(createPreviewerArgs(
                    previewSourcesFactory.create(
                        previewUris(attachment),
                        listOfNotNull(originalPreviewUri(attachment), previewUri).toTypedArray()
                    ),
                    attachment,
                    attachment.type
                ))
            }
        }
    }

    /**
     * Precedence is encrypted, then instruction, then video, then adaptive print form, then
     * SabyDoc, and finally a regular file previewer. An encrypted video therefore gets the
     * encrypted previewer.
     */
    private fun createPreviewerArgs(previewSources: List<AttachmentPreviewSource>,
                                    attachment: AttachmentModel, fileType: FileUtil.FileType): AttachmentPreviewerArgs {
        val encryptionType = getEncryptionType(attachment)
        return when {
            encryptionType != null -> EncryptedFilePreviewerArgs(
                    blObjectName = args.attachmentParams.blObjectName,
                    attachmentId = attachmentId,
                    title = attachment.name,
                    fileName = fileName(attachment),
                    encryptionType = encryptionType
            )
            args is InstructionViewerArgs -> InstructionPreviewerArgs(
                    id = attachmentId,
                    type = fileType,
                    attachmentFileName = fileName(attachment),
                    previewSources = previewSources,
                    instructionButtonFragmentFactory = (args as InstructionViewerArgs).instructionButtonFragmentFactory
            )
            fileType == FileUtil.FileType.VIDEO -> {
                // The extension is the text after the last dot, so "clip.mp4" gives "mp4" and a
                // name without a dot gives "". A converted video URL makes the video playable even
                // when that format is not supported.
                val playable = videoPlayer.isSupportedFormat(fileName(attachment).substringAfterLast('.', ""))
                        || getConvertedVideoUrl(attachment) != null
                VideoPreviewerArgs(
                        id = attachmentId,
                        isSupportedFormat = playable,
                        previewSources = previewSources
                )
            }
            else -> createAdaptivePrintFormArgs(attachment, fileType, previewSources)
                ?: createSabyDocHostArgs(attachment, fileType)
                ?: RegularFilePreviewerArgs(
                        id = attachmentId,
                        type = fileType,
                        attachmentFileName = fileName(attachment),
                        previewSources = previewSources
                )
        }
    }

    /**
     *  Создаем аргументы для SABYDOC-вьювера встройкой.
     */
    private fun createSabyDocHostArgs(
        attachment: AttachmentModel,
        fileType: FileUtil.FileType
    ): SabyDocViewerHostArgs? {
        // An unknown size becomes -1, which passes the size limit below. A 6,000,000-byte file
        // exceeds 5242880 and falls through to the regular previewer.
        val size = (attachment as? AttachmentSizeModel)?.size ?: -1
        // Для FileSD аргументы создаются и без relativeOriginalUrl
        val relativeOriginalUrl = (attachment as? AttachmentEdoFileModel)?.relativeOriginalUrl
        // Outside the FileSD object name, a model without a relative original URL never uses the
        // SabyDoc viewer.
        if (relativeOriginalUrl == null && args.attachmentParams.blObjectName != FILE_SD_BL_OBJECT_NAME) {
            return null
        }
        val localUri = (attachment as? AttachmentEdoFileModel)?.localUri?.substringAfter("file://")
        // Needs the SABYDOC file type, an injected factory and a size within MAX_SIZE. Otherwise
        // null, and createPreviewerArgs falls back to the regular previewer.
        return if (fileType == FileUtil.FileType.SABYDOC && sabyDocViewerFactory != null && size <= MAX_SIZE) {
            val args = SabyDocViewerArgs.ByIds(
                attachmentId = attachment.id,
                attachmentTitle = attachment.name,
                fileName = fileName(attachment),
                relativeOriginalUrl = relativeOriginalUrl,
                localPath = localUri
            )
            SabyDocViewerHostArgs(sabyDocViewerFactory, args)
        } else null
    }

    /**
     * Writes the name into args and notifies the view, or queues the notification until the next
     * attachView.
     */
    private fun updateTitle(model: AttachmentModel) {
        args.title = model.name
        notifyAttachmentChanged()
    }

    private fun createAdaptivePrintFormArgs(model: AttachmentModel,
                                            fileType: FileUtil.FileType,
                                            previewSources: List<AttachmentPreviewSource>): AdaptivePrintFormViewerArgs? {
        // Only regular viewer args whose catalog parameters are DocumentParams qualify.
        val documentRegularParams = (args as? RegularAttachmentViewerArgs)
                ?.attachmentParams
                ?.catalogParams as? DocumentParams
        val localeDoc = documentRegularParams?.cloudDataSource?.id
        val adoDocType = (model as? AttachmentEdoFileModel)?.docSubType
        // All four must hold: the model is an adaptive print form, the document params exist, the
        // cloud data source has an id and the model has a document subtype.
        return if (isAdaptivePrintForm(model) && documentRegularParams != null
                && localeDoc != null && adoDocType != null) {
            AdaptivePrintFormViewerArgs(
                    id = attachmentId,
                    type = fileType,
                    attachmentFileName = fileName(model),
                    previewSources = previewSources,
                    blObjectName = documentRegularParams.blObjectName,
                    docSubType = adoDocType,
                    documentId = localeDoc,
                    localPath = (model as AttachmentEdoFileModel).viewUri
            )
        } else null
    }

    private fun isAdaptivePrintForm(model: AttachmentModel): Boolean =
            (model as? AttachmentEdoFileModel)?.isAdaptivePrintForm ?: false

    private fun getEncryptionType(model: AttachmentModel): EncryptionType? =
            (model as? AttachmentEncryptionTypeModel)?.encryptionType

    /**
     * With a view attached, the screen finishes at once and any pending close is cleared.
     * Otherwise the close waits for attachView.
     */
    private fun closeScreen() {
        if (view != null) {
            pendingClose = false
            view?.finish()
        } else {
            pendingClose = true
        }
    }

    /**
     * A refresh error replaces the screen only while it still shows the progress bar, or when the
     * stub is meant to cover content. Otherwise a loaded preview stays visible.
     */
    private fun showRefreshError(stub: RefreshErrorStub) {
        if (viewerContent is Loading || stub.isOverlappingContent) {
            viewerContent = Stub(stub.stubContent)
            refreshViewState()
        }
    }

    private fun isInstructionViewer(): Boolean =
            args is InstructionViewerArgs

    /**
     * False while the red-button state is unknown.
     */
    private fun isInstructionBlockedByRedButton() =
            redButtonActivated == true && isInstructionViewer()

    /**
     * A valid size is enough on its own. Failing that, the model needs preview URIs (or a
     * stub-required model), a non-zero local id, no encryption and, for videos, a playable format.
     */
    private fun isPreviewable(attachment: AttachmentModel): Boolean =
            isValidSize(attachment) || (hasPreviewUris(attachment) && hasLocalId(attachment)
                    && attachment.isNotEncrypted && canPreview(attachment))

    private fun isNotVideoType(fileType: FileUtil.FileType) = fileType != FileUtil.FileType.VIDEO

    /**
     * Models without size information count as valid.
     */
    private fun isValidSize(attachment: AttachmentModel): Boolean =
            (attachment as? AttachmentSizeModel)?.isValidSize ?: true

    /**
     * A local id of 0 counts as having none.
     */
    private fun hasLocalId(attachment: AttachmentModel): Boolean =
            attachment.id.localId != 0L

    private fun canPreview(attachment: AttachmentModel): Boolean =
            // Если видео не может быть проиграно, его не имеет смысла показывать
            attachment !is AttachmentEdoVideoModel ||
                    attachment.convertedVideoUrl != null ||
                    videoPlayer.isSupportedFormat((attachment as AttachmentFileNameModel).getExtension())

    /**
     * Stub-required models count as having preview URIs even when previewUris returns null.
     */
    private fun hasPreviewUris(attachment: AttachmentModel): Boolean =
            previewUris(attachment) != null || attachment is AttachmentStubRequiredModel

    /**
     * The view receives the whole args, which already hold the updated title.
     */
    private fun notifyAttachmentChanged() {
        if (view != null) {
            pendingAttachmentUpdate = false
            view?.notifyAttachmentChanged(args)
        } else {
            pendingAttachmentUpdate = true
        }
    }

    private fun notifyAttachmentRemoved() {
        // Sent only to an attached view; nothing is kept for a later attachView.
        view?.notifyAttachmentRemoved(args)
    }

    private fun reloadAfterRename() {
        loadAttachment(forceReload = true)
    }

    private fun reloadAfterDecryption() {
        loadAttachment(forceReload = true)
    }

    /**
     * Reloads only if no previewable model has loaded yet or the current stub holds a no-internet
     * LoadDataException. A screen that is already showing content is left alone.
     */
    private fun onLoadError() {
        val throwable = (viewerContent as? Stub)?.throwable
        val loadDataException = throwable as? LoadDataException
        if (currentAttachment == null || loadDataException?.type == LoadDataException.Type.NO_INTERNET_CONNECTION) {
            loadAttachment(forceReload = false)
        }
    }

    private fun logError(e: Throwable) {
        Timber.e(e)
    }

    /**
     * Adopts the model's id, so the event filters and every action from here on use it.
     */
    private fun onAttachmentLoaded(model: AttachmentModel) {
        if (attachmentId != model.id) {
            attachmentId = model.id
        }
        // The title follows the model unless the args lock it or the model name is empty. An
        // unchanged name sends no notification.
        if (!args.isImmutableTitle && model.name.isNotEmpty() && args.title != model.name) {
            updateTitle(model)
        }

        // The model is kept as current unless the red button is active and this is an instruction
        // viewer.
        if (isPreviewable(model) && (redButtonActivated != true || isInstructionViewer() != true)) {
            currentAttachment = model
        }

        resolveViewerContent(model)?.also { content ->
            val previewerArgs = (content as? Previewer<*>)?.args
            val currentArgs = (viewerContent as? Previewer<*>)?.args
            // When the new SabyDoc host args equal the current ones, the existing viewer content
            // is kept and only the menu and immersive mode are re-applied.
            if (previewerArgs is SabyDocViewerHostArgs && currentArgs is SabyDocViewerHostArgs &&
                previewerArgs.args == currentArgs.args) {
                //Если host-args одинаковые, то не пересоздаем viewerContent
                toolbarMenuItems = buildToolbarMenuItems(model)
                applyToolbarMenu()
                applyImmersiveMode()
            } else {
                // New content must be assigned before buildToolbarMenuItems, which reads
                // viewerContent to decide on the document item.
                viewerContent = content
                toolbarMenuItems = buildToolbarMenuItems(model)
                refreshViewState()
            }
        }
    }

    /**
     * A failed red-button check counts as not activated, so loading is not held back forever.
     */
    private fun onRedButtonError(throwable: Throwable) {
        Timber.e(throwable)
        redButtonActivated = false
        loadIfNeeded()
    }

    private fun onRedButtonState(redButtonActivated: Boolean) {
        this.redButtonActivated = redButtonActivated
        loadIfNeeded()
    }

    private fun loadIfNeeded() {
        if (!loadRequested) {
            loadAttachment(forceReload = false)
        }
    }

    /**
     * Handles only events for this attachment. An error status under "OnReadAttachmentErrorCode"
     * becomes a stub, with an access-request action for the current attachment. Without one, an
     * "OnReadAttachmentInfoSuccess" event triggers a reload.
     */
    private fun handleReadEvent(data: EventData) {
        if (isEventForThisAttachment(data)) {
            RefreshErrorHandler.handleAsStatus(data.data, "OnReadAttachmentErrorCode")
                    ?.let { stubContentFactory.createStub(it, createAccessRequestAction(currentAttachment)) }
                    ?.also(this::showRefreshError)
            ?: run {
                if (data.isEvent("OnReadAttachmentInfoSuccess")) {
                    loadAttachment(forceReload = true, ignoreReadAttachmentInfoError = true)
                }
            }
        }
    }

    /**
     * Matches the event's AttachId value against the string form of the disk UUID.
     */
    private fun isEventForThisAttachment(data: EventData) =
            data.data[KEY_ATTACH_ID] == attachmentId.diskUuid?.toString()

    companion object {
        // Toolbar item ids are 0, 1 and 2, each built from the one before.
        private const val SHOW_DOCUMENT_ID = 0
        private const val SHARE_ATTACHMENT_ID = SHOW_DOCUMENT_ID + 1
        private const val DETAILS_ATTACHMENT_ID = SHARE_ATTACHMENT_ID + 1
        private const val FILE_SD_BL_OBJECT_NAME: String = "FileSD"
        // Files above this size are not opened in the SabyDoc viewer.
        private const val MAX_SIZE = 5242880 // 5 Мб

        private const val KEY_ATTACH_ID = "AttachId"
        // Delay passed to the debounce handler that guards access-request taps.
        private const val DEBOUNCE_DELAY = 1000L
    }
}
