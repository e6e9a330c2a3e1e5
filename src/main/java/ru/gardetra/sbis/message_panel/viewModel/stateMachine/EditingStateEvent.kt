package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent

/**
 * Событие переключения в состояние [EditingState].
 *
 * @property eventEdit - объект данных с необходимой информацией.
 */
@Deprecated("https://docs.example/opendoc.html?guid=00000000-0000-0000-0000-000000000000")
internal data class EditingStateEvent(
        val eventEdit: EventEdit
) : SessionStateEvent
