/*
 * Base card view for one attachment. The constructor inflates the subclass layout, styles the card
 * and hooks a preview load listener, after which assigning viewModel fills in the title and
 * preview. Display params can arrive before or after the view model; either way updateScaleType
 * reads the current params to pick the preview scaling. Clicks on the subclass's clickable area go
 * through DebounceActionHandler to a handler that receives the card's current attachment model.
 * Subclasses supply layoutId and the title, preview and clickable views, and may react to a
 * successful preview load.
 */
package ru.gardetra.sbis.attachments.ui.view.base

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.imagepipeline.image.ImageInfo
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewView
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common_views.document.LoadImageListener
import ru.gardetra.sbis.design.utils.DebounceActionHandler

/**
 * Базовый класс для представления карточки прикрепления.
 */
abstract class AttachmentCardBaseView<VIEW_MODEL : AttachmentVM> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Setting a non-null view model triggers update at once; setting null only clears the field
     * and leaves the last title and preview on screen.
     */
    var viewModel: VIEW_MODEL? = null
        set(vm) {
            field = vm
            vm?.let(::update)
        }

    /**
     * Read by updateScaleType on each preview update; while null, image, folder and video previews
     * use the centred crop defaults.
     */
    var params: AttachmentCardViewParams? = null

    /**
     * Read in the base constructor's init, which runs before subclass property initializers, so
     * its getter cannot rely on them.
     */
    @get:LayoutRes
    abstract val layoutId: Int

    abstract val titleView: TextView

    /**
     * Also read in init to attach the load listener, so the same construction-order limit applies.
     */
    abstract val preview: AttachmentPreviewView

    abstract val clickableView: View

    /**
     * A single listener instance is given to preview; its success callback runs the default
     * handling, then forwards to onPreviewLoadSuccess.
     */
    private val loadPreviewListener = object : LoadImageListener<ImageInfo> {
        override fun onImageSuccessLoad(info: ImageInfo?) {
            super.onImageSuccessLoad(info)
            onPreviewLoadSuccess(info)
        }

        override fun onLoadImageFailure(e: Throwable): Boolean {
            return super.onLoadImageFailure(e)
        }
    }

    /**
     * Inflation comes first so the layout's views exist before preview is read below;
     * clipToOutline keeps the content inside the background's outline.
     */
    init {
        inflate()
        setBackgroundResource(R.drawable.attachment_card_bg)
        clipToOutline = true
        elevation = resources
            .getDimensionPixelSize(R.dimen.attachment_card_list_item_elevation)
            .toFloat()
        preview.loadPreviewListener = loadPreviewListener
    }

    /**
     * Превью успешно загружено.
     * Можно переопределить в наследнике.
     */
    open fun onPreviewLoadSuccess(info: ImageInfo?) {
        // do nothing
    }

    /**
     * Модель прикрепления.
     */
    val model: AttachmentModel?
        get() = viewModel?.model

    /**
     * Установить обработчик нажатий на кликабельную область карточки.
     */
    open fun setClickHandler(handler: AttachmentClickHandler?) {
        if (handler == null) {
            clickableView.setOnClickListener(null)
        } else {
            // Each call replaces the previous listener; passing null removes it.
            clickableView.setOnClickListener { view: View ->
                handleAttachmentClick(this, handler, view)
            }
        }
    }

    private fun handleAttachmentClick(
        cardView: AttachmentCardBaseView<*>,
        handler: AttachmentClickHandler,
        clickedView: View
    ) {
        // The model is read when the action runs, not when the listener was set, so a card rebound
        // to another view model reports the newer attachment; with no model, nothing is reported.
        DebounceActionHandler.INSTANCE.handle {
            cardView.model?.let(handler::onAttachmentClick)
        }
    }

    /**
     * Выполнить привязку настроек отображения к вью
     */
    @CallSuper
    open fun setViewParams(viewParams: AttachmentCardViewParams) {
        // Params are stored before the rescale because updateScaleType reads them; with no view
        // model yet, they take effect on the next update.
        params = viewParams
        viewModel?.let(::updateScaleType)
    }

    /**
     * Обновить заголовок и превью по модели.
     */
    open fun update(viewModel: VIEW_MODEL) {
        titleView.text = viewModel.title
        updatePreview(viewModel)
    }

    /**
     * Обновление превью
     *
     * @param viewModel VM элемента отображения поля
     */
    open fun updatePreview(viewModel: VIEW_MODEL) {
        updateScaleType(viewModel)
        preview.setViewModel(viewModel.previewVM)
    }

    /**
     * Метод для обновления настроек отображения превью.
     */
    open fun updateScaleType(viewModel: VIEW_MODEL) {
        viewModel.run {
            val fadeHierarchy = preview.hierarchy
            // Here model is the passed view model's model; any other type, such as a document, is
            // shown whole with FIT_CENTER, and params are ignored.
            if (model.type != FileUtil.FileType.IMAGE &&
                model.type != FileUtil.FileType.FOLDER &&
                model.type != FileUtil.FileType.VIDEO
            ) {
                fadeHierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
            } else {
                params?.let {
                    fadeHierarchy.actualImageScaleType = it.imageScaleType
                    // A null focusPoint leaves the hierarchy's previous focus point in place,
                    // which on a reused card may come from an earlier item.
                    it.focusPoint?.let(fadeHierarchy::setActualImageFocusPoint)
                } ?: run {
                    // Without params, media previews fill the card by cropping around the centre;
                    // focus (0.5, 0.5) is the middle of the image.
                    fadeHierarchy.actualImageScaleType =
                        ScalingUtils.ScaleType.CENTER_CROP
                    fadeHierarchy.setActualImageFocusPoint(PointF(0.5f, 0.5f))
                }
            }
        }
    }

    /**
     * Заинфлейтить разметку карточки прикрепления.
     */
    open fun inflate() {
        // Adds layoutId's views directly to this card as their parent; it is open so subclasses
        // can inflate differently.
        inflate(context, layoutId, this)
    }
}
