package ru.gardetra.sbis.clients_views.tags

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * Фон для отображения тэга.
 *
 * @property cornerRadius скругление углов фона.
 * @property selectedCircleRadius радиус кружка выделения тэга.
 * @property selectedCircleColor цвет кружка, который отображает выделенный тэг.
 * @property selectedCircleTop отступ кружка выделения от верхнего края view-компонента.
 *
 * @constructor Создание фона
 *
 * @param color цвет самого фона
 */
internal class TagBackgroundDrawable(@ColorInt color: Int) : Drawable() {
    var cornerRadius: Float = 0f
    private val fillPaint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
        this.color = color
    }

    var selectedCircleRadius: Float = 0f
    @ColorInt
    var selectedCircleColor: Int = Color.WHITE
        set(value) {
            field = value
            selectedCirclePaint.color = value
        }

    var selectedCircleTop: Float = 0f
    private val selectedCirclePaint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(RectF(bounds), cornerRadius, cornerRadius, fillPaint)
        if (state.contains(android.R.attr.state_selected)) {
            // The centre is one radius left of the horizontal middle, and the circle's top edge
            // sits at selectedCircleTop. Width 100, radius 4 and top 2 give (46, 6).
            val cx = bounds.width() / 2f - selectedCircleRadius
            val cy = selectedCircleTop + selectedCircleRadius
            canvas.drawCircle(cx, cy, selectedCircleRadius, selectedCirclePaint)
        }
    }

    /**
     * Alpha applies to both the background and the selection circle.
     */
    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
        selectedCirclePaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * Returning true lets the host view pass its drawable state here. draw depends on that to see
     * state_selected.
     */
    override fun isStateful(): Boolean = true
}
