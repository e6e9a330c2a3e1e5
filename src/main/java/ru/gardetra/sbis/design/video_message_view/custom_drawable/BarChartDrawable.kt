/*
 * Draws a row of equal-width bars one bar width apart, with heights that follow a sine wave
 * shifted for each bar. An endlessly repeating ValueAnimator moves the wave. Color, alpha, filter
 * and params all feed draw, and every change and every animator tick invalidates the drawable so
 * the host redraws. start does nothing while the animator is already started, and stop cancels it,
 * leaving phase at its last value.
 */
package ru.gardetra.sbis.design.video_message_view.custom_drawable

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import androidx.annotation.Px
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin

/**
 * Столбики эквалайзера цвета текста: признак видеосообщения, которое играет. Запущенная анимация
 * качает высоты столбиков, остановка замирает на текущих высотах.
 */
internal class BarChartDrawable : Drawable(), Animatable {

    /**
     * Размеры графика.
     *
     * @property barWidth ширина столбика (и промежутка между столбиками).
     * @property height высота графика.
     * @property barCount число столбиков.
     */
    data class GraphParams(@Px val barWidth: Int, @Px val height: Int, val barCount: Int = 3)

    /**
     * Replacing params schedules a redraw, and the intrinsic size is read from the new value the
     * next time it is queried.
     */
    var params = GraphParams(barWidth = 0, height = 0)
        set(value) {
            field = value
            invalidateSelf()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var phase = 0f
    /**
     * Phase runs linearly from 0 to 1 every 900 ms and repeats forever. abs(sin(x·π)) has period 1
     * in phase, so the wave loops without a jump.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 900
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            phase = it.animatedValue as Float
            invalidateSelf()
        }
    }

    fun setTextColor(@ColorInt color: Int) {
        paint.color = color
        invalidateSelf()
    }

    override fun start() {
        if (!animator.isStarted) animator.start()
    }

    override fun stop() {
        animator.cancel()
    }

    override fun isRunning(): Boolean = animator.isRunning

    /**
     * Bars and gaps alternate: 3 bars of 4 px give 4 × (3·2 − 1) = 20 px.
     */
    override fun getIntrinsicWidth(): Int = params.barWidth * (params.barCount * 2 - 1)

    override fun getIntrinsicHeight(): Int = params.height

    override fun draw(canvas: Canvas) {
        if (!isVisible) return
        val (barWidth, height, barCount) = params
        for (index in 0 until barCount) {
            // The level stays between 0.3 and 1 of the height, and each bar is shifted by
            // index/barCount of a period. With 3 bars at phase 0 the levels are 0.3, about 0.91
            // and about 0.91.
            val level = 0.3f + 0.7f * abs(sin((phase + index.toFloat() / barCount) * PI)).toFloat()
            val left = bounds.left + index * barWidth * 2f
            // Bars grow up from the line height px below bounds.top. Any extra height in the
            // bounds is left empty.
            canvas.drawRect(left, bounds.top + height * (1 - level), left + barWidth, bounds.top + height.toFloat(), paint)
        }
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
