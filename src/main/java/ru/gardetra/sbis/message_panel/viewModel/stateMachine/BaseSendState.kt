/*
 * Base for states that can start a send, an edit, a reply, a quote, a share or an audio send, or
 * can disable the panel. Each handler only fires the matching state event, and the state machine
 * then builds the next state.
 */
package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel

/**
 * Базовое состояние, из которого панель отправляет сообщение и начинает правку, ответ, цитату.
 */
internal abstract class BaseSendState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(
    viewModel: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>
) : BaseState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(viewModel) {

    init {
        // Share passes only the event's content on, and audio passes its attachment and metadata.
        event<EventSend> { fire(SendingSimpleMessageEvent()) }
        event<EventEdit> { fire(EditingStateEvent(it)) }
        event<EventReplay> { fire(ReplayingStateEvent(it)) }
        event<EventQuote> { fire(QuotingStateEvent(it)) }
        event<EventShare> { fire(SharingStateEvent(it.content)) }
        event<EventAudio> { fire(SendingAudioMessageEvent(it.attachment, it.metaData)) }
        event<EventDisable> { fire(DisabledStateEvent()) }
    }
}
