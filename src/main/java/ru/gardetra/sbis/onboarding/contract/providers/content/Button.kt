package ru.gardetra.sbis.onboarding.contract.providers.content

import androidx.annotation.StringRes

/**
 * Кнопка действия на странице онбординга.
 *
 * @property textResId идентификатор ресурса текста кнопки.
 */
data class Button(@StringRes val textResId: Int = 0) {
    companion object {
        /** Кнопка не задана. */
        val EMPTY: Button = Button()
    }
}
