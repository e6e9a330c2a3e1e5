/*
 * Date and time input field that picks one fixed mask from the inputView_format attribute and
 * passes it, with the field's current text, to a MaskInputViewTextWatcher. The init block limits
 * which characters can be typed, and createMaskTextWatcher reads the style attributes to choose
 * the pattern.
 */
package ru.gardetra.sbis.design.view.input.mask.date

import android.content.Context
import android.content.res.TypedArray
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.mask.BaseMaskInputView
import ru.gardetra.sbis.design.view.input.mask.BaseMaskInputViewTextWatcher
import ru.gardetra.sbis.design.view.input.mask.MaskInputViewTextWatcher

/**
 * Поле ввода для даты.
 *
 * Формат задаётся атрибутом [R.styleable.DateInputView_inputView_format].
 */
class DateInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.DateInputViewTheme
) : BaseMaskInputView(context, attrs, defStyleAttr, defStyleRes) {

    init {
        // Accepts digits, '.', ':', a plain space and U+2007, which covers every separator used in
        // the patterns below.
        actualKeyListener = DigitsKeyListener.getInstance("0123456789.: \u2007")
    }

    override fun createMaskTextWatcher(
        maskInputViewArray: TypedArray,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ): BaseMaskInputViewTextWatcher {
        // Reads the DateInputView styleable with the same attrs and style defaults that the base
        // view received.
        val array = context.theme.obtainStyledAttributes(
            attrs, R.styleable.DateInputView, defStyleAttr, defStyleRes
        )
        return MaskInputViewTextWatcher(
            inputMaskValue = when (array.getInt(R.styleable.DateInputView_inputView_format, 2)) {
                // A missing attribute gives 2, and any value outside 0..5 also falls back to the
                // date-time pattern, so 7 gives "00.00.00 00:00".
                0 -> DATE_PATTERN
                1 -> TIME_PATTERN
                2 -> DATETIME_PATTERN
                3 -> DATE_WITH_FULL_YEAR_PATTERN
                4 -> DATE_WITHOUT_YEAR_PATTERN
                5 -> ONLY_YEAR_PATTERN
                else -> DATETIME_PATTERN
            }, binding.inputView.text
        ).also {
            // Recycled only after the format has been read, because that value is used while the
            // watcher is being built.
            array.recycle()
        }
    }

    private companion object {
        private const val DATE_PATTERN = "00.00.00"
        private const val DATE_WITH_FULL_YEAR_PATTERN = "00.00.0000"
        private const val DATE_WITHOUT_YEAR_PATTERN = "00.00"
        private const val DATETIME_PATTERN = "00.00.00 00:00"
        private const val TIME_PATTERN = "00:00"
        private const val ONLY_YEAR_PATTERN = "0000"
    }
}
