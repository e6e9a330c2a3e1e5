package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionEvent
import ru.gardetra.sbis.message_panel.model.EditContent

/**
 * Starts editing. EditingState fetches the body when the content's text or subtitle is null.
 */
@Deprecated("https://docs.example/opendoc.html?guid=00000000-0000-0000-0000-000000000000")
data class EventEdit(
        /** Подпись при использовании подхода с цитированием. */
        val title: String,
        /** Данные редактируемого сообщения. */
        val content: EditContent
) : SessionEvent
