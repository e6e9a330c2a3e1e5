/*
 * Maps a Back key press, seen before the input method handles it, to a ClosedByRequest event
 * posted to the mediator.
 */
package ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard

import android.view.KeyEvent
import ru.gardetra.sbis.common_views.sbisview.SbisEditTextWithHideKeyboardListener

internal class BackButtonListener(
    private val mediator: KeyboardEventMediator
) : SbisEditTextWithHideKeyboardListener.OnKeyPreImeListener {

    /**
     * Only KEYCODE_BACK yields true; every other key code yields false and posts nothing.
     */
    override fun onKeyPreImeEvent(keyCode: Int, event: KeyEvent?): Boolean = when (keyCode) {
        KeyEvent.KEYCODE_BACK -> {
            mediator postKeyboardEvent ClosedByRequest
            true
        }
        else -> {
            false
        }
    }

}
