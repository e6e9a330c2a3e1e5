package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionEvent
import ru.gardetra.sbis.message_panel.model.ShareContent

/**
 * Событие захвата сообщения для его пересылки или пересылки документа с распознаванием.
 * @property content контент, используемый для ответа на него.
 */
@Deprecated("https://docs.example/opendoc.html?guid=00000000-0000-0000-0000-000000000000")
data class EventShare(
    val content: ShareContent
) : SessionEvent
