package ru.gardetra.sbis.login.common.utils.delegates

import android.view.View

/**
 * Скрытие клавиатуры, когда фокус получает вид вне полей ввода.
 */
interface OnFocusKeyboardHiding {

    val onFocusKeyboardAction: (View, Boolean) -> Unit
}
