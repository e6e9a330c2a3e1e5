package ru.gardetra.sbis.design.view.input.text

import android.content.Context
import android.util.AttributeSet
import ru.gardetra.sbis.design.view.input.R

/**
 * Однострочное поле ввода текста.
 */
open class TextInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.TextInputViewTheme
) : SingleLineInputView(context, attrs, defStyleAttr, defStyleRes)
