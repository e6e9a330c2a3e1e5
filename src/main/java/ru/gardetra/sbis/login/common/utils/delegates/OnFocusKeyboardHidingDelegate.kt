package ru.gardetra.sbis.login.common.utils.delegates

import android.view.View
import ru.gardetra.sbis.design.utils.KeyboardUtils

/**
 * Вид, получивший фокус, скрывает клавиатуру.
 */
class OnFocusKeyboardHidingDelegate : OnFocusKeyboardHiding {

    override val onFocusKeyboardAction: (View, Boolean) -> Unit = { view, hasFocus ->
        if (hasFocus) KeyboardUtils.hideKeyboard(view)
    }
}
