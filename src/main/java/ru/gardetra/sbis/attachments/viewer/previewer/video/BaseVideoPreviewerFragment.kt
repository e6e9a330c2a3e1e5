/*
 * Abstract fragment that shows a video's still preview image with a play button, leaving
 * subclasses to supply the preview view model and what pressing play does. The view binding exists
 * from onCreateView until onDestroyView, and requireBinding throws outside that window. After the
 * view is created, and again whenever the arguments change while a view exists, a fresh view model
 * from createPreviewVM is bound to the preview view. The fragment listens to the preview image
 * loading: a final image turns immersive mode on, a failure turns it off, and all other loading
 * events go to a no-op Fresco listener.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.video

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.controller.ControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import ru.gardetra.sbis.attachments.databinding.AttachmentsVideoPreviewerFragmentBinding
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM
import ru.gardetra.sbis.attachments.viewer.previewer.AttachmentPreviewerFragment
import ru.gardetra.sbis.attachments.viewer.previewer.disableImmersiveMode
import ru.gardetra.sbis.attachments.viewer.previewer.enableImmersiveMode
import ru.gardetra.sbis.design.utils.extentions.preventDoubleClickListener

/**
 * Класс для отображения превью видео из различных источников.
 *
 */
internal abstract class BaseVideoPreviewerFragment<T : Parcelable> : AttachmentPreviewerFragment<T>(),
    ControllerListener<ImageInfo> {

    //region Поля
    private var binding: AttachmentsVideoPreviewerFragmentBinding? = null
    /**
     * The cast only widens the type parameter to nullable ImageInfo so the listener accepts the
     * nullable values the overridden callbacks receive.
     */
    @Suppress("UNCHECKED_CAST")
    private val imageListener = BaseControllerListener<ImageInfo>() as ControllerListener<ImageInfo?>
    //endregion

    //region Интерфейс
    /**
     * @return Создать модель представления View в [AttachmentPreviewView].
     */
    @CallSuper
    protected abstract fun createPreviewVM(): AttachmentPreviewVM

    /**
     * Вызвать запуск проигрывания видео.
     */
    protected abstract fun playVideo()
    //endregion

    //region Жизненный цикл

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AttachmentsVideoPreviewerFragmentBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding is null, so any requireBinding call throws until the next
        // onCreateView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding()) {
            // The fragment itself receives single taps and image loading callbacks from the
            // preview view.
            attachmentsPreviewView.onSingleTapListener = this@BaseVideoPreviewerFragment
            attachmentsPreviewView.controllerListener = this@BaseVideoPreviewerFragment

            // Убираем touch listener у превью.
            attachmentsPreviewView.setOnTouchListener(null)

            attachmentsPlayBtn.preventDoubleClickListener {
                playVideo()
            }
        }

        bindPreviewVM()
    }

    override fun onArgsUpdated() {
        super.onArgsUpdated()

        // onArgsUpdated can arrive while no view exists, before onCreateView or after
        // onDestroyView; without this check requireBinding would throw there.
        if (view != null) {
            bindPreviewVM()
        }
    }

    @CallSuper
    protected fun bindPreviewVM() {
        requireBinding().attachmentsPreviewView.setViewModel(createPreviewVM())
    }
    //endregion

    //region Слушания загрузки изображения

    override fun onFailure(id: String?, throwable: Throwable?) {
        // Only the final outcome of the load changes immersive mode; intermediate events leave it
        // as it is.
        disableImmersiveMode()
    }

    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        enableImmersiveMode()
    }

    override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
        imageListener.onIntermediateImageSet(id, imageInfo)
    }

    override fun onIntermediateImageFailed(id: String?, throwable: Throwable?) {
        imageListener.onIntermediateImageFailed(id, throwable)
    }

    override fun onRelease(id: String?) {
        imageListener.onRelease(id)
    }

    override fun onSubmit(id: String?, callerContext: Any?) {
        imageListener.onSubmit(id, callerContext)
    }

    //endregion

    //region Геттеры


    protected fun requireBinding(): AttachmentsVideoPreviewerFragmentBinding = checkNotNull(binding)
    //endregion
}
