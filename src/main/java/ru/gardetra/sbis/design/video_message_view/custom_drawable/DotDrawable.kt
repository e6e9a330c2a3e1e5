/*
 * Draws one filled circle of a set diameter in a settable color, centred in its bounds. Changes to
 * size and color invalidate the drawable so the host redraws, and the intrinsic width and height
 * both report the diameter.
 */
package ru.gardetra.sbis.design.video_message_view.custom_drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.Px

/**
 * Точка (круг) цвета текста: признак видеосообщения, которое не играет.
 */
internal class DotDrawable : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var size = 0

    fun setSize(@Px size: Int) {
        this.size = size
        invalidateSelf()
    }

    fun setTextColor(@ColorInt color: Int) {
        paint.color = color
        invalidateSelf()
    }

    override fun getIntrinsicWidth(): Int = size

    override fun getIntrinsicHeight(): Int = size

    override fun draw(canvas: Canvas) {
        if (!isVisible) return
        // The radius comes from size, not from the bounds, so in bounds of any size the dot keeps
        // its diameter and stays centred.
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), size / 2f, paint)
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
