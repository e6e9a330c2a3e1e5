/*
 * Draws an animated clock icon: a stroked circle and two hands whose angles come from the time
 * since a start shared by all instances, taken modulo each hand's period. Every draw ends with
 * invalidateSelf, so the hands keep turning while the drawable is visible. Size lives only in the
 * bounds, and the stroke width, radius, baseline and intrinsic size are all read back from them.
 */
package ru.gardetra.sbis.design.view_ext.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import androidx.annotation.Px
import kotlin.math.max
import kotlin.math.min
import ru.gardetra.sbis.design.custom_view_tools.utils.dp

internal class ClockDrawable(context: Context) : Drawable() {

    private val paint = Paint()

    init {
        paint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
        setSize(context.resources.dp(12))
    }

    private var hourDurationMs = 4500
    private var minuteDurationMs = 1500

    private fun drawHand(canvas: Canvas, time: Long, durationMs: Int, cx: Float, cy: Float, lineX: Float = cx, lineY: Float = cy) {
        // Example: 10000 ms after startTime with a 4500 ms period, 1000 ms remain in the cycle,
        // giving 360 * 1000 / 4500 = 80 degrees.
        val rotationInCycle = (time - startTime) % durationMs
        val angle = (FULL_CIRCLE_DEGREE * rotationInCycle).toFloat() / durationMs
        val saveCount = canvas.save()
        canvas.rotate(angle, cx, cy)
        try {
            canvas.drawLine(cx, cy, lineX, lineY, paint)
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    fun setRotationDuration(hourDurationMs: Int = 4500, minuteDurationMs: Int = (hourDurationMs * (1f / 3)).toInt()) {
        this.hourDurationMs = hourDurationMs
        this.minuteDurationMs = minuteDurationMs
    }

    /**
     * Example: a size of 36 px gives stroke 2.77 and radius 33, and the circle is drawn with
     * radius / 2, so even with half the stroke it stays inside the 18 px half-size.
     */
    private fun getRadius() = (getSize() - paint.strokeWidth).toInt()

    override fun draw(canvas: Canvas) {
        if (!isVisible) {
            return
        }

        val cx: Float = bounds.centerX().toFloat()
        val cy: Float = bounds.centerY().toFloat()
        val radius: Float = getRadius().toFloat()

        val now = System.currentTimeMillis()

        with(canvas) {
            drawCircle(cx, cy, radius / 2, paint)
            drawHand(canvas, now, minuteDurationMs, cx, cy, lineY = cy - 0.30769232f * radius)
            drawHand(canvas, now, hourDurationMs, cx, cy, cx + radius / 4)
        }
        // Requests the next frame at once, which keeps the hands moving; an invisible drawable
        // returns above without asking for one.
        invalidateSelf()
    }

    fun getBaseline(): Int =
        (bounds.centerY() - bounds.top + getRadius() / 2F + paint.strokeWidth / 2F).toInt()


    @ColorInt
    fun getColor(): Int = paint.color

    fun setColor(color: Int) {
        if (color == paint.color) {
            return
        }

        paint.color = color
    }

    override fun getIntrinsicHeight(): Int = getSize()

    override fun getIntrinsicWidth(): Int = getSize()

    @Px
    fun getSize(): Int = min(bounds.width(), bounds.height())

    override fun onBoundsChange(bounds: Rect) {
        // setBounds stores the new bounds before calling this, so getSize already sees them; e.g.
        // size 36 gives stroke 2.77, and tiny sizes keep 1 px.
        paint.strokeWidth = max(getSize() * 0.07692308f, 1f)
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun setAlpha(@IntRange(from = 0L, to = 255L) alpha: Int) {
        if (alpha == paint.alpha) {
            return
        }
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) { /* no-op */ }

    fun setSize(value: Int) {
        if (value == getSize()) {
            return
        }

        this.setBounds(bounds.left, bounds.top, bounds.left + value, bounds.top + value)
    }

    /**
     * Kept in the companion, so one start time serves every clock and all instances show the same
     * hand angles at a given moment.
     */
    private companion object {
        // Общая точка отсчёта вращения стрелок для всех экземпляров
        private var startTime = System.currentTimeMillis()
    }
}

private const val FULL_CIRCLE_DEGREE = 360
