package ru.gardetra.sbis.design.utils

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import androidx.annotation.ColorInt
import kotlin.math.pow

/**
 * Фабрика для создания фрагмента цвета, используемая для [ShapeDrawable]
 * Создает градиент, представляющий собой [color], прозрачность которого колеблется от 0 до 1
 *
 * @param color цвет линейного градиента
 * @param orientation ориентация градиента
 */
class GradientShaderFactory(
    @ColorInt
    var color: Int,
    private val orientation: GradientOrientation = GradientOrientation.TOP_BOTTOM
) : ShapeDrawable.ShaderFactory() {

    /**
     * Alpha runs from 0 at offset 0 to 1 at offset 1 (-0.64 + 0.107 + 1.4 + 0.133 = 1.0). At 0.5
     * it is about 0.39, so the fade starts slowly.
     */
    private fun computeAlpha(relativeOffset: Float): Float {
        val p = relativeOffset.toDouble()
        return p.pow(4).toFloat() * -0.64f + p.pow(3).toFloat() * 0.107f + p.pow(2).toFloat() * 1.4f +
            relativeOffset * 0.133f
    }

    /** @SelfDocumented */
    override fun resize(width: Int, height: Int): Shader? = createGradient(width, height)

    /**
     * Создание линейного градиента, требуемой ориентации, с интерполированным значением прозрачности
     */
    private fun createGradient(width: Int, height: Int): LinearGradient? {
        // Only height is checked, for every orientation, and null leaves the drawable without a
        // shader.
        if (height == 0) return null // Не позволяем создавать вертикальный/горизонтальный градиент нулевого размера.
        val max = 255 // стандартное значение для максимального индекса цвета в коллекции.
        val stepsCount = max + 1 // количество шагов, с очевидным уточнением:
        //  с каждым последующим шагом шагом мы получаем следующий цвет для градиента.
        val colors = IntArray(stepsCount)
        val positions = FloatArray(stepsCount)
        for (idx in 0 until stepsCount) {
            // 256 stops from 0 to 1 inclusive: idx 0 gives 0, idx 255 gives 1.
            val position = idx.toFloat() / max
            positions[idx] = position
            colors[idx] = color.withAlpha(computeAlpha(position))
        }
        // Positions stay ascending, so reversing only the colors moves the opaque end to the
        // start.
        if (orientation == GradientOrientation.BOTTOM_TOP || orientation == GradientOrientation.RIGHT_LEFT) colors.reverse()
        return when (orientation) {
            // Both vertical orientations span 0..height, and the direction comes only from the
            // color order.
            GradientOrientation.TOP_BOTTOM, GradientOrientation.BOTTOM_TOP ->
                LinearGradient(
                    0f, 0f,
                    0f, height.toFloat(),
                    colors,
                    positions,
                    Shader.TileMode.CLAMP
                )
            GradientOrientation.LEFT_RIGHT, GradientOrientation.RIGHT_LEFT -> LinearGradient(
                0f, 0f,
                width.toFloat(), 0f,
                colors,
                positions,
                Shader.TileMode.CLAMP
            )
        }
    }
}
