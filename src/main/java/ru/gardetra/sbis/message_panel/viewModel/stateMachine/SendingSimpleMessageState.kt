/*
 * Sends the composed message as soon as this state is set, passing the panel's text, attachments,
 * recipients, document, conversation, folder, sign actions, and quoted and answered messages. The
 * draft UUID is captured and reset before the result arrives. On error an alert is shown, the
 * draft UUID is put back and a clean-state event is fired. On success the text, keyboard and
 * attachments are cleared and a new-message draft is loaded. Subclasses change only signActions.
 */
package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import java.util.UUID

import timber.log.Timber

import ru.gardetra.sbis.common.rx.livedata.getValue
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.communicator.generated.SignActions
import ru.gardetra.sbis.message_panel.R
import ru.gardetra.sbis.message_panel.view.AlertDialogData
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.ClosedByRequest

/**
 * Базовое состояние отправки сообщения.
 */
@Deprecated(
    message = "https://portal.example/opendoc.html?guid=bb1754f3-4936-4641-bdc2-beec53070c4b"
)
internal open class SendingSimpleMessageState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(
    viewModel: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>
) : SendingState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(viewModel) {

    /**
     * Признак связанной задачи для отправляемого сообщения.
     */
    open val signActions: SignActions? = null

    init {
        addOnSetAction {
            sendMessage()
        }
    }

    private fun sendMessage() {
        with(viewModel) {
            onMessageSending()
            // cache() makes the Single run the send once and replay its result to any later
            // subscriber.
            val sendAction = messageInteractor.sendMessage(
                liveData.messageText.getValue(),
                attachmentPresenter.attachments,
                liveData.recipientsUuidList,
                liveData.document.getValue(),
                liveData.conversationUuid.getValue(),
                liveData.folderUuid.getValue(),
                signActions,
                liveData.quotedMessageUuid.getValue(),
                liveData.answeredMessageUuid.getValue(),
                null
            ).cache()
            // This is captured before the reset so that a failed send can restore the same draft
            // UUID in handleSendResult.
            val draftUuid = liveData.draftUuid
            liveData.resetDraftUuid()
            disposer += sendAction.subscribe { handleSendResult(draftUuid, it) }
        }
    }

    private fun handleSendResult(draftUuid: UUID?, result: MESSAGE_SENT_RESULT) {
        if (messageResultHelper.isSentResultError(result)) {
            showSendError(messageResultHelper.getSentResultError(result))
            draftUuid?.let { viewModel.liveData.setDraftUuid(it) }
            // This event is fired only on failure. The typed text is left in place here; only the
            // success branch clears it.
            fire(CleanStateEvent(false))
        } else {
            liveData.setMessageText("")
            viewModel.onMessageSent(result)
            if (viewModel.shouldHideKeyboardOnClear()) {
                liveData.postKeyboardEvent(ClosedByRequest)
            }
            attachmentPresenter.clearAttachments()
            loadDraftForNewMessage(viewModel.conversationInfo, viewModel.shouldClearRecipients())
        }
    }

    private fun showSendError(errorMessage: String?) {
        // A null or blank error message falls back to the generic send-error string, so the alert
        // and the log always get the resource text instead.
        var message = errorMessage
        if (message.isNullOrBlank()) {
            message = resourceProvider.getString(R.string.message_panel_error_send_message)
        }
        liveData.showAlertDialog(AlertDialogData(message))
        Timber.e("Send message failure %s", message)
    }

}
