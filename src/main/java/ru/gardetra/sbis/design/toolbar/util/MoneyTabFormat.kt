package ru.gardetra.sbis.design.toolbar.util

import androidx.arch.core.util.Function

import ru.gardetra.sbis.design.utils.FormatUtils

/**
 * Реализация функции форматирования текста с суммой для тулбара.
 * Добавляет знак валюты после суммы.
 */
internal class MoneyTabFormat(private val suffix: String) : Function<Int, String> {

    /**
     * The suffix is passed unchanged; FormatUtils.formatMoney decides how it joins the amount.
     */
    override fun apply(amount: Int): String =
        FormatUtils.formatMoney(amount, suffix)
}
