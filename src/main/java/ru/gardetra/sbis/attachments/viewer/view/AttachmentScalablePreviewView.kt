/*
 * Shows an attachment image in a zoomable drawee view that stays fully transparent until an image
 * or a failure arrives. Loading goes through AttachmentPreviewDelegate, which gets this view as
 * its controller listener. Final and intermediate image callbacks are forwarded to the optional
 * outer controllerListener and then fit the image to the view. If the view has no measured width
 * yet, the image info waits in pendingImageInfo until onSizeChanged. Touch events go both to the
 * base class's zoom handling and to a gesture detector that reports single taps.
 */
package ru.gardetra.sbis.attachments.viewer.view

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.annotation.AttrRes
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.imagepipeline.image.ImageInfo
import me.relex.photodraweeview.PhotoDraweeView
import ru.gardetra.sbis.attachments.ui.preview.AttachmentPreviewDelegate
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM
import ru.gardetra.sbis.common_views.OnSingleTapListener
import kotlin.math.min

/**
 * Скейлабельный предпросмотр изображения.
 */
class AttachmentScalablePreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : PhotoDraweeView(context, attrs, defStyleAttr), ControllerListener<ImageInfo> {

    /**
     * Called with this view on each confirmed single tap; while null, taps are ignored.
     */
    var onSingleTapListener: OnSingleTapListener? = null

    /** @SelfDocumented */
    var controllerListener: ControllerListener<ImageInfo>? = null

    /** Ожидающий применения [ImageInfo]. */
    private var pendingImageInfo: ImageInfo? = null

    /**
     * Handles the callbacks this view does not act on (intermediate failure, release, submit).
     * These are not forwarded to controllerListener.
     */
    private val baseControllerListener = BaseControllerListener<ImageInfo>()

    /** @SelfDocumented */
    private val previewDelegate = AttachmentPreviewDelegate(previewView = this, controllerListener = this)

    /**
     * Detects single taps apart from the base class's zoom gestures, and sees every event passed
     * through dispatchTouchEvent.
     */
    private val gestureDetector = GestureDetector(
        context,
        object : GestureDetector.SimpleOnGestureListener() {
            /** @SelfDocumented */
            override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
                if (onSingleTapListener != null) {
                    onSingleTapListener!!.onSingleTap(this@AttachmentScalablePreviewView)
                }
                return false
            }
        }
    )

    /**
     * Вью скрыта, пока изображение не загружено.
     */
    init {
        // Set to 1 only in applyImageInfo or onFailure.
        alpha = 0f
        // CENTER_INSIDE shrinks a large image to fit but does not enlarge a small one, so
        // applyImageInfo enlarges small images through applyScale.
        hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_INSIDE
    }

    /**
     * The base class gets the event first so zoom and pan work. Then the detector gets it, and the
     * event is reported as consumed whatever either returns.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        super.dispatchTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        return true
    }

    /**
     * Если [imageInfo] не null, то отображаем изображение в соответствии с размерами вью (или откладываем это до
     * появления размеров), иначе просто делаем вью видимой.
     */
    private fun applyImageInfo(imageInfo: ImageInfo?) {
        if (imageInfo != null) {
            // measuredWidth is 0 before the first layout, so the info is held back for
            // onSizeChanged.
            if (measuredWidth > 0) {
                update(imageInfo.width, imageInfo.height)
                // The fit factor is the smaller of the width and height ratios. A 200×100 image in
                // a 600×400 view gives min(3, 4) = 3 and is enlarged threefold. A 1200×800 image
                // gives 0.5 and gets no scale, since CENTER_INSIDE already shrinks it.
                val scale = min((measuredWidth.toFloat() / imageInfo.width), measuredHeight.toFloat() / imageInfo.height)
                if (scale > 1f) {
                    applyScale(scale)
                }
                alpha = 1f
            } else {
                // Only the latest info is kept; a later call before sizing replaces it.
                pendingImageInfo = imageInfo
            }
        } else {
            // A null info has nothing to fit, so the view is just shown.
            alpha = 1f
        }
    }

    /**
     * Применить [scale] изображению с учетом его максимального масштабирования [scaleMax].
     */
    private fun applyScale(scale: Float) {
        // The maximum zoom is raised to at least 2 above the fit scale so the user can still zoom
        // in further. For example, a scale of 3 needs a maximum of 5. The maximum is only raised,
        // never lowered.
        val scaleMax = 2f + scale
        if (maximumScale < scaleMax) {
            maximumScale = scaleMax
        }
        setScale(scale)
    }

    /** @SelfDocumented */
    override fun onFailure(id: String?, throwable: Throwable) {
        // After forwarding, the view is shown so a failed load is not left invisible.
        controllerListener?.onFailure(id, throwable)
        alpha = 1f
    }

    /** @SelfDocumented */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        previewDelegate.onViewSizeChanged(w, h)

        // Applies the image held back while the view had no width, then clears it so it is applied
        // once.
        if (pendingImageInfo != null) {
            applyImageInfo(pendingImageInfo)
            pendingImageInfo = null
        }
    }

    /** @SelfDocumented */
    fun setViewModel(viewModel: AttachmentPreviewVM) {
        previewDelegate.setViewModel(viewModel)
    }

    /** @SelfDocumented */
    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, anim: Animatable?) {
        // The outer listener hears of the image before it is fitted and shown.
        controllerListener?.onFinalImageSet(id, imageInfo, anim)
        applyImageInfo(imageInfo)
    }

    /** @SelfDocumented */
    override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
        controllerListener?.onIntermediateImageSet(id, imageInfo)
        // Intermediate images are fitted like final ones, so the view becomes visible with the
        // first image that arrives.
        applyImageInfo(imageInfo)
    }

    /** @SelfDocumented */
    override fun onIntermediateImageFailed(id: String?, throwable: Throwable?) = baseControllerListener.onIntermediateImageFailed(id, throwable)

    /** @SelfDocumented */
    override fun onRelease(id: String?) = baseControllerListener.onRelease(id)

    /** @SelfDocumented */
    override fun onSubmit(id: String?, callerContext: Any?) = baseControllerListener.onSubmit(id, callerContext)
}
