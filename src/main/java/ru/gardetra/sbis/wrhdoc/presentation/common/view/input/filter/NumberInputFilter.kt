package ru.gardetra.sbis.wrhdoc.presentation.common.view.input.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * Фильтр ввода числового значения поля
 *
 * @param integerDigits максимальное количество целых цифр
 * @param decimalDigits максимальное количество дробных цифр
 */
class NumberInputFilter(
    integerDigits: Int = 9,
    decimalDigits: Int = 3
) : InputFilter {
    // первый символ - это любой символ от 1 до 9, далее - любое количество целых цифр, но не больше integerDigits, далее точка, далее любое количество НЕ целых цифр, но не больше decimalDigits
    private val regex = "^[1-9]?\\d{0,${integerDigits - 1}}(\\.\\d{0,$decimalDigits})?$".toRegex()

    /**
     * Returning null keeps the typed text as is, returning "" drops it, and returning the replaced
     * text undoes the edit.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val sourceString = source.subSequence(start, end)
        val destString = dest.subSequence(dstart, dend)
        val newString = dest.replaceRange(dstart, dend, sourceString)

        return if (newString.matches(regex))
            null
        else if (destString.toString() == "." && source.isEmpty())
            destString
        else "" // запрещаем ввод символа, не подходящего под регулярку
    }
}
