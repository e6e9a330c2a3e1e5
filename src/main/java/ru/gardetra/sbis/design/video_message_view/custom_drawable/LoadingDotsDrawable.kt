/*
 * Animates without an animator. Each draw works out which dot is active from the time since
 * startTime and schedules the next invalidate STEP_MS later, so frames keep coming only while draw
 * keeps being called. Hiding removes the pending frame, and showing with restart resets the clock
 * so the first dot lights first.
 */
package ru.gardetra.sbis.design.video_message_view.custom_drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import androidx.annotation.Px

/**
 * Анимация загрузки: ряд точек, по которому по очереди пробегает яркая точка, пока drawable виден.
 */
internal class LoadingDotsDrawable : Drawable() {

    /**
     * Параметры точек: [dotSpace] - промежуток между точками, [dotSize] - диаметр, [count] - количество.
     */
    data class DotsParams(@Px val dotSpace: Int = 0, @Px val dotSize: Int = 0, val count: Int = 3)

    var params = DotsParams()
        set(value) {
            field = value
            invalidateSelf()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }
    private var startTime = SystemClock.uptimeMillis()
    private val nextFrame = Runnable { invalidateSelf() }

    /**
     * count dots with count − 1 gaps: 3 dots of 8 px with 4 px gaps give 32 px.
     */
    override fun getIntrinsicWidth(): Int = params.count * params.dotSize + (params.count - 1) * params.dotSpace

    override fun getIntrinsicHeight(): Int = params.dotSize

    override fun setVisible(visible: Boolean, restart: Boolean): Boolean {
        if (visible && restart) startTime = SystemClock.uptimeMillis()
        if (!visible) unscheduleSelf(nextFrame)
        return super.setVisible(visible, restart)
    }

    override fun draw(canvas: Canvas) {
        // Returning early for zero dots keeps the modulo below from dividing by zero.
        if (!isVisible || params.count == 0) return
        // The active index moves every 300 ms and wraps. At 1000 ms with 3 dots: 1000 / 300 = 3,
        // and 3 % 3 = 0, the first dot.
        val active = ((SystemClock.uptimeMillis() - startTime) / STEP_MS % params.count).toInt()
        val radius = params.dotSize / 2f
        // The alpha set through setAlpha is saved, cut to a third for inactive dots, and restored
        // after the loop, so it stays the reference value from frame to frame.
        val alpha = paint.alpha
        for (i in 0 until params.count) {
            paint.alpha = if (i == active) alpha else alpha / 3
            // Centres are one dot plus one gap apart, starting a radius in from bounds.left.
            val cx = bounds.left + radius + i * (params.dotSize + params.dotSpace)
            canvas.drawCircle(cx, bounds.exactCenterY(), radius, paint)
        }
        paint.alpha = alpha
        scheduleSelf(nextFrame, SystemClock.uptimeMillis() + STEP_MS)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private companion object {
        const val STEP_MS = 300L
    }
}
