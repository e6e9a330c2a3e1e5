/*
 * Shows an attachment preview in a Fresco SimpleDraweeView, leaving the loading to an
 * AttachmentPreviewDelegate that is built with low-res mode enabled and with this view as its
 * controller listener. Size changes and the view model go straight to the delegate. Of the
 * controller callbacks it then gets back, only the final image is reported outward, through
 * loadPreviewListener. All the others go to a BaseControllerListener.
 */
package ru.gardetra.sbis.attachments.ui.view

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import ru.gardetra.sbis.attachments.ui.preview.AttachmentPreviewDelegate
import ru.gardetra.sbis.attachments.ui.preview.LowResPreviewMode
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM
import ru.gardetra.sbis.common_views.document.LoadImageListener

/**
 * View для отображения preview вложения
 */
class AttachmentPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : SimpleDraweeView(context, attrs, defStyleAttr, defStyleRes), ControllerListener<ImageInfo> {

    /** Слушатель загрузки preview на устройство */
    var loadPreviewListener: LoadImageListener<ImageInfo>? = null

    /** Обработчик событий ControllerListener, кроме установки итогового изображения */
    private val controllerListener = BaseControllerListener<ImageInfo>()


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The size goes to the delegate only after the base class has handled it, so the delegate
        // always gets the latest measured width and height.
        previewDelegate.onViewSizeChanged(w, h)
    }

    /**
     * Делегат, отвечающий за preview вложения
     */
    private val previewDelegate = AttachmentPreviewDelegate(
        previewView = this,
        lowResMode = LowResPreviewMode.Enabled(),
        controllerListener = this
    )

    fun setViewModel(viewModel: AttachmentPreviewVM) {
        previewDelegate.setViewModel(viewModel)
    }

    /**
     * Fires only for the final image, so a low-res intermediate image does not count as loaded.
     * Failures never reach loadPreviewListener. When no listener is set, nothing happens.
     */
    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        loadPreviewListener?.onImageSuccessLoad(imageInfo)
    }

    /**
     * Forwarded to Fresco's BaseControllerListener, whose methods do nothing.
     */
    override fun onFailure(id: String?, throwable: Throwable?) = controllerListener.onFailure(id, throwable)

    override fun onIntermediateImageFailed(id: String?, throwable: Throwable?) =
        controllerListener.onIntermediateImageFailed(id, throwable)

    override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) =
        controllerListener.onIntermediateImageSet(id, imageInfo)

    override fun onRelease(id: String?) = controllerListener.onRelease(id)

    override fun onSubmit(id: String?, callerContext: Any?) = controllerListener.onSubmit(id, callerContext)
}
