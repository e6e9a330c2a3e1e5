/*
 * Keeps the text only in the state flow, so both the text setter and onTextChanged reach
 * messageText collectors.
 */
package ru.gardetra.sbis.design.message_panel.vm.text

import kotlinx.coroutines.flow.MutableStateFlow

internal class TextDelegateImpl : TextDelegate {

    override val messageText = MutableStateFlow("")

    override var text: String
        get() = messageText.value
        set(value) {
            messageText.value = value
        }

    override fun onTextChanged(text: CharSequence) {
        this.text = text.toString()
    }
}
