package ru.gardetra.sbis.design.checkbox.drawers

import android.graphics.Canvas
import androidx.annotation.ColorInt

/**
 * Рисует контент чекбокса (текст или иконку) размером [width] x [height].
 */
interface CheckboxContentDrawer {

    val width: Float

    val height: Float

    fun draw(canvas: Canvas)

    fun setTint(@ColorInt color: Int)
}
