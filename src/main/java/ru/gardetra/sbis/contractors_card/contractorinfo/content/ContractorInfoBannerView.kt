/*
 * A Fresco drawee view that shows the contractor's banner image and paints a vertical gradient,
 * transparent at the top and colored at the bottom, over part of it. setBannerUrl loads the image
 * and turns the gradient on once an intermediate or final image is set. updateGradientHeight, fed
 * the app bar's collapse fraction, sets the gradient height between two dimension resources.
 * onDraw places the gradient from that same fraction, then hands the canvas to the listener set
 * through BlurBackgroundView.
 */
package ru.gardetra.sbis.contractors_card.contractorinfo.content

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.AttributeSet

import androidx.annotation.ColorInt

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder

import kotlin.math.roundToInt

import ru.gardetra.sbis.contractors_card.R
import ru.gardetra.sbis.contractors_card.contractorinfo.content.blur.BlurBackgroundView

class ContractorInfoBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleDraweeView(context, attrs, defStyleAttr), BlurBackgroundView {

    private val minGradientHeight = resources.getDimensionPixelSize(
        R.dimen.contractorscard_contractors_info_appbar_gradient_min_height
    )
    private val maxGradientHeight = resources.getDimensionPixelSize(
        R.dimen.contractorscard_contractors_info_appbar_gradient_max_height
    )

    /**
     * Starts as transparent to black; setBannerUrl may replace the end color.
     */
    private val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.TRANSPARENT, Color.BLACK))
        .apply { gradientType = GradientDrawable.LINEAR_GRADIENT }
    /**
     * Read by the app bar to size the status-bar overlay; changed only by updateGradientHeight.
     */
    var gradientHeight: Int = 0
        private set
    private var gradientFraction: Float = 0f
    /**
     * The gradient is not drawn until an image has been set, and nothing sets this back to false.
     */
    private var gradientVisible = false
    private var drawListener: BlurBackgroundView.OnDrawListener? = null

    fun setBannerUrl(url: String, @ColorInt color: Int?) {
        // A null color keeps the colors already set, black at first.
        color?.let { gradientDrawable.colors = intArrayOf(Color.TRANSPARENT, it) }
        val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
            .setProgressiveRenderingEnabled(true)
            .build()
        // Passing the old controller lets Fresco reuse it, and retaining on failure keeps the last
        // image on screen if a later load fails.
        val controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(request)
            .setRetainImageOnFailure(true)
            .setOldController(this.controller)
            .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                override fun onFinalImageSet(
                    id: String?,
                    imageInfo: ImageInfo?,
                    animatable: Animatable?
                ) {
                    super.onFinalImageSet(id, imageInfo, animatable)
                    showGradient()
                }

                override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
                    super.onIntermediateImageSet(id, imageInfo)
                    showGradient()
                }
            })
            .build()
        setController(controller)
    }

    fun updateGradientHeight(fraction: Float) {
        gradientFraction = fraction
        // With min 40, max 120 and fraction 0.5 the height is 40 + round(0.5 * 80) = 80; a redraw
        // is asked for only when the rounded value changes.
        val height = interpolate(minGradientHeight, maxGradientHeight)
        if (height != gradientHeight) {
            gradientHeight = height
            invalidate()
        }
    }

    private fun interpolate(start: Int, end: Int): Int {
        // The fraction is not clamped, so values outside 0..1 give results past start or end.
        return start + (gradientFraction * (end - start)).roundToInt()
    }

    private fun showGradient() {
        gradientVisible = true
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (gradientVisible && gradientHeight > 0) {
            // The gradient's bottom edge moves with the fraction: with top 0, bottom 600 and
            // fraction 0.5 it ends at 300 and starts gradientHeight above.
            val bottom = interpolate(top, this.bottom)
            gradientDrawable.setBounds(left, bottom - gradientHeight, right, bottom)
            gradientDrawable.draw(canvas)
        }
        // Called after the image and gradient are drawn, so the listener gets the canvas with both
        // on it.
        drawListener?.onDraw(canvas)
    }

    override fun setOnDrawListener(listener: BlurBackgroundView.OnDrawListener?) {
        this.drawListener = listener
    }

    companion object Experimental {
        @JvmStatic
        fun verify() {
        }
    }
}
