package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent
import ru.gardetra.sbis.communicator.generated.SignActions

/**
 * Событие для для старта передачи сообщения со статусом задачи
 *
 * @param action статус задачи отправляемого сообщения
 */
data class SendingSignMessageEvent(val action: SignActions) : SessionStateEvent
