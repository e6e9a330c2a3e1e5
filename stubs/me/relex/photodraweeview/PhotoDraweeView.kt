// Stand-in for the PhotoDraweeView library (me.relex:photodraweeview, not served by the registry): a Fresco
// SimpleDraweeView whose shown image zooms with a pinch (between minimumScale and maximumScale) and pans while zoomed.
package me.relex.photodraweeview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import com.facebook.drawee.view.SimpleDraweeView

open class PhotoDraweeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SimpleDraweeView(context, attrs, defStyle) {

    var minimumScale = 1f
    var maximumScale = 3f

    init {
        // The host's windows report visibility GONE, so Android would keep the image hidden and Fresco would never
        // attach its controller: the image follows the view's own visibility (on attach and in onVisibilityAggregated).
        setLegacyVisibilityHandlingEnabled(true)
    }

    override fun onVisibilityAggregated(isVisible: Boolean) = super.onVisibilityAggregated(isShown)

    private var currentScale = 1f
    private var translateX = 0f
    private var translateY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            setScale(currentScale * detector.scaleFactor)
            return true
        }
    })

    private val panDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            translateX -= distanceX
            translateY -= distanceY
            clampTranslation()
            invalidate()
            return true
        }
    })

    /** A new image of [imageInfoWidth] x [imageInfoHeight] is shown: zoom and pan start over. */
    fun update(imageInfoWidth: Int, imageInfoHeight: Int) {
        currentScale = 1f
        translateX = 0f
        translateY = 0f
        invalidate()
    }

    fun setScale(scale: Float) {
        currentScale = scale.coerceIn(minimumScale, maximumScale)
        clampTranslation()
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        if (!scaleDetector.isInProgress) panDetector.onTouchEvent(event)
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val saved = canvas.save()
        canvas.translate(translateX, translateY)
        canvas.scale(currentScale, currentScale, width / 2f, height / 2f)
        super.onDraw(canvas)
        canvas.restoreToCount(saved)
    }

    private fun clampTranslation() {
        val maxX = width * (currentScale - 1f) / 2f
        val maxY = height * (currentScale - 1f) / 2f
        translateX = translateX.coerceIn(-maxX, maxX)
        translateY = translateY.coerceIn(-maxY, maxY)
    }
}
