package ru.gardetra.sbis.login.common.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Фильтр ввода с задаваемым действием, происходящим при достижении лимита.
 *
 * @property maxLength макимальная длина вводимого сообщения
 * @property onLimitExceededAction действие, выполняемое при попытке превысить лимит вводимых символов
 */
class LengthInputFilterWithAction(
        maxLength: Int,
        private val onLimitExceededAction: () -> Unit = {}
) : InputFilter.LengthFilter(maxLength) {

    override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
    ): CharSequence? = super.filter(source, start, end, dest, dstart, dend).apply {
        // LengthFilter returns null when the input fits. A non-null result is truncated or empty
        // input, so the action runs on every attempt past the limit.
        if (this != null) {
            onLimitExceededAction()
        }
    }
}
