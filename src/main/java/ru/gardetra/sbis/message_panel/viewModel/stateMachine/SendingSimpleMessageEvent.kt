package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent

/**
 * Событие перехода к отправке сообщения [SendingSimpleMessageState].
 */
internal class SendingSimpleMessageEvent : SessionStateEvent
