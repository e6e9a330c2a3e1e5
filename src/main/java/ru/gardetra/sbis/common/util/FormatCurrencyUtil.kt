package ru.gardetra.sbis.common.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.roundToLong

/**
 * Форматирование денежных сумм: разряды через пробел, копейки через запятую ("1 500,50"),
 * округлённые суммы без копеек ("1 501"), по желанию со знаком валюты.
 */
object FormatCurrencyUtil {

    /** Код рубля. */
    const val RUB_CURRENCY = "RUB"

    private const val RUB_SIGN = "₽"

    private fun format(pattern: String, value: Number): String {
        val symbols = DecimalFormatSymbols(Locale.ROOT).apply {
            groupingSeparator = ' '
            decimalSeparator = ','
        }
        return DecimalFormat(pattern, symbols).format(value)
    }

    private fun withSign(text: String, withCurrency: Boolean) = if (withCurrency) "$text $RUB_SIGN" else text

    /** Сумма с копейками. */
    @JvmStatic
    fun formatCurrency(money: Double, withCurrency: Boolean): String =
        withSign(format("#,##0.00", money), withCurrency)

    /** Сумма, округлённая до рублей. */
    @JvmStatic
    fun formatRoundingCurrency(money: Double, withCurrency: Boolean): String =
        withSign(format("#,##0", money.roundToLong()), withCurrency)

    /**
     * Сумма с копейками: рубли цветом [integerColorRes] и размером [integerSizeRes], копейки (с запятой)
     * цветом [fractionColorRes] и размером [fractionSizeRes]; 0 - без оформления.
     */
    @JvmStatic
    @JvmOverloads
    fun formatCurrencyAsSpannable(
        context: Context,
        money: Double,
        withCurrency: Boolean,
        @ColorRes integerColorRes: Int = 0,
        @DimenRes integerSizeRes: Int = 0,
        @ColorRes fractionColorRes: Int = 0,
        @DimenRes fractionSizeRes: Int = 0
    ): Spannable {
        val text = formatCurrency(money, withCurrency)
        val fractionStart = text.indexOf(',')
        val result = SpannableString(text)
        style(context, result, 0, fractionStart, integerColorRes, integerSizeRes)
        style(context, result, fractionStart, text.length, fractionColorRes, fractionSizeRes)
        return result
    }

    /** Сумма, округлённая до рублей, цветом [colorRes]. */
    @JvmStatic
    fun formatRoundingCurrencyAsSpannable(
        context: Context,
        money: Double,
        withCurrency: Boolean,
        @ColorRes colorRes: Int
    ): Spannable {
        val text = formatRoundingCurrency(money, withCurrency)
        return SpannableString(text).also { style(context, it, 0, text.length, colorRes, 0) }
    }

    private fun style(context: Context, text: SpannableString, start: Int, end: Int, colorRes: Int, sizeRes: Int) {
        if (colorRes != 0) {
            text.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (sizeRes != 0) {
            text.setSpan(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(sizeRes)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
