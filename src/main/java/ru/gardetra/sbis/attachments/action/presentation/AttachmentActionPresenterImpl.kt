/*
 * Routes attachment actions from the UI to dialogs or to the interactor and conversation provider.
 * Delete, rename-without-name and sign first open a dialog on the view and store the action in
 * pendingAction. The matching confirm or reject callback then takes the action only if its type
 * still matches. Successful operations are broadcast through the event manager, and failures
 * become error text on the view. Subscriptions live in one composite until onDestroy, while the
 * view may be attached and detached in between.
 */
package ru.gardetra.sbis.attachments.action.presentation

import android.content.Intent
import android.os.Handler
import androidx.annotation.StringRes
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.action.AttachmentAction
import ru.gardetra.sbis.attachments.action.AttachmentLocalAction
import ru.gardetra.sbis.attachments.action.DeleteAttachmentAction
import ru.gardetra.sbis.attachments.action.DiscussAttachmentAction
import ru.gardetra.sbis.attachments.action.RenameAttachmentAction
import ru.gardetra.sbis.attachments.action.SignAttachmentAction
import ru.gardetra.sbis.attachments.action.data.AttachmentActionException
import ru.gardetra.sbis.attachments.action.data.AttachmentActionInteractor
import ru.gardetra.sbis.attachments.base.data.event.AttachmentDeletedEvent
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager
import ru.gardetra.sbis.attachments.base.data.event.AttachmentRenamedEvent
import ru.gardetra.sbis.attachments.base.data.event.AttachmentSignedEvent
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.edo_decl.document.Document
import ru.gardetra.sbis.edo_decl.document.DocumentType
import timber.log.Timber

internal class AttachmentActionPresenterImpl @Inject constructor(
    private val attachmentActionInteractor: AttachmentActionInteractor,
    private val resourceProvider: ResourceProvider,
    private val eventManager: AttachmentEventManager,
    private val provider: ConversationProvider?
) : AttachmentActionPresenter {

    /**
     * Holds every subscription so onDestroy can cancel them together. After disposal, anything
     * added is disposed at once.
     */
    private val disposables = CompositeDisposable()
    private var view: AttachmentActionView? = null
    /**
     * At most one action waits for a dialog answer. Starting a new action replaces it, so a late
     * answer to an older dialog is ignored.
     */
    private var pendingAction: AttachmentAction? = null
    /**
     * Progress state is kept apart from the view so a re-attached view can be brought back to the
     * current state.
     */
    private var progressVisible = false

    private val handler = Handler()
    private val progressShowDelay =
        resourceProvider.getInteger(ru.gardetra.sbis.design.R.integer.progressShowingDefaultDelay).toLong()
    /**
     * Runs after progressShowDelay to show the dialog. hideProgress cancels it, so a request that
     * finishes sooner never shows progress at all.
     */
    private val hideProgressRunnable = Runnable { showProgress() }
    private val showProgressConsumer by lazy { Consumer<Disposable> { handler.postDelayed(hideProgressRunnable, progressShowDelay) } }
    private val hideProgressAction by lazy { Action { hideProgress() } }

    override fun attachView(view: AttachmentActionView) {
        this.view = view
        // Restores the progress dialog if a request is still running while the view was away.
        updateProgressDialog()
    }

    override fun detachView() {
        // Running subscriptions are not cancelled here. Their view calls are then skipped by the
        // null checks, but events are still sent.
        view = null
    }

    override fun performAction(action: AttachmentAction) {
        // Clears any unanswered action before dispatching, including for actions that open no
        // dialog.
        pendingAction = null
        when (action) {
            is AttachmentLocalAction -> startLocalAction(action)
            is DeleteAttachmentAction -> showDeleteConfirmation(action)
            is RenameAttachmentAction -> startRename(action)
            is DiscussAttachmentAction -> discussAttachment(action)
            is SignAttachmentAction -> startSigning(action)
        }
    }

    private fun startLocalAction(action: AttachmentLocalAction) {
        view?.showAttachmentLocalActionDialog(action)
    }

    private fun showDeleteConfirmation(action: DeleteAttachmentAction) {
        // Without a view no dialog appears, and the action is not stored.
        view?.let { view ->
            pendingAction = action
            view.showDeleteConfirmationDialog(resourceProvider.getString(R.string.attachments_delete_confirmation_question))
        }
    }

    private fun startRename(action: RenameAttachmentAction) {
        val newName = action.newName
        // A null or empty name asks the user. Otherwise the given name is used exactly, with no
        // extension appended.
        if (newName.isNullOrEmpty()) {
            view?.let { view ->
                pendingAction = action
                // The dialog gets the name without its last extension, e.g. "report.final.pdf"
                // becomes "report.final".
                view.showRenameDialog(action.currentName.substringBeforeLast('.'))
            }
        } else {
            performRename(action, newName)
        }
    }

    private fun discussAttachment(action: DiscussAttachmentAction) {
        val conversationProvider = provider
        // reportError throws in debug builds, so the return only happens in release builds after
        // logging.
        if (conversationProvider == null) {
            reportError(IllegalStateException("Required value was null"))
            return
        }
        val diskObjectId = action.id.diskObjectId
        if (diskObjectId == null) {
            reportError(IllegalStateException("Required value was null"))
            return
        }
        val document = Document().apply {
            isAccessible = true
            id = -1
            uuid = diskObjectId
            title = action.name
            type = action.type.toDocumentType()
        }

        // Only this request shows the delayed progress dialog. The result intent is changed with
        // two extras before it is launched.
        disposables.add(
            conversationProvider.getConversationActivityIntentForDocument(document)
                .withProgress()
                .subscribe(
                    { intent ->
                        intent.putExtra("need_to_add_fragment_to_backstack", true)
                        intent.putExtra("hide_toolbar_button_and_delete_action", true)
                        view?.startActivity(intent)
                    },
                    { showErrorMessage(it, ru.gardetra.sbis.common.R.string.common_unknown_error) }
                )
        )
    }

    override fun onDeleteConfirmed() {
        // Returns silently if the stored action is not a delete, for example after another action
        // replaced it.
        val action = pendingAction as? DeleteAttachmentAction ?: return
        pendingAction = null
        disposables.add(
            attachmentActionInteractor.delete(action.blObjectName, listOf(action.id.localId))
                .subscribe(
                    { eventManager.sendEvent(AttachmentDeletedEvent(action.id)) },
                    { showErrorMessage(it, R.string.attachments_delete_unknown_error) }
                )
        )
    }

    override fun onDeleteRejected() {
        val action = pendingAction
        if (action is DeleteAttachmentAction) {
            pendingAction = null
        }
    }

    override fun onRenameConfirmed(newName: String) {
        val action = pendingAction as? RenameAttachmentAction ?: return
        pendingAction = null
        // Puts back the extension removed for the dialog. If currentName is "report.pdf" and the
        // user types "summary", the result is "summary.pdf". With no dot, the extension is "" and
        // the typed name is used as is.
        val extension = action.currentName.substringAfterLast('.', "")
        val name = if (extension.isNotEmpty()) "$newName.$extension" else newName
        performRename(action, name)
    }

    override fun onRenameRejected() {
        val action = pendingAction
        if (action is RenameAttachmentAction) {
            pendingAction = null
        }
    }

    /**
     * Used both after the dialog and directly when the action already carries a name. On success,
     * listeners get the final name.
     */
    private fun performRename(action: RenameAttachmentAction, name: String) {
        disposables.add(
            attachmentActionInteractor.rename(action.blObjectName, action.id.localId, name)
                .subscribe(
                    { eventManager.sendEvent(AttachmentRenamedEvent(action.id, name)) },
                    { showErrorMessage(it, R.string.attachments_rename_unknown_error) }
                )
        )
    }

    private fun startSigning(action: SignAttachmentAction) {
        val view = view ?: return
        val appliedRedactionId = action.id.appliedRedactionId
        // In debug this throws and ends the method. In release it logs and falls through to the
        // generic error below.
        if (appliedRedactionId == null) {
            reportError(IllegalArgumentException("Applied redaction id must be not null for signing"))
        }
        if (appliedRedactionId != null) {
            pendingAction = action
            view.showSigningDialog(appliedRedactionId, action.blObjectName)
        } else {
            view.showError(resourceProvider.getString(ru.gardetra.sbis.common.R.string.common_unknown_error))
        }
    }

    override fun onSigningCompleted() {
        // pendingAction is not cleared here, unlike the reject callbacks.
        val action = pendingAction as? SignAttachmentAction ?: return
        eventManager.sendEvent(AttachmentSignedEvent(action.id))
    }

    override fun onSigningRejected() {
        val action = pendingAction
        if (action is SignAttachmentAction) {
            pendingAction = null
        }
    }

    override fun onDestroy() {
        disposables.dispose()
    }

    private fun showErrorMessage(e: Throwable, @StringRes commonMessageRes: Int) {
        // Prefers the exception's own user message and falls back to the given resource for any
        // other error.
        view?.showError(if (e is AttachmentActionException) e.userFriendlyMessage else resourceProvider.getString(commonMessageRes))
    }

    // Throws in debug builds, only logs in release builds.
    private fun reportError(error: RuntimeException) {
        if (isDebug()) {
            throw error
        }
        Timber.e(error)
    }

    private fun <T> Observable<T>.withProgress(): Observable<T> {
        // The delayed show is scheduled on subscribe, and hideProgress runs after either
        // completion or error.
        return this.doOnSubscribe(showProgressConsumer).doAfterTerminate(hideProgressAction)
    }

    private fun showProgress() {
        progressVisible = true
        updateProgressDialog()
    }

    private fun hideProgress() {
        // Cancels a show that has not fired yet before marking progress hidden.
        handler.removeCallbacks(hideProgressRunnable)
        progressVisible = false
        updateProgressDialog()
    }

    private fun updateProgressDialog() {
        view?.let { view ->
            if (progressVisible) {
                view.showProgressDialog()
            } else {
                view.hideProgressDialog()
            }
        }
    }

    /**
     * Folders map to DISC_FOLDER, and every other file type maps to SHARED_FILE.
     */
    private fun FileUtil.FileType.toDocumentType() =
            if (this == FileUtil.FileType.FOLDER) DocumentType.DISC_FOLDER else DocumentType.SHARED_FILE
}
