package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionEvent
import ru.gardetra.sbis.communicator.generated.SignActions

/**
 * Событие захвата сообщения для его подписания простой электронной подписью.
 * @property action действие для последующего выполнении подписания
 */
data class EventSign(val action: SignActions) : SessionEvent
