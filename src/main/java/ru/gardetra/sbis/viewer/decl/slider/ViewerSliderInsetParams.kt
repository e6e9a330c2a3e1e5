package ru.gardetra.sbis.viewer.decl.slider

import androidx.annotation.Px

/**
 * Отступ содержимого вьюера от края экрана, занятого шапкой или лентой превью слайдера.
 *
 * @property currentInset размер шапки или ленты превью
 * @property maxInset их положение с учётом сдвига (спрятаны - уехали за край)
 */
data class ViewerSliderInsetParams(
    @Px val currentInset: Float,
    @Px val maxInset: Float
) {
    /** Отступ, который шапка или лента занимают сейчас (с учётом сдвига). */
    @get:Px
    val actualSize: Float get() = maxInset
}
