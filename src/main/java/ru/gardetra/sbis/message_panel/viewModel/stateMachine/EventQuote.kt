package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionEvent
import ru.gardetra.sbis.message_panel.model.QuoteContent

/**
 * Событие захвата сообщения для его цитирования и ответа на него.
 * @property content контент, используемый для цитирования и ответа на него.
 * @property showKeyboard показывать (true) или нет (false) клавиатуру по окончании выполнения события.
 */
@Deprecated("https://docs.example/opendoc.html?guid=00000000-0000-0000-0000-000000000000")
data class EventQuote(
    val content: QuoteContent,
    val showKeyboard: Boolean = true
) : SessionEvent
