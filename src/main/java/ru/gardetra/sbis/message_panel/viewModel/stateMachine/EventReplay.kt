package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import java.util.UUID
import ru.gardetra.sbis.common.util.statemachine.SessionEvent

/**
 * Событие захвата сообщения для его пересылки.
 * @property conversationUuid идентификатор диалога/канала, в котором находится пересылаемое сообщение.
 * @property messageUuid идентификатор пересылаемого сообщения.
 * @property documentUuid псевдоним пересылаемого сообщения или иной идентификатор.
 * @property showKeyboard показывать (true) или нет (false) клавиатуру по окончании выполнения события.
 */
@Deprecated("https://docs.example/opendoc.html?guid=00000000-0000-0000-0000-000000000000")
data class EventReplay(
    val conversationUuid: UUID,
    val messageUuid: UUID,
    val documentUuid: UUID,
    val showKeyboard: Boolean
) : SessionEvent
