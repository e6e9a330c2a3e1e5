/*
 * Reuses the plain send flow unchanged. It only overrides signActions, so the base class passes
 * the given task status to the interactor's sendMessage instead of null.
 */
package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.communicator.generated.SignActions
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel

/**
 * Состояние отправки сообщения с признаком задачи.
 */
@Deprecated(
    message = "https://portal.example/opendoc.html?guid=bb1754f3-4936-4641-bdc2-beec53070c4b"
)
internal class SendingSignMessageState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(
    viewModel: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>,
    override val signActions: SignActions
) :
    SendingSimpleMessageState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(viewModel)
