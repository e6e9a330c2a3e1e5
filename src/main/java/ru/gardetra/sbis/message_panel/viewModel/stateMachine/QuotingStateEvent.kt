package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent

/**
 * Событие запуска состояния цитирования [QuotingState].
 *
 * @property eventQuote событие, от которого зависит поведение стейта цитирования.
 */
@Deprecated("https://docs.example/opendoc.html?guid=00000000-0000-0000-0000-000000000000")
internal data class QuotingStateEvent(val eventQuote: EventQuote) : SessionStateEvent
