/*
 * Switches the message edit text between two layouts following a Boolean flow: an extended one
 * with text at the top and at least five lines, and a compact one that is vertically centred with
 * one line.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import android.view.Gravity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.gardetra.sbis.design.message_panel.view.layout.MessagePanelEditText

/**
 * Привязывает Flow<Boolean> к гравитации текста и минимальному числу строк в [MessagePanelEditText]
 */
internal suspend fun bindEditTextGravity(isExtendedFlow: Flow<Boolean>, editText: MessagePanelEditText) {
    // Repeated equal values are dropped, so gravity and minLines are reassigned only when the mode
    // actually flips.
    isExtendedFlow
        .distinctUntilChanged()
        .collect {
            if (it) {
                editText.gravity = Gravity.TOP
                editText.minLines = 5
            } else {
                editText.gravity = Gravity.CENTER_VERTICAL
                editText.minLines = 1
            }
        }
}
