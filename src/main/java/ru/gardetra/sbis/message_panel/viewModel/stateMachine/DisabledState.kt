/*
 * Disabled panel: on set it turns input off. EventEnable and EventEnableWithDraft both turn input
 * back on, reset the conversation info and load the new-message draft, which clears recipients.
 */
package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel

/**
 * Отключённая панель: ввод недоступен, пока панель не включат.
 */
internal class DisabledState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(
    viewModel: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>
) : BaseState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(viewModel) {

    init {
        addOnSetAction { liveData.setMessagePanelEnabled(false) }
        event<EventEnable> { enable() }
        event<EventEnableWithDraft> { enable() }
    }

    private fun enable() {
        liveData.setMessagePanelEnabled(true)
        // The reset happens before the load, so the draft is looked up with the reset conversation
        // info.
        viewModel.resetConversationInfo()
        loadDraftForNewMessage(viewModel.conversationInfo, true)
    }
}
