package ru.gardetra.sbis.design.utils

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Форматирование счётчиков и сумм для показа.
 */
object FormatUtils {

    /** Дробное число с разрядами через пробел и не более чем двумя знаками после точки. */
    @JvmField
    val DECIMAL_FORMATTER: DecimalFormat = DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.ROOT).apply { groupingSeparator = ' ' })

    private val groupedFormat: DecimalFormat
        get() = DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.ROOT).apply { groupingSeparator = ' ' })

    /** Счётчик: пусто для нуля и отрицательных, иначе число. */
    @JvmStatic
    fun formatCount(count: Int): String = if (count > 0) count.toString() else ""

    /** Счётчик как есть. */
    @JvmStatic
    fun formatCountSimple(count: Int): String = count.toString()

    /** Счётчик, никогда не пустой: для нуля - "0". */
    @JvmStatic
    fun formatCountNotEmpty(count: Int): String = count.coerceAtLeast(0).toString()

    /** Изменение счётчика: положительное - со знаком "+". */
    @JvmStatic
    fun formatDiffCount(count: Int): String = if (count > 0) "+$count" else count.toString()

    /** Сумма с разрядами через пробел и суффиксом [suffix] (валютой), например "1 234.5 ₽". */
    @JvmStatic
    fun formatMoney(amount: Number, suffix: String): String =
        listOf(groupedFormat.format(BigDecimal(amount.toString())), suffix).filter { it.isNotEmpty() }.joinToString(" ")

    /** @see formatMoney */
    @JvmStatic
    fun formatMoney(amount: String, suffix: String): String =
        amount.toBigDecimalOrNull()?.let { formatMoney(it, suffix) } ?: listOf(amount, suffix).joinToString(" ")
}
