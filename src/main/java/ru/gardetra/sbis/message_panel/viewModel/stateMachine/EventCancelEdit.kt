/*
 * Session event with an edited message's id; EditingState ignores it unless the id matches.
 */
package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import java.util.UUID
import ru.gardetra.sbis.common.util.statemachine.SessionEvent

@Deprecated("https://docs.example/opendoc.html?guid=00000000-0000-0000-0000-000000000000")
internal data class EventCancelEdit(val editingMessage: UUID) : SessionEvent
