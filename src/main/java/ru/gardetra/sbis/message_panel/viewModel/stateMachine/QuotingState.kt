/*
 * Quote state: on set it shows the quoted title and text, stores the quoted message uuid and, if
 * asked, requests the keyboard. EventCancel clears the quote and uuid and returns to the clean
 * state.
 */
package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.OpenedByRequest

/**
 * Состояние цитирования: сообщение отправится с цитатой [eventQuote].
 */
internal class QuotingState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(
    viewModel: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>,
    private val eventQuote: EventQuote
) : SimpleSendState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(viewModel) {

    init {
        addOnSetAction {
            val content = eventQuote.content
            liveData.setQuoteText(content.title, content.text, content.text)
            liveData.quotedMessageUuid.setValue(content.messageUuid)
            if (eventQuote.showKeyboard) {
                liveData.postKeyboardEvent(OpenedByRequest)
            }
        }
        event<EventCancel> {
            liveData.setQuoteText("", "", "")
            liveData.quotedMessageUuid.setValue(null)
            // Passing false asks the clean state not to clear the typed text and recipients; only
            // the quote is dropped.
            fire(CleanStateEvent(false))
        }
    }
}
