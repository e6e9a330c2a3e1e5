package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent

/**
 * Событие отображения ответа на сообщение [ReplayingState].
 *
 * @property eventReplay событие, от которого зависит поведение стейта ответа на сообщение.
 */
@Deprecated("https://docs.example/opendoc.html?guid=00000000-0000-0000-0000-000000000000")
internal data class ReplayingStateEvent(val eventReplay: EventReplay) : SessionStateEvent
