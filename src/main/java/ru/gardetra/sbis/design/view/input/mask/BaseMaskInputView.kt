package ru.gardetra.sbis.design.view.input.mask

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.text.SingleLineInputView

/**
 * Поле ввода значения по маске: введённые символы раскладываются по маске наследника
 * ([createMaskTextWatcher]).
 */
abstract class BaseMaskInputView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : SingleLineInputView(context, attrs, defStyleAttr, defStyleRes) {

    private val maskTextWatcher: BaseMaskInputViewTextWatcher

    init {
        val array = this.context.theme.obtainStyledAttributes(attrs, R.styleable.MaskInputView, defStyleAttr, defStyleRes)
        try {
            maskTextWatcher = createMaskTextWatcher(array, attrs, defStyleAttr, defStyleRes)
        } finally {
            array.recycle()
        }
        binding.inputView.addTextChangedListener(maskTextWatcher)
    }

    /** Обработчик ввода по маске поля. */
    abstract fun createMaskTextWatcher(
        maskInputViewArray: TypedArray,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ): BaseMaskInputViewTextWatcher
}

/**
 * Обработчик ввода по маске: после каждого изменения приводит текст к маске ([format]).
 */
abstract class BaseMaskInputViewTextWatcher : TextWatcher {

    private var isFormatting = false

    /** Текст [text], приведённый к маске. */
    abstract fun format(text: CharSequence): String

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (s == null || isFormatting) return
        val formatted = format(s)
        if (formatted == s.toString()) return
        isFormatting = true
        s.replace(0, s.length, formatted)
        isFormatting = false
    }
}

/**
 * Маска [inputMaskValue]: '0' - место цифры, остальные символы ставятся сами между цифрами.
 * Например, по маске "00.00.00" ввод "010125" даёт "01.01.25"; лишние цифры отбрасываются.
 *
 * @param text начальный текст поля: приводится к маске сразу
 */
class MaskInputViewTextWatcher(
    private val inputMaskValue: String,
    text: Editable?
) : BaseMaskInputViewTextWatcher() {

    init {
        text?.let(::afterTextChanged)
    }

    override fun format(text: CharSequence): String {
        // While the text still follows the mask from its start, a mask symbol in its place was put
        // there by the mask, not typed: "+7 (9" under "+7 (000)" gives "9", "97" gives "97".
        var formatted = true
        val digits = text.filterIndexed { index, char ->
            val symbol = inputMaskValue.getOrNull(index)
            formatted = formatted && (char == symbol || symbol == DIGIT && char.isDigit())
            char.isDigit() && !(formatted && symbol != DIGIT)
        }
        val result = StringBuilder()
        var next = 0
        for (symbol in inputMaskValue) {
            if (next == digits.length) break
            if (symbol == DIGIT) result.append(digits[next++]) else result.append(symbol)
        }
        return result.toString()
    }

    private companion object {
        const val DIGIT = '0'
    }
}
