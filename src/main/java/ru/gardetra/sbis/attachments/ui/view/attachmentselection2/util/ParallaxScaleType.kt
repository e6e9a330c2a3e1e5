package ru.gardetra.sbis.attachments.ui.view.attachmentselection2.util

import android.graphics.Matrix
import android.graphics.Rect
import androidx.annotation.Px
import com.facebook.drawee.drawable.ScalingUtils
import kotlin.math.roundToInt

/**
 * Отображает изображение c возможностью "параллакса" при помощи прокидывания значения высоты в самостоятельную
 * типизацию шкалирования.
 *
 * @param aspectWidth  ширина шкалируемой области отображения
 * @param aspectHeight высота шкалируемой области отображения
 */
internal class ParallaxScaleType(
    @Px private val aspectWidth: Int,
    @Px private val aspectHeight: Int
) : ScalingUtils.AbstractScaleType() {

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
        // Copies parentRect and stretches its bottom to the height the aspect ratio gives for the
        // current width. With width 200 and aspect 100x150, bottom becomes 300. aspectWidth must
        // not be zero.
        val parallaxParentRect = Rect(parentRect).apply {
            bottom = (parentRect.width() * (aspectHeight.toFloat() / aspectWidth)).roundToInt()
        }
        // Center-crop into the taller rect, so the image fills it, not the view.
        ScalingUtils.ScaleType.CENTER_CROP.getTransform(
            outTransform, parallaxParentRect, childWidth, childHeight, focusX, focusY
        )
        // Half the extra height is shifted up so the crop stays centered. A 300 high rect in a 200
        // high view moves up by 50.
        val verticalOffset = (parallaxParentRect.height() - parentRect.height()).toFloat() / 2
        outTransform.postTranslate(0f, -verticalOffset)
    }
}
