/*
 * Drives an attachment details card: it reads the details through the interactor and reloads them
 * when this attachment is renamed, signed or has its signature info refreshed. It closes the card
 * when the attachment is deleted or a local action finishes, and turns user clicks into actions or
 * sub-screens. Construction subscribes to typed streams from the event manager and registers a
 * batch of controller subscriptions, and the first load starts only after that batch is
 * subscribed. Two flags are shared between handlers: redactionLoaded is fed into the next read,
 * and pendingFinish keeps a close request until a view attaches. Controller subscriptions are
 * paused on detach, resumed on attach and disposed on destroy.
 */
package ru.gardetra.sbis.attachments.details.presentation

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.action.AttachmentAction
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.action.AttachmentLocalAction
import ru.gardetra.sbis.attachments.action.DeleteAttachmentAction
import ru.gardetra.sbis.attachments.action.DiscussAttachmentAction
import ru.gardetra.sbis.attachments.action.RenameAttachmentAction
import ru.gardetra.sbis.attachments.action.SignAttachmentAction
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory
import ru.gardetra.sbis.attachments.base.data.event.AttachmentDeletedEvent
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager
import ru.gardetra.sbis.attachments.base.data.event.AttachmentLinkCopiedEvent
import ru.gardetra.sbis.attachments.base.data.event.AttachmentLocalActionPerformedEvent
import ru.gardetra.sbis.attachments.base.data.event.AttachmentRenamedEvent
import ru.gardetra.sbis.attachments.base.data.event.AttachmentSignedEvent
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEvent
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedActionId
import ru.gardetra.sbis.attachments.details.data.AttachmentDetailsInteractor
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsSectionType
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsVM
import ru.gardetra.sbis.attachments.generated.Attachment
import ru.gardetra.sbis.attachments.generated.AttachmentEventCallback
import ru.gardetra.sbis.attachments.generated.DataRefreshedSignInfoCallback
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.id.equalsByLocalIds
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.mvp.presenter.loadcontent.AbstractCardPresenter
import ru.gardetra.sbis.platform.generated.Subscription
import timber.log.Timber

/**
 * Every event filter below compares the event's id with args.attachmentId by local ids, so events
 * for other attachments are ignored.
 */
internal class AttachmentDetailsPresenterImpl @Inject constructor(
    errorHandler: ErrorHandler<StubViewContent>,
    private val localActionFactory: AttachmentLocalActionFactory,
    private val actionPerformer: AttachmentActionPerformer,
    private val subscriptionManager: SubscriptionManager,
    private val interactor: AttachmentDetailsInteractor,
    eventManager: AttachmentEventManager,
    private val args: AttachmentDetailsArgs,
    private val attachment: DependencyProvider<Attachment>,
) : AbstractCardPresenter<AttachmentDetailsView, AttachmentDetailsVM, StubViewContent>(errorHandler),
    AttachmentDetailsPresenter {

    /**
     * Флаг загрузки с сервера данных о подписях.
     */
    private var redactionLoaded = false

    /**
     * Флаг для отложенного закрытия окна.
     */
    private var pendingFinish = false

    /**
     * Holds the event-stream subscriptions and the per-event Completables from
     * subscribeAttachmentEvents; it is disposed only in onDestroy.
     */
    private val disposables = CompositeDisposable()

    /**
     * Runs at construction, before any view is attached, which is why every handler reaches the
     * view through mView? or defers its work.
     */
    init {
        // Each stream keeps one event type, casts to it and switches delivery to the main thread,
        // so handlers can touch mView there.
        val renamedEvents = eventManager.eventSubject
            .filter { it is AttachmentRenamedEvent }
            .cast(AttachmentRenamedEvent::class.java)
            .share()
            .observeOn(AndroidSchedulers.mainThread())
        disposables.add(renamedEvents.filter(::isRenamedForThisAttachment)
            .subscribe(::onAttachmentRenamed))

        val deletedEvents = eventManager.eventSubject
            .filter { it is AttachmentDeletedEvent }
            .cast(AttachmentDeletedEvent::class.java)
            .share()
            .observeOn(AndroidSchedulers.mainThread())
        disposables.add(deletedEvents.filter(::isDeletedForThisAttachment)
            .subscribe(::onAttachmentDeleted))

        val signedEvents = eventManager.eventSubject
            .filter { it is AttachmentSignedEvent }
            .cast(AttachmentSignedEvent::class.java)
            .share()
            .observeOn(AndroidSchedulers.mainThread())
        disposables.add(signedEvents.filter(::isSignedForThisAttachment)
            .subscribe(::onAttachmentSigned))

        val linkCopiedEvents = eventManager.eventSubject
            .filter { it is AttachmentLinkCopiedEvent }
            .cast(AttachmentLinkCopiedEvent::class.java)
            .share()
            .observeOn(AndroidSchedulers.mainThread())
        disposables.add(linkCopiedEvents.filter(::isLinkCopiedForThisAttachment)
            .subscribe(::hideAttachmentLink))

        // закрытие окна после локального действия выполняется с небольшой задержкой
        val localActionEvents = eventManager.eventSubject
            .filter { it is AttachmentLocalActionPerformedEvent }
            .cast(AttachmentLocalActionPerformedEvent::class.java)
            .share()
            .observeOn(AndroidSchedulers.mainThread())
        // delay emits on the io scheduler, so the second observeOn is what brings the 100 ms
        // delayed close back to the main thread.
        disposables.add(localActionEvents.filter(::isLocalActionForThisAttachment)
            .delay(100, TimeUnit.MILLISECONDS, Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onLocalActionPerformed))

        // initializeLoadingProcess is a no-op, so the first load starts only from here.
        addSubscriptions()
    }

    override fun detachView() {
        super.detachView()
        // Controller callbacks stay paused while no view is attached; attachView resumes them.
        subscriptionManager.pause()
    }

    /**
     * Registers the refresh callback under SIGN_LIST_REFRESH_CALLBACK_NAME so that
     * onMoreSignaturesClick and onSubContentClosed can pause and resume it by name.
     */
    private fun manageSignatureListRefresh(batch: SubscriptionManager.Batch): SubscriptionManager.Batch {
        batch.manage(
            SIGN_LIST_REFRESH_CALLBACK_NAME,
            interactor.setSignatureListRefreshCallback(object : DataRefreshedSignInfoCallback() {
                override fun onEvent(params: HashMap<String, String>) {
                    try {
                        // A reload happens only when the params carry a RedactionId equal to this
                        // attachment's diskRedactionUuid; a missing key or a null uuid gives no
                        // match.
                        params[REDACTION_ID]?.let { redactionId ->
                            if (redactionId == args.attachmentId.diskRedactionUuid?.toString()) {
                                // The reload is posted to the UI thread, and any exception is only
                                // logged so it never escapes into the controller callback.
                                runOnUiThread {
                                    startLoading(forceDoAfterCreate = false, isSoftRefresh = false)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }),
            false
        )
        return batch
    }

    /**
     * Each controller event is wrapped in a Completable subscribed on the main thread, so onEvent
     * always runs there; its disposable joins disposables.
     */
    private fun subscribeAttachmentEvents(): Subscription =
        attachment.get()
            .attachmentEvent()
            .subscribe(object : AttachmentEventCallback() {
                override fun onEvent(name: String, params: HashMap<String, String>) {
                    val disposable = Completable.fromCallable {
                        this@AttachmentDetailsPresenterImpl.onEvent(EventData(name, params))
                    }
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe()
                    disposables.add(disposable)
                }
            })

    /**
     * fromCallable defers creating the controller subscription until the batch subscribes, and
     * subscribeOn moves that work to io.
     */
    private fun manageFetchSubscription(batch: SubscriptionManager.Batch): SubscriptionManager.Batch {
        // The controller subscription is created on the io scheduler.
        batch.manage(
            observable = Observable.fromCallable { subscribeAttachmentEvents() }
                .subscribeOn(Schedulers.io()),
        )
        return batch
    }

    /**
     * Добавить подписки на различные события контроллера.
     */
    private fun addSubscriptions() {
        // The batch is built from the inside out: first the signature refresh callback, then the
        // event subscription; doAfterSubscribing then starts the initial load.
        manageFetchSubscription(
            manageSignatureListRefresh(
                subscriptionManager.batch()
            )
        )
            .doAfterSubscribing {
                reloadOnSubscribed()
            }
            .subscribe()
    }

    /**
     * Первичная загрузка данных после оформления подписок.
     */
    private fun reloadOnSubscribed() {
        // Calls the superclass directly with forceDoAfterCreate and isSoftRefresh both true,
        // unlike the later reloads, which pass false for the soft refresh.
        super.startLoading(true, true)
    }

    //region Attachment local action events

    private fun isLocalActionForThisAttachment(event: AttachmentLocalActionPerformedEvent): Boolean =
        event.id.equalsByLocalIds(getAttachmentId())

    /**
     * Any matching local action closes the card, after the 100 ms delay set up in init.
     */
    private fun onLocalActionPerformed(event: AttachmentLocalActionPerformedEvent) {
        finishOrDeferUntilAttached()
    }

    //endregion

    //region Attachment hide link events

    private fun isLinkCopiedForThisAttachment(event: AttachmentLinkCopiedEvent): Boolean =
        event.id.equalsByLocalIds(getAttachmentId())

    /**
     * The link panel shown for VIEW_LINK is hidden again once its link has been copied.
     */
    private fun hideAttachmentLink(event: AttachmentLinkCopiedEvent) {
        mView?.hideAttachmentLinkContent()
    }

    //endregion

    //region Attachment signed events

    private fun isSignedForThisAttachment(event: AttachmentSignedEvent): Boolean =
        event.id.equalsByLocalIds(getAttachmentId())

    private fun onAttachmentSigned(event: AttachmentSignedEvent) {
        // Unlike a rename, a signature reload forces doAfterCreate.
        startLoading(forceDoAfterCreate = true, isSoftRefresh = false)
    }

    //endregion

    //region Attachment deleted events

    private fun isDeletedForThisAttachment(event: AttachmentDeletedEvent): Boolean =
        event.id.equalsByLocalIds(getAttachmentId())

    private fun onAttachmentDeleted(event: AttachmentDeletedEvent) {
        // Deletion shows a toast and closes the card, or defers the close if no view is attached.
        showDeleteCompletedAndFinish()
    }

    //endregion

    //region Attachment renamed events

    private fun isRenamedForThisAttachment(event: AttachmentRenamedEvent): Boolean =
        event.id.equalsByLocalIds(getAttachmentId())

    private fun onAttachmentRenamed(event: AttachmentRenamedEvent) {
        // A rename reloads the details without forcing doAfterCreate.
        startLoading(forceDoAfterCreate = false, isSoftRefresh = false)
    }

    //endregion

    //region Attachment perform action

    private fun performAction(action: AttachmentAction) {
        actionPerformer.performAction(action)
    }

    //endregion

    //region Getters

    private fun getAttachmentId() = args.attachmentId

    private fun getObjectName() = args.blObjectName

    //endregion

    override fun getContentSource(forceRefresh: Boolean): Observable<AttachmentDetailsVM> {
        // The flag is captured when the request is made. Example: onEvent sets it true, this read
        // passes true, and the first emission clears it. A read started earlier with false leaves
        // a later true in place.
        val redactionLoaded = redactionLoaded
        return interactor.readAttachmentDetails(
            getAttachmentId(),
            getObjectName(),
            forceRefresh,
            redactionLoaded
        ).doOnNext {
            resetRedactionLoadedOnReload(redactionLoaded, it)
        }
    }

    /**
     * Ids are checked in order: applied-action ids, then built-in action types; anything else is
     * only logged.
     */
    override fun onAttachmentActionClick(attachmentModel: AttachmentModel, actionId: Any) {
        if (actionId is AttachmentDetailsAppliedActionId) {
            // The applied action must be one passed in args; if none matches, safeThrow is called
            // and the card stays open.
            val action = args.appliedActions.find { it.id == actionId }
            if (action == null) {
                val msg = "AttachmentDetailsAppliedActionId not found - $actionId"
                safeThrow(IllegalStateException(msg))
                return
            }
            val event = AttachmentAppliedActionClickEvent(attachmentModel, action)
            // The click is broadcast through the plugin's subject for the owner of the applied
            // action, and then the card closes.
            AttachmentsPlugin.appliedActionClickEventSubject.sendEvent(event)
            finishOrDeferUntilAttached()
            return
        }

        if (actionId is AttachmentActionType) {
            when (actionId) {
                AttachmentActionType.DELETE -> performAction(
                    DeleteAttachmentAction(attachmentModel.id, getObjectName())
                )
                AttachmentActionType.RENAME -> performAction(
                    RenameAttachmentAction(attachmentModel, getObjectName())
                )
                AttachmentActionType.DISCUSS -> performAction(
                    DiscussAttachmentAction(attachmentModel, getObjectName())
                )
                AttachmentActionType.SIGN -> performAction(
                    SignAttachmentAction(attachmentModel.id, getObjectName())
                )
                // VIEW_LINK performs no action; it only opens the link panel in the view.
                AttachmentActionType.VIEW_LINK -> mView?.showAttachmentLinkContent(
                    getObjectName(), attachmentModel.id
                )
                else -> {
                    // Every other type goes to the local action factory; a null result means there
                    // is nothing to run, and the click is silently dropped.
                    val localAction: AttachmentLocalAction? =
                        localActionFactory.create(attachmentModel.id, getObjectName(), actionId, false)
                    if (localAction != null) {
                        actionPerformer.performAction(localAction)
                    }
                }
            }
            return
        }

        // The id is neither an applied-action id nor an action type.
        Timber.e("Unknown actionId - $actionId")
    }

    override fun onSubContentClosed() {
        // Re-enables the signature refresh paused in onMoreSignaturesClick, then redisplays the
        // current data.
        subscriptionManager.resumeSubscription(SIGN_LIST_REFRESH_CALLBACK_NAME)
        requestDisplayData()
    }

    override fun onMoreSignaturesClick() {
        val redactionUuid = args.attachmentId.diskRedactionUuid
        // Both the redaction uuid and a view are required. Refresh is paused so the signature
        // callback does not reload the card while the signature list is shown.
        if (redactionUuid != null && mView != null) {
            subscriptionManager.pauseSubscription(SIGN_LIST_REFRESH_CALLBACK_NAME)
            mView?.showSignatureListContent(redactionUuid, getObjectName())
        } else {
            CommonUtils.handleException(IllegalArgumentException("DiskRedactionUuid must be non null"))
        }
    }

    override fun onCloseClick() {
        // Closing goes through the view; nothing happens without one.
        mView?.closeWindow()
    }

    /**
     * Returning false means the presenter does not consume the back press.
     */
    override fun onBackPressed(): Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        // Both the event streams and the controller subscriptions are released here; they live for
        // the presenter's lifetime, not the view's.
        disposables.dispose()
        subscriptionManager.dispose()
    }

    override fun onAttachmentDetailsSectionClick(type: AttachmentDetailsSectionType) {
        when (type) {
            AttachmentDetailsSectionType.REDACTION -> {
                mView?.let { view ->
                    val diskUuid = getAttachmentId().diskUuid
                    if (diskUuid == null) {
                        // в отладочной сборке падаем, иначе только логируем
                        val error = IllegalStateException("Required value was null")
                        // Debug builds crash so that a missing uuid is noticed; release builds log
                        // it and ignore the click.
                        if (isDebug()) {
                            throw error
                        }
                        Timber.e(error)
                        return
                    }
                    view.showRedactionListContent(diskUuid)
                }
            }
            AttachmentDetailsSectionType.ACCESS_RIGHTS -> {
                // Access rights are shown for the whole attachment id together with the object
                // name.
                mView?.showAccessRightsContent(getObjectName(), getAttachmentId())
            }
        }
    }

    /**
     * Перечитывает данные после загрузки информации о подписях текущего вложения.
     *
     * Связанное событие: OnReadAttachmentInfoSuccess
     */
    fun onEvent(data: EventData) {
        // Both AttachId and RedactionId must match this attachment. When one of its uuids is null,
        // the comparison is with null, so it matches only an event that lacks that key.
        if (data.isEvent(READ_ATTACHMENT_INFO_SUCCESS_EVENT)) {
            val isAttachIdEquals = data.data[ATTACH_ID] == getAttachmentId().diskUuid?.toString()
            val redactionUuidExist = data.data[REDACTION_ID] == getAttachmentId().diskRedactionUuid?.toString()
            if (isAttachIdEquals && redactionUuidExist) {
                // Set before the reload so that getContentSource passes true into the read it
                // starts.
                redactionLoaded = true
                // После загрузки информации о вложении запускаем его перечитывание.
                startLoading(forceDoAfterCreate = false, isSoftRefresh = false)
            }
        }
    }

    /**
     * Обеспечить закрытие окна, если view уже не доступен, ожидая attachView
     * и закрывая его там. См. применение pendingFinish в attachView
     */
    private fun finishOrDeferUntilAttached() {
        // With a view the card closes now and any earlier deferral is cleared; without one the
        // request waits for attachView.
        if (mView != null) {
            // есть возможность немедленно завершить
            pendingFinish = false
            mView?.finish()
        } else {
            // завершение отложим до attachView
            pendingFinish = true
        }
    }

    private fun showDeleteCompletedAndFinish() {
        // The toast needs a view, so it is skipped when none is attached, though the close is
        // still deferred.
        mView?.showToast(R.string.attachments_delete_completed)
        finishOrDeferUntilAttached()
    }

    private fun resetRedactionLoadedOnReload(reload: Boolean, vm: AttachmentDetailsVM) {
        // Only a read made with the flag set clears it, so a stale read cannot cancel a newer
        // request.
        if (reload) {
            redactionLoaded = false
        }
    }

    override fun attachView(view: AttachmentDetailsView) {
        super.attachView(view)
        // Resumes the controller callbacks paused in detachView.
        subscriptionManager.resume()
        // A close requested while detached is carried out as soon as a view is back.
        if (pendingFinish) {
            // завершаем окно, если был отложенный запрос на закрытие
            finishOrDeferUntilAttached()
        }
    }

    /**
     * Loading starts from reloadOnSubscribed instead, so that no read happens before the
     * controller subscriptions exist.
     */
    override fun initializeLoadingProcess() {
        // no_op: загрузка запускается после оформления подписок
    }

    /**
     * Event name and parameter keys as sent by the controller, plus the name under which the
     * refresh callback is managed.
     */
    private companion object {
        private const val READ_ATTACHMENT_INFO_SUCCESS_EVENT = "OnReadAttachmentInfoSuccess"
        private const val ATTACH_ID = "AttachId"
        private const val REDACTION_ID = "RedactionId"

        private const val SIGN_LIST_REFRESH_CALLBACK_NAME = "sign_list_refresh_callback_name"
    }
}
