package ru.gardetra.sbis.design.view.input.base

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.view.input.R

/**
 * Состояние проверки значения поля ввода: сообщение [message] под полем и цвет оформления,
 * который берётся из атрибута [tag].
 */
sealed class ValidationStatus(val message: String, @AttrRes val tag: Int) {
    /**
     * Each subclass fixes its color attribute, so callers only choose the message.
     */
    class Default(message: String) : ValidationStatus(message, R.attr.inputView_validationDefaultColor)
    class Error(message: String) : ValidationStatus(message, R.attr.inputView_validationErrorColor)
    class Success(message: String) : ValidationStatus(message, R.attr.inputView_validationSuccessColor)
    class Warning(message: String) : ValidationStatus(message, R.attr.inputView_validationWarningColor)
}

/**
 * Оформление состояния проверки: фон поля [selector] и цвет сообщения [color].
 */
class ValidationStatusSelector(val selector: Drawable, @ColorInt val color: Int)

/**
 * Строит оформление каждого состояния проверки по цветам атрибутов поля.
 */
internal class ValidationStatusSelectorFactory {

    /**
     * Each entry pairs a theme attribute, used as the map key and as the fallback theme color,
     * with the field's styleable index. A color set in the field's attributes takes priority.
     */
    operator fun invoke(context: Context, array: TypedArray): Map<Int, ValidationStatusSelector> = mapOf(
        R.attr.inputView_validationDefaultColor to R.styleable.BaseInputView_inputView_validationDefaultColor,
        R.attr.inputView_validationErrorColor to R.styleable.BaseInputView_inputView_validationErrorColor,
        R.attr.inputView_validationSuccessColor to R.styleable.BaseInputView_inputView_validationSuccessColor,
        R.attr.inputView_validationWarningColor to R.styleable.BaseInputView_inputView_validationWarningColor
    ).mapValues { (attr, index) ->
        val color = array.getColor(index, ThemeUtil.getThemeColorInt(context, attr))
        // A transparent fill with a stroke of about 1 dp, never thinner than 1 px: a density of
        // 2.75 is truncated to 2 px.
        val border = GradientDrawable().apply {
            setColor(0)
            setStroke((context.resources.displayMetrics.density).toInt().coerceAtLeast(1), color)
        }
        ValidationStatusSelector(border, color)
    }
}
