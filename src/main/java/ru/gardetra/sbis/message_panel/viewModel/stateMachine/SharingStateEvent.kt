package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent
import ru.gardetra.sbis.message_panel.model.ShareContent

/**
 * Событие открытия экрана отправки с внешним контентом.
 *
 * @param content контент для отправки.
 */
@Deprecated(
    message = "https://portal.example/opendoc.html?guid=bb1754f3-4936-4641-bdc2-beec53070c4b"
)
/**
 * SimpleSendState accepts such content and applies it to the panel when it is set.
 */
data class SharingStateEvent(val content: ShareContent) : SessionStateEvent
