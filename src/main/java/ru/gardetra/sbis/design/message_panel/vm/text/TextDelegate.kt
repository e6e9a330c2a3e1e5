/*
 * Declares the message text, its observable flow and the callback for user edits.
 */
package ru.gardetra.sbis.design.message_panel.vm.text

import kotlinx.coroutines.flow.StateFlow

/**
 * Текст сообщения панели.
 */
interface TextDelegate {

    var text: String

    val messageText: StateFlow<String>

    fun onTextChanged(text: CharSequence)
}
