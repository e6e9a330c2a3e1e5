package ru.gardetra.sbis.onboarding.contract.providers.content

import androidx.annotation.DrawableRes

/**
 * Изображение страницы онбординга.
 *
 * @property imageResId идентификатор ресурса изображения.
 */
data class Image(@DrawableRes val imageResId: Int = 0) {
    companion object {
        /** Страница без изображения. */
        val EMPTY: Image = Image()
    }
}
