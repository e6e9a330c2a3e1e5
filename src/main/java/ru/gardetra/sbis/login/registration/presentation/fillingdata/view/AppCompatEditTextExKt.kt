package ru.gardetra.sbis.login.registration.presentation.fillingdata.view

import android.text.InputFilter
import android.text.Spanned

import androidx.appcompat.widget.AppCompatEditText

/**
 * Метод для удаления всех пробелов в InputFilter.
 *
 * @param source Строка, вводимая пользователем.
 */
private fun filterWhitespace(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
    // Each whitespace character in the inserted text is dropped, so a typed or pasted "a b"
    // becomes "ab".
    return source.replace("\\s".toRegex(), "")
}

/**
 * Метод для запрета ввода пробелов в поле ввода.
 */
internal fun AppCompatEditText.disableWhitespace() {
    val filter = InputFilter { source, start, end, dest, dstart, dend -> filterWhitespace(source, start, end, dest, dstart, dend) }
    // This replaces the whole filter array, so any filters set earlier on this field stop
    // applying.
    filters = arrayOf(filter)
}
