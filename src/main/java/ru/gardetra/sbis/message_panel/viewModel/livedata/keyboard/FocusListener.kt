/*
 * Relays focus changes: the optional callback gets the new flag first, then the mediator receives
 * OpenedByFocus on gain or ClosedByFocus on loss.
 */
package ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard

import android.view.View

internal class FocusListener(
    private val mediator: KeyboardEventMediator,
    private val focusCallback: ((Boolean) -> Unit)?
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        focusCallback?.invoke(hasFocus)
        mediator postKeyboardEvent if (hasFocus) {
            OpenedByFocus
        } else {
            ClosedByFocus
        }
    }

}
