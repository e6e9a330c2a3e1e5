package ru.gardetra.sbis.design.view.input.base

import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.Spanned
import androidx.annotation.IntRange

/**
 * Фильтр для установки максимальной длины ввода в текстовое поле.
 *
 */
internal class BaseInputViewMaxLengthFilter : InputFilter {

    companion object {

        private const val NO_MAX_LENGTH = 0
    }

    /**
     * Установка максимальной длины вводимых в поле символов.
     * При нулевом значении ограничение считается отключенным.
     */
    @get:IntRange(from = 0)
    var maxLength = NO_MAX_LENGTH
        set(value) {
            // Negative values throw IllegalArgumentException.
            require (value >= 0) { "maxLength must be greater or equals zero" }

            val isChanged = (field != value)
            field = value

            // LengthFilter is rebuilt only when the value actually changes.
            if (isChanged) {
                // Zero leaves no filter, so filter() returns null, which InputFilter treats as
                // accepting the input unchanged.
                lengthFilter = if (value > 0) LengthFilter(value) else null
            }
        }

    private var lengthFilter: LengthFilter? = null


    /* Filters */

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        destStart: Int,
        destEnd: Int): CharSequence? {
        return lengthFilter?.filter(source, start, end, dest, destStart, destEnd)
    }
}
