/*
 * Drawable that strokes a thin upward chevron across its bounds with one paint, whose stroke width
 * and color come from the constructor. Alpha and color filter changes go straight to that paint.
 */
package ru.gardetra.sbis.edo.timeline.presentation.view

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.Dimension

/**
 * Отрисовка черточки (стрелочки) при прохождении сообщения.
 *
 * @param color     цвет черточки.
 * @param thickness толщина черточки.
 */
class PassageMessageDividerArrowDrawable(@ColorInt color: Int, @Dimension thickness: Int) : Drawable() {

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        strokeWidth = thickness.toFloat()
        this.color = color
    }

    override fun draw(canvas: Canvas) {
        val bounds = getBounds()

        // The eight floats make two segments for drawLines. For bounds 0,0,100,20 they run from
        // (0,20) to (50,0) and from (50,0) to (100,20), meeting at the top centre.
        val pointsFloat = floatArrayOf(
            0f,
            bounds.bottom.toFloat(),
            bounds.right / 2f,
            bounds.top.toFloat(),
            bounds.right / 2f,
            bounds.top.toFloat(),
            bounds.right.toFloat(),
            bounds.bottom.toFloat()
        )

        canvas.drawLines(pointsFloat, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        // Reported as translucent because only the strokes are painted.
        return PixelFormat.TRANSLUCENT
    }
}
