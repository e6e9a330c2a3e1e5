package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel

/**
 * Состояние нового сообщения.
 *
 * @param clearText очистить текст и получателей при установке
 */
internal class CleanState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(
    viewModel: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>,
    clearText: Boolean
) : SimpleSendState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(viewModel) {

    init {
        addOnSetAction { cleanAction(liveData, viewModel, clearText) }
    }
}
