package ru.gardetra.sbis.commonstorekeeper.presentation.util

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Утилиты для форматирования текста.
 */
object TextFormatUtils {

    /**
     * For example, formatDigits(0.125, 2) gives "0.13".
     */
    val DIGIT_ROUNDING_MODE = RoundingMode.HALF_UP

    /**
     * Default-locale symbols with the separators forced. DecimalTextWatcher looks for a literal
     * '.' and ' ', so formats used with it need these symbols.
     */
    val decimalSymbols = DecimalFormatSymbols().apply {
        groupingSeparator = ' '
        decimalSeparator = '.'
    }

    /**
     * Groups of three, e.g. 1234567.5 becomes "1 234 567.50". When the integer part has more than
     * 14 digits, DecimalFormat keeps only the low-order 14.
     */
    val amountFormat = DecimalFormat("##,###,##0.00", decimalSymbols).apply {
        maximumIntegerDigits = 14
    }

    val quantityFormat = DecimalFormat("##,###,##0.000", decimalSymbols)
        .apply { maximumIntegerDigits = MAX_INTEGER_DIGITS_COUNT }

    /**
     * The zero minimum overrides the pattern's ".0", so 5 becomes "5" and 1.25 becomes "1.25".
     */
    val numberFormat = DecimalFormat("###,###,##0.0#####", decimalSymbols).apply {
        maximumIntegerDigits = 9
        maximumFractionDigits = 6
        minimumFractionDigits = 0
    }

    val onlyIntegerFormat = DecimalFormat("##,###,##0", decimalSymbols).apply {
        maximumIntegerDigits = MAX_INTEGER_DIGITS_COUNT
    }

    /**
     * Форматировать число.
     *
     * @param value               число.
     * @param maxFractionDigits   максимальное количество цифр дробной части.
     * @param minFractionDigits   минимальное количество цифр дробной части.
     * @param useNbspSeparator    использовать nbsp в качестве разделителя тысяч.
     * @param decimalSeparator    разделитель дробной части.
     * @return отформатированное число.
     */
    fun formatDigits(
        value: Number,
        maxFractionDigits: Int = 6,
        minFractionDigits: Int = 0,
        useNbspSeparator: Boolean = false,
        decimalSeparator: Char = '.'
    ): String {
        // A new DecimalFormat is built on every call from the default locale pattern. Only the
        // fraction limits, rounding and separators are overridden.
        return DecimalFormat().run {

            this.maximumFractionDigits = maxFractionDigits
            this.minimumFractionDigits = minFractionDigits

            roundingMode = DIGIT_ROUNDING_MODE

            val formatSymbols = DecimalFormatSymbols()
            formatSymbols.decimalSeparator = decimalSeparator
            // A no-break space keeps groups from being split across lines.
            formatSymbols.groupingSeparator = if (useNbspSeparator) '\u00A0' else ' '
            this.decimalFormatSymbols = formatSymbols

            this.format(value)
        }
    }

    /**
     * Форматировать сумму.
     *
     * @param value            сумма.
     * @param useNbspSeparator использовать nbsp в качестве разделителя тысяч.
     * @return отформатированная сумма.
     */
    fun formatSum(value: Number, useNbspSeparator: Boolean = false): String {
        return DecimalFormat().run {

            this.maximumFractionDigits = 2
            this.minimumFractionDigits = 2

            roundingMode = DIGIT_ROUNDING_MODE

            val formatSymbols = DecimalFormatSymbols()
            formatSymbols.decimalSeparator = '.'
            formatSymbols.groupingSeparator = if (useNbspSeparator) '\u00A0' else ' '
            this.decimalFormatSymbols = formatSymbols

            this.format(value)
        }
    }

    /**
     * Количество цифр после запятой.
     */
    fun countDecimalCharsInDigits(digits: String): Int =
        digits.lastIndexOf('.').let { index ->
            if (index == -1) 0 else digits.lastIndex - index
        }

    /**
     * Для случаев получения кол-ва (расхода и прихода списков).
     */
    fun formattingCountInList(value: Number): String {
        // At most 3 fraction digits and no forced zeros, e.g. 2.5 becomes "2.5".
        return formatDigits(value, 3)
    }

    /**
     * Equals maximumIntegerDigits of quantityFormat and onlyIntegerFormat.
     */
    const val MAX_INTEGER_DIGITS_COUNT: Int = 7
}
