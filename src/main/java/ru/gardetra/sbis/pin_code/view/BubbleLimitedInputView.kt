/*
 * Shows each entered character as its own CodeSpan cell, and as a dot when the code is masked. A
 * text watcher rebuilds the cells after every edit. setInputTypeAndMaxLength changes the keyboard
 * class, the length limit and the masking, then rebuilds the cells on the current text so the new
 * mask shows at once.
 */
package ru.gardetra.sbis.pin_code.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import ru.gardetra.sbis.pin_code.R

/**
 * Поле ввода кода ограниченной разрядности: каждый символ - ячейка ([CodeSpan]), при маскировании - точка.
 */
class BubbleLimitedInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    /**
     * applyCells reads this flag for each new span; changing it alone does not redraw existing
     * cells, so the setter calls applyCells afterwards.
     */
    private var isMaskedCode = false

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // afterTextChanged receives the live Editable, so applyCells sets spans directly on
            // the field's text.
            override fun afterTextChanged(text: Editable) = applyCells(text)
        })
    }

    /** Тип клавиатуры, маскирование и разрядность кода. */
    fun setInputTypeAndMaxLength(isMaskedCode: Boolean, isNumericKeyboard: Boolean, maxLength: Int) {
        this.isMaskedCode = isMaskedCode
        inputType = if (isNumericKeyboard) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
        // Assigning a new array replaces all previously set filters, including any from XML
        // attributes.
        filters = arrayOf(InputFilter.LengthFilter(maxLength))
        text?.let(::applyCells)
    }

    private fun applyCells(text: Editable) {
        // Old spans are removed first; without this, each edit would stack another CodeSpan on
        // every character.
        text.getSpans(0, text.length, CodeSpan::class.java).forEach(text::removeSpan)
        val width = resources.getDimensionPixelSize(R.dimen.pin_code_letter_width)
        val radius = resources.getDimension(R.dimen.pin_code_bubble_radius)
        for (index in text.indices) {
            // Each character gets one span over [index, index + 1), so for "123" the spans cover
            // 0–1, 1–2 and 2–3.
            text.setSpan(CodeSpan(currentTextColor, width, radius, isMaskedCode), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
