package ru.gardetra.sbis.pin_code.view

import androidx.annotation.IdRes
import ru.gardetra.sbis.pin_code.R

/**
 * Перечисление типов превью полей для ввода Пин-кода
 *
 */
internal enum class CodeInputViewType(@IdRes val layoutRes: Int) {

    LIMITED_INPUT_VIEW(R.layout.pin_code_bubble_limited_input_view),
    DEFAULT_INPUT_VIEW(R.layout.pin_code_password_input_view);
}
