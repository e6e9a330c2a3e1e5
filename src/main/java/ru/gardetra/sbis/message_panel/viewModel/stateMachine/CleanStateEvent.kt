package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent

/**
 * Событие перехода в состояние нового сообщения [CleanState].
 *
 * @property clearText очистить текст сообщения и получателей
 */
internal data class CleanStateEvent(val clearText: Boolean = true) : SessionStateEvent
