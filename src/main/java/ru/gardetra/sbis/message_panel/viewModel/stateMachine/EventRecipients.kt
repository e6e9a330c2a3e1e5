package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import java.util.UUID
import ru.gardetra.sbis.common.util.statemachine.SessionEvent

/**
 * Событие ввода / установки адресатов для исходящего сообщения.
 * @property recipients список новых адресатов.
 * @property isUserSelected Был ли выбор осуществлён самостоятельно пользователем - true в таком случае.
 */
@Deprecated("https://docs.example/opendoc.html?guid=00000000-0000-0000-0000-000000000000")
data class EventRecipients(
    val recipients: List<UUID>,
    val isUserSelected: Boolean = false
) : SessionEvent
