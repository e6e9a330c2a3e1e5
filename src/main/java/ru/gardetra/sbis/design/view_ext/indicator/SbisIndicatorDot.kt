package ru.gardetra.sbis.design.view_ext.indicator

import androidx.annotation.ColorInt

/**
 * Точка индикатора [SbisIndicator]: положение, размер, цвета заливки и обводки, прозрачность.
 */
internal class SbisIndicatorDot(
    var left: Float = 0f,
    var size: Float = 0f,
    @ColorInt var dotColor: Int = 0,
    @ColorInt var borderColor: Int = 0,
    var alpha: Int = 255
)
