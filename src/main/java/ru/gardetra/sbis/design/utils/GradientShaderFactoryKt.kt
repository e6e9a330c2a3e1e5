@file:JvmName("GradientShaderFactoryKt")

package ru.gardetra.sbis.design.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt

/**
 * Получить цвет как int с указанной альфой.
 */
fun @receiver:ColorInt Int.withAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Float): Int =
    ColorUtils.setAlphaComponent(this, (0xFF * alpha).roundToInt())

/**
 * Создание градиентного [Drawable] прямоугольной формы, с размером, соответствующим ограничениям parent [View]
 *
 * @param color цвет линейного градиента
 */
fun createGradientDrawable(@ColorInt color: Int): Drawable {
    // ShapeDrawable asks its shader factory for a new shader on every bounds change, so the
    // gradient always matches the drawable size.
    return PaintDrawable().apply {
        shape = RectShape()
        // Default TOP_BOTTOM runs from transparent at the top to full color at the bottom.
        shaderFactory = GradientShaderFactory(color)
    }
}
