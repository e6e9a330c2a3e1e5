package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionEvent

/**
 * Событие отмены текущего действия панели (цитаты, ответа, правки).
 */
class EventCancel : SessionEvent
