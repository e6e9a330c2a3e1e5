/*
 * Marks the integer and fraction parts of a Spannable amount with their own color and absolute
 * size spans, and can later remove or restyle those spans in place. Each part and property uses
 * its own private span class, so lookups by class find only spans this helper set and leave other
 * spans alone. Each setter stores the new value for later add calls and also swaps every existing
 * span of that kind for a new one over the same range.
 */
package ru.gardetra.sbis.design.view.input.money

import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.annotation.Px

/**
 * Оформление суммы в [MoneyInputView]: целая часть и дробная часть (с точкой) - своим цветом и размером.
 *
 * @param defaultTextSize размер текста без оформления
 */
internal class MoneyInputViewDecorationHelper(
    @ColorInt private var integerPartColor: Int,
    @Px private var integerPartSize: Int,
    @ColorInt private var fractionPartColor: Int,
    @Px private var fractionPartSize: Int,
    @Px private val defaultTextSize: Int
) {
    /**
     * Separate subclasses give each part and property a distinct class for getSpans and removeSpan
     * to search for.
     */
    private class IntegerColorSpan(color: Int) : ForegroundColorSpan(color)
    private class IntegerSizeSpan(size: Int) : AbsoluteSizeSpan(size)
    private class FractionColorSpan(color: Int) : ForegroundColorSpan(color)
    private class FractionSizeSpan(size: Int) : AbsoluteSizeSpan(size)

    /** Размер текста поля: с оформлением - размер целой части. */
    fun getTextSize(isDecorated: Boolean): Float = (if (isDecorated) integerPartSize else defaultTextSize).toFloat()

    /**
     * EXCLUSIVE_INCLUSIVE makes text typed at the span end join the part, while text typed at its
     * start stays outside. A span over 0..5 grows to 0..6 when a digit is inserted at 5, but moves
     * to 1..6 when one is inserted at 0.
     */
    fun addIntegerPartSpans(text: Spannable, start: Int, end: Int) {
        text.setSpan(IntegerColorSpan(integerPartColor), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        text.setSpan(IntegerSizeSpan(integerPartSize), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }

    fun addFractionPartSpans(text: Spannable, start: Int, end: Int) {
        text.setSpan(FractionColorSpan(fractionPartColor), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        text.setSpan(FractionSizeSpan(fractionPartSize), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }

    fun removeIntegerPartSpans(text: Spannable) = remove(text, IntegerColorSpan::class.java, IntegerSizeSpan::class.java)

    fun removeFractionPartSpans(text: Spannable) = remove(text, FractionColorSpan::class.java, FractionSizeSpan::class.java)

    fun setIntegerPartColor(text: Spannable, @ColorInt color: Int) {
        integerPartColor = color
        replace(text, IntegerColorSpan::class.java) { IntegerColorSpan(color) }
    }

    fun setIntegerPartSize(text: Spannable, @Px size: Int) {
        integerPartSize = size
        replace(text, IntegerSizeSpan::class.java) { IntegerSizeSpan(size) }
    }

    fun setFractionPartColor(text: Spannable, @ColorInt color: Int) {
        fractionPartColor = color
        replace(text, FractionColorSpan::class.java) { FractionColorSpan(color) }
    }

    fun setFractionPartSize(text: Spannable, @Px size: Int) {
        fractionPartSize = size
        replace(text, FractionSizeSpan::class.java) { FractionSizeSpan(size) }
    }

    private fun remove(text: Spannable, vararg kinds: Class<*>) {
        kinds.forEach { kind -> text.getSpans(0, text.length, kind).forEach(text::removeSpan) }
    }

    /**
     * These spans have no setters for color or size, so each span is removed and a fresh one from
     * create is set at the saved start and end. A text with no span of this kind is left
     * unchanged.
     */
    private fun <T> replace(text: Spannable, kind: Class<T>, create: () -> Any) {
        text.getSpans(0, text.length, kind).forEach { span ->
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            text.removeSpan(span)
            text.setSpan(create(), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
    }
}
