/*
 * Session event pairing an attachment with its metadata string; as a data class, equal when both
 * fields match.
 */
package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionEvent
import ru.gardetra.sbis.common_attachments.Attachment

@Deprecated("https://docs.example/opendoc.html?guid=00000000-0000-0000-0000-000000000000")
data class EventAudio(
        val attachment: Attachment,
        val metaData: String
) : SessionEvent
