/*
 * State-machine event carrying the UUID of an existing message whose edited text should be sent.
 */
package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import java.util.UUID

import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent

@Deprecated(
    message = "https://portal.example/opendoc.html?guid=bb1754f3-4936-4641-bdc2-beec53070c4b"
)
data class SendingEditMessageEvent(val messageUuid: UUID) : SessionStateEvent
