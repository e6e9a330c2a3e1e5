package ru.gardetra.sbis.viewer.decl.slider

import androidx.annotation.Px

/**
 * Отступ содержимого вьюера от края экрана, занятого шапкой или лентой превью слайдера.
 *
 * @property inset отступ
 * @property isAnimated отступ меняется с анимацией
 */
data class ViewerSliderInsetParams(
    @Px val inset: Int,
    val isAnimated: Boolean = false
)
