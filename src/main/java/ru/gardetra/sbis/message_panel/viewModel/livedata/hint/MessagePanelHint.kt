/*
 * Declares the message panel hint contract: a string resource hint that can be set, reset and
 * observed as a stream, plus a configuration applied for enabled and disabled states.
 */
package ru.gardetra.sbis.message_panel.viewModel.livedata.hint

import androidx.annotation.StringRes
import io.reactivex.Observable

interface MessagePanelHint {
    fun setHint(@StringRes hint: Int)
    fun resetHint()
    fun getMessageHint(): Observable<Int>

    fun setHintConfig(messagePanelHintConfig: MessagePanelHintConfig)
    fun updateHintConfig(messagePanelHintConfig: MessagePanelHintConfig)
    fun getHintConfig(): MessagePanelHintConfig
    fun applyEnabledHint()
    fun applyDisabledHint()
}
