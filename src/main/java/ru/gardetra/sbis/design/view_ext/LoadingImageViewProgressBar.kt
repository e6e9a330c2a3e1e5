/*
 * Drawable that draws a clockwise arc from the top, sweeping a share of a full circle equal to
 * level out of 10000.
 */
package ru.gardetra.sbis.design.view_ext

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.R

/**
 * Круговой индикатор хода загрузки поверх картинки: доля круга - уровень drawable (0..10000).
 */
class LoadingImageViewProgressBar(context: Context) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.text_color_link_1)
        style = Paint.Style.STROKE
        strokeWidth = context.resources.displayMetrics.density * 3
    }
    private val arc = RectF()

    override fun onLevelChange(level: Int): Boolean {
        invalidateSelf()
        // Returning true tells the owner the drawable changed, and invalidateSelf asks for a
        // redraw with the new sweep.
        return true
    }

    override fun draw(canvas: Canvas) {
        val inset = paint.strokeWidth
        // The circle's diameter is half the smaller side, then inset by the stroke width. In 200
        // by 100 bounds the square is 50px before the inset.
        val size = minOf(bounds.width(), bounds.height()) / 4f
        arc.set(bounds.exactCenterX() - size, bounds.exactCenterY() - size, bounds.exactCenterX() + size, bounds.exactCenterY() + size)
        arc.inset(inset, inset)
        // Level 2500 gives a 90 degree arc from 12 to 3 o'clock.
        canvas.drawArc(arc, -90f, 360f * level / 10000f, false, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
