/*
 * Single-line number field that reuses the money text watcher with decoration turned off, so it
 * groups digits without coloring or resizing the parts. The fraction setting lives in the watcher.
 * Changing it swaps the allowed characters and reformats the current text.
 */
package ru.gardetra.sbis.design.view.input.number

import android.content.Context
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.money.MoneyInputViewDecorationHelper
import ru.gardetra.sbis.design.view.input.money.MoneyInputViewFraction
import ru.gardetra.sbis.design.view.input.money.MoneyInputViewTextWatcher
import ru.gardetra.sbis.design.view.input.text.SingleLineInputView

/**
 * Поле ввода числа: разряды разделяются пробелами, дробная часть ограничена [fraction];
 * в отличие от [MoneyInputView][ru.gardetra.sbis.design.view.input.money.MoneyInputView] без оформления частей.
 */
class NumberInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.NumberInputViewTheme
) : SingleLineInputView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The zero colors and sizes are not applied because isDecorated is false. The default size is
     * the field's current text size.
     */
    private val numberWatcher = MoneyInputViewTextWatcher(
        MoneyInputViewDecorationHelper(0, 0, 0, 0, binding.inputView.textSize.toInt()),
        binding.inputView
    ).apply { isDecorated = false }

    var fraction: MoneyInputViewFraction
        get() = numberWatcher.fraction
        set(value) {
            // Setting the same value again skips the key listener swap and the reformat.
            if (numberWatcher.fraction == value) return
            numberWatcher.fraction = value
            updateKeyListener()
            numberWatcher.afterTextChanged(binding.inputView.text)
        }

    /**
     * This must come after numberWatcher is declared, because updateKeyListener reads fraction
     * from it.
     */
    init {
        updateKeyListener()
    }

    private fun updateKeyListener() {
        actualKeyListener = DigitsKeyListener.getInstance(
            if (fraction == MoneyInputViewFraction.OFF) "0123456789 " else "0123456789. "
        )
    }
}
