package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.buttons.SbisRoundButton

/**
 * Sets send button activation and isEnabled.
 *
 * @param sendButton [SbisRoundButton] - send button.
 */
internal suspend fun Flow<Boolean>.observeSendButtonActivation(sendButton: SbisRoundButton) {
    collect(object : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // Both flags always take the same value, so the button is never activated while
            // disabled.
            sendButton.isActivated = value
            sendButton.isEnabled = value
        }
    })
}
