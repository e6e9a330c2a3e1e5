/*
 * Sends a recorded audio attachment as a message as soon as this state is set. The first draft id
 * is taken, the audio file is added to that draft, the draft is saved and its id reset, and then
 * the message is sent. The send carries the panel's attachments, recipients, document,
 * conversation, quoted message and the audio metadata. Attachment updates are paused before the
 * upload and resumed when the send result arrives. An error result shows a toast and returns to
 * the clean state, while success notifies the view model and loads a fresh draft for the next
 * message.
 */
package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import io.reactivex.Completable
import ru.gardetra.sbis.common.rx.livedata.getValue
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common_attachments.Attachment
import ru.gardetra.sbis.message_panel.R
import ru.gardetra.sbis.message_panel.attachments.MessagePanelAttachmentPresenterImpl
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.ClosedByRequest
import timber.log.Timber
import java.util.UUID

/**
 * Состояние отправки аудиосообщения [SendingAudioMessageEvent].
 *
 * @param attachment          аудио вложение для отправки
 * @param metaData            meta-данные аудио вложения
 */
@Deprecated("https://docs.example/opendoc.html?guid=00000000-0000-0000-0000-000000000000")
internal class SendingAudioMessageState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(
    viewModel: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>,
    private val attachment: Attachment,
    private val metaData: String
) :
    SendingState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(viewModel) {

    init {
        addOnSetAction {
            startSending()
        }
    }

    /**
     * Начало процесса отправки. Добавить вложение к стандартным, превратить черновик в настоящее сообщение, отправить его.
     */
    private fun startSending() {
        // This cast throws ClassCastException unless the presenter is this concrete class, which
        // provides the pause and resume of attachment updates used below.
        val attachmentPresenter = viewModel.attachmentPresenter as MessagePanelAttachmentPresenterImpl
        viewModel.onMessageSending()
        // firstOrError takes exactly one draft id. If the stream completes without emitting one,
        // the chain ends in an error and the result handler below never runs.
        viewModel.liveData.draftUuidUpdater
            .firstOrError()
            .flatMap { draftUuid: UUID ->
                attachmentPresenter.pauseAttachmentsUpdate()

                // The steps run strictly in order. fromCallable defers resetDraft until the draft
                // has been saved; calling it directly would reset the id while the chain is being
                // assembled, before the audio file is even added.
                attachmentsInteractor.addAttachments(draftUuid, listOf(attachment.uri))
                    .andThen(viewModel.saveDraft(draftUuid))
                    .andThen(Completable.fromCallable(::resetDraft))
                    .andThen(
                        messageInteractor.sendMessage(
                            null,
                            this@SendingAudioMessageState.attachmentPresenter.attachments,
                            liveData.recipientsUuidList,
                            liveData.document.value,
                            liveData.conversationUuid.value,
                            null,
                            null,
                            liveData.quotedMessageUuid.value,
                            null,
                            metaData
                        )
                    )
            }
            .subscribe { sentResult ->
                attachmentPresenter.resumeAttachmentsUpdate()

                // A failed send is logged, reported with a toast and moves the panel to the clean
                // state. On this path the draft id is not reset a second time and attachments are
                // not cleared here.
                if (messageResultHelper.isSentResultError(sentResult)) {
                    Timber.e("Send message failure %s", messageResultHelper.getSentResultError(sentResult))
                    liveData.showToast(resourceProvider.getString(R.string.message_panel_error_send_message))
                    fire(CleanStateEvent())
                } else {
                    viewModel.onMessageSent(sentResult)

                    if (viewModel.shouldHideKeyboardOnClear()) {
                        liveData.postKeyboardEvent(ClosedByRequest)
                    }
                    // After a successful send, the draft id is reset and the attachments are
                    // cleared before a new draft is loaded, so the next draft starts from a fresh
                    // id and an empty attachment list.
                    viewModel.liveData.resetDraftUuid()
                    this@SendingAudioMessageState.attachmentPresenter.clearAttachments()
                    loadDraftForNewMessage(viewModel.conversationInfo, viewModel.shouldClearRecipients())
                }
            }.also { disposer += it }
    }

    /**
     * Called only through Completable.fromCallable in the send chain, so it runs as one ordered
     * step there.
     */
    private fun resetDraft() = viewModel.liveData.resetDraftUuid()
}
