package ru.gardetra.sbis.design.custom_view_tools.utils

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.annotation.Px
import kotlin.math.ceil
import kotlin.math.roundToInt

/** Ширина текста [text] одной строкой в пикселях (с округлением вверх). */
@Px
fun Paint.getTextWidth(text: CharSequence): Int = ceil(measureText(text, 0, text.length)).toInt()

/** Перевод [value] dp в пиксели. */
@Px
fun Context.dp(value: Int): Int = (value * resources.displayMetrics.density).roundToInt()

/** Перевод [value] dp в пиксели. */
@Px
fun View.dp(value: Int): Int = context.dp(value)

/** Перевод [value] dp в пиксели. */
@Px
fun View.dp(value: Float): Int = (value * resources.displayMetrics.density).roundToInt()

/**
 * Запрос перестроения: пока идёт проход layout, запрос откладывается до его окончания.
 */
fun View.safeRequestLayout() {
    if (isInLayout) post { requestLayout() } else requestLayout()
    invalidate()
}

/** Перевод [value] dp в пиксели. */
@Px
fun android.content.res.Resources.dp(value: Int): Int = (value * displayMetrics.density).roundToInt()

/** Разместить вью с левым верхним углом в ([x], [y]) в её измеренном размере. */
fun View.layout(@Px x: Int, @Px y: Int) = layout(x, y, x + measuredWidth, y + measuredHeight)

/** Измерить вью, если она не скрыта ([View.GONE]). */
fun View.safeMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    if (visibility != View.GONE) measure(widthMeasureSpec, heightMeasureSpec)
}

/** Разместить вью в ([x], [y]) по её измеренному размеру, если она не скрыта ([View.GONE]). */
fun View.safeLayout(@Px x: Int, @Px y: Int) {
    if (visibility != View.GONE) layout(x, y)
}
