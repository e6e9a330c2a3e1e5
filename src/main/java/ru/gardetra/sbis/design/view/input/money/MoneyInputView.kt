/*
 * Single-line money amount field that hands text formatting to a MoneyInputViewTextWatcher built
 * around a MoneyInputViewDecorationHelper. The fraction and isDecorated properties keep their
 * state in the watcher. When either value changes, the view updates the key listener or the text
 * sizes and calls afterTextChanged directly to reformat the current text. Init must create the
 * helper before the watcher, and the watcher before any property access.
 */
package ru.gardetra.sbis.design.view.input.money

import android.content.Context
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.annotation.Px
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.text.SingleLineInputView

/**
 * Представление поля ввода для денежной суммы.
 */
class MoneyInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.MoneyInputViewTheme
) : SingleLineInputView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Holds the colors and sizes for the integer and fraction parts, plus the default text size,
     * and is shared with the watcher.
     */
    private val decorationHelper: MoneyInputViewDecorationHelper
    private val moneyTextWatcher: MoneyInputViewTextWatcher

    /**
     * Количество знаков после запятой.
     */
    var fraction: MoneyInputViewFraction
        get() {
            return moneyTextWatcher.fraction
        }
        set(value) {
            // The old value is taken before the write so the work below runs only on a real
            // change, and setting the same fraction again only rewrites it.
            val oldValue = moneyTextWatcher.fraction
            moneyTextWatcher.fraction = value

            if (oldValue != value) {
                updateKeyListener(value)
                // Reformats the existing text so it matches the new fraction without waiting for
                // the next edit.
                moneyTextWatcher.afterTextChanged(
                    binding.inputView.text
                )
            }
        }

    /**
     * Включено ли форматирование для значения.
     */
    var isDecorated: Boolean
        get() {
            return moneyTextWatcher.isDecorated
        }
        set(value) {
            val oldValue = moneyTextWatcher.isDecorated
            moneyTextWatcher.isDecorated = value

            if (oldValue != value) {
                // Sizes are read from the watcher, which already holds the new flag, before the
                // text is reformatted.
                updateTextSizes()
                moneyTextWatcher.afterTextChanged(binding.inputView.text)
            }
        }

    init {
        val array = context.theme.obtainStyledAttributes(
            attrs, R.styleable.MoneyInputView, defStyleAttr, defStyleRes
        )
        try {
            decorationHelper = MoneyInputViewDecorationHelper(
                integerPartColor = array.getColor(
                    R.styleable.MoneyInputView_inputView_moneyColor,
                    ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.secondaryTextColor)
                ),
                integerPartSize = array.getDimensionPixelSize(
                    R.styleable.MoneyInputView_inputView_moneySize,
                    ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.fontSize_4xl_scaleOn)
                ),
                fractionPartColor = array.getColor(
                    R.styleable.MoneyInputView_inputView_fractionColor,
                    ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.readonlyTextColor)
                ),
                fractionPartSize = array.getDimensionPixelSize(
                    R.styleable.MoneyInputView_inputView_fractionSize,
                    ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.fontSize_2xl_scaleOn)
                ),
                defaultTextSize = context.theme.obtainStyledAttributes(
                    attrs, R.styleable.BaseInputView, defStyleAttr, defStyleRes
                ).let { baseArray ->
                    try {
                        // The default value size comes from the BaseInputView styleable, read
                        // through a second typed array that its own finally recycles.
                        baseArray.getDimensionPixelSize(
                            R.styleable.BaseInputView_inputView_valueSize,
                            ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.fontSize_l_scaleOn)
                        )
                    } finally {
                        baseArray.recycle()
                    }
                }
            )

            // Built after decorationHelper because it takes the helper, and before the property
            // writes below because they read this watcher.
            moneyTextWatcher = MoneyInputViewTextWatcher(decorationHelper, binding.inputView)

            // Устанавливаем isDecorated из атрибутов
            isDecorated = array.getBoolean(
                R.styleable.MoneyInputView_inputView_isDecorated,
                true
            )
            // The isDecorated setter refreshes sizes only when the value differs from the
            // watcher's starting one, so this call applies the sizes even when the attribute
            // matches that starting value.
            if (isDecorated) {
                updateTextSizes()
            }
        } finally {
            // The finally block releases the typed array even if reading an attribute or building
            // the helper throws.
            array.recycle()
        }

        // Runs after the try block because fraction reads moneyTextWatcher. The initial listener
        // therefore follows the watcher's starting fraction rather than going through the setter.
        updateKeyListener(fraction)
    }

    /**
     * Обновить [actualKeyListener].
     */
    private fun updateKeyListener(fraction: MoneyInputViewFraction) {
        // OFF allows only digits and a space, and every other fraction also allows '.'; switching
        // to OFF therefore stops the point from being typed.
        val digits: String =  when (fraction) {
            MoneyInputViewFraction.OFF -> DIGITS_ONLY
            else -> DIGITS_AND_POINTER
        }
        actualKeyListener = DigitsKeyListener.getInstance(digits)
    }

    /**
     * Установка текущих параметров размера для всех текстовых полей.
     */
    private fun updateTextSizes() {
        val sizeFromTextWatcher = moneyTextWatcher.getTextSize()
        // The watcher's size is applied in pixels to both the value and the hint so the hint
        // matches the typed text.
        binding.inputView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeFromTextWatcher)
        binding.inputViewHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeFromTextWatcher)
    }

    fun setFractionPartColor(@ColorInt color: Int) {
        // Acts on the text currently in the field through the helper, as do the three other part
        // setters below.
        decorationHelper.setFractionPartColor(binding.inputView.editableText, color)
    }

    fun setFractionPartSize(@Px sizePx: Int) {
        decorationHelper.setFractionPartSize(binding.inputView.editableText, sizePx)
    }

    fun setIntegerPartColor(@ColorInt color: Int) {
        decorationHelper.setIntegerPartColor(binding.inputView.editableText, color)
    }

    fun setIntegerPartSize(@Px sizePx: Int) {
        decorationHelper.setIntegerPartSize(binding.inputView.editableText, sizePx)
    }

    private companion object {
        private const val DIGITS_ONLY = "0123456789 "
        private const val DIGITS_AND_POINTER = "0123456789. "
    }
}
