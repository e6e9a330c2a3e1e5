/*
 * Sends the edited text of one existing message when this state is set, then returns the panel to
 * a new-message draft. On activation it marks the view model as sending, drops the draft UUID and
 * subscribes to the interactor's edit call. The result clears attachments. An error shows a toast,
 * while success closes the keyboard if needed and reports the edit. Either way a draft for a new
 * message is loaded.
 */
package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import java.util.UUID

import timber.log.Timber

import ru.gardetra.sbis.common.rx.livedata.getValue
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.message_panel.R
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.ClosedByRequest

@Deprecated(
    message = "https://portal.example/opendoc.html?guid=bb1754f3-4936-4641-bdc2-beec53070c4b"
)
internal class SendingEditMessageState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(
    viewModel: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>,
    private val messageUuid: UUID
) :
    SendingState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(viewModel) {

    init {
        addOnSetAction {
            sendEditMessage()
        }
    }

    private fun sendEditMessage() {
        with(viewModel) {
            onMessageSending()
            // The draft UUID is dropped before the request starts. Unlike the simple send path, it
            // is not restored if the edit fails.
            liveData.resetDraftUuid()
            // The subscription is added to disposer together with the view model's other work. A
            // null message text is sent as an empty string.
            disposer += messageInteractor.editMessage(
                messageUuid,
                liveData.messageText.getValue() ?: ""
            )
                .subscribe { handleEditResult(it) }
        }
    }

    private fun handleEditResult(result: MESSAGE_RESULT) {
        // Attachments are cleared whether or not the edit succeeded.
        attachmentPresenter.clearAttachments()
        if (messageResultHelper.isResultError(result)) {
            Timber.e("Editing failure %s", messageResultHelper.getResultError(result))
            liveData.showToast(
                resourceProvider.getString(R.string.message_panel_comment_edit_message)
            )
        } else {
            if (viewModel.shouldHideKeyboardOnClear()) {
                liveData.postKeyboardEvent(ClosedByRequest)
            }
            viewModel.onMessageEdit(result)
        }
        // This runs after both branches, so a failed edit also ends with loading the new-message
        // draft.
        loadDraftForNewMessage(viewModel.conversationInfo, viewModel.shouldClearRecipients())
    }

}
