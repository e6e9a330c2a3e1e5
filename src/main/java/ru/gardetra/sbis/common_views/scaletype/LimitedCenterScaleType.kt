/*
 * Places a drawable in the centre of the parent rectangle at a scale that the subclass picks from
 * the width and height factors. The scale is capped at 1, so images are never enlarged.
 */
package ru.gardetra.sbis.common_views.scaletype

import android.graphics.Matrix
import android.graphics.Rect
import com.facebook.drawee.drawable.ScalingUtils
import kotlin.math.min

/**
 * Масштабирование по центру, не увеличивающее изображение сверх его размера.
 * Коэффициент выбирает [selectScale] из коэффициентов по ширине и высоте.
 */
abstract class LimitedCenterScaleType : ScalingUtils.AbstractScaleType() {

    abstract fun selectScale(widthScale: Float, heightScale: Float): Float

    override fun getTransformImpl(
        outTransform: Matrix,
        parentRect: Rect,
        childWidth: Int,
        childHeight: Int,
        focusX: Float,
        focusY: Float,
        scaleX: Float,
        scaleY: Float
    ) {
        // Example: selectScale returns 2.5, so the scale becomes 1. With parent left 0, parent
        // width 300 and child width 100, dx = (300 - 100) * 0.5 = 100.
        val scale = min(selectScale(scaleX, scaleY), 1f)
        val dx = parentRect.left + (parentRect.width() - childWidth * scale) * 0.5f
        val dy = parentRect.top + (parentRect.height() - childHeight * scale) * 0.5f
        outTransform.setScale(scale, scale)
        // Adding 0.5 and then truncating rounds non-negative offsets to whole pixels.
        outTransform.postTranslate((dx + 0.5f).toInt().toFloat(), (dy + 0.5f).toInt().toFloat())
    }
}
