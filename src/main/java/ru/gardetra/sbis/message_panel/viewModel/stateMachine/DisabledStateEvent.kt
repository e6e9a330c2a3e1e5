package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent

/**
 * Событие перехода в отключённое состояние [DisabledState].
 */
internal class DisabledStateEvent : SessionStateEvent
