/*
 * Phone number input field: it keeps the standard edit-text default style and switches the input
 * type to phone in `init`, so the phone keypad is shown.
 */
package ru.gardetra.sbis.design.text_span.text.masked

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Поле ввода номера телефона.
 */
class PhoneEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        inputType = InputType.TYPE_CLASS_PHONE
    }
}
