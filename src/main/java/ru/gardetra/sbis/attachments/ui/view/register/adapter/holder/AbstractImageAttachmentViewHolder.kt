/*
 * Base holder for attachment items whose background is an image preview. It finds the
 * SimpleDraweeView and wraps it in an AttachmentPreviewImageBinder. That binder requests a square,
 * center-cropped image of the default item size and calls back into the subclass for the type
 * placeholder, the loaded image info and the flag placeholder. Binding runs the parent bind for
 * controls and clicks first, then loads the preview, then turns off its fade animation.
 */
package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.Px
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.AttachmentPreviewImageBinder
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.attachments.ui.view.register.model.VisibleLimitModel
import ru.gardetra.sbis.common_attachments.R
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding.MainBuildingStep
import ru.gardetra.sbis.design.utils.extentions.disableFadeAnimation

/**
 * Базовый класс view holder'а вложения с картинкой в качестве заднего фона.
 *
 * @property preview View для отображения превью изображения вложения.
 */
internal abstract class AbstractImageAttachmentViewHolder(
    view: View,
    mode: AttachmentsViewMode,
    controlsBinder: AttachmentViewBinder,
    itemsClickEnabled: Boolean
) : AttachmentViewHolder(view, controlsBinder, itemsClickEnabled) {

    /**
     * Used as both the width and the height of the preview request, so the image is square.
     */
    @Px
    private val itemSize = view.resources.getDimensionPixelSize(R.dimen.attachments_item_size_default)
    val preview: SimpleDraweeView =
        itemView.findViewById(ru.gardetra.sbis.attachments.ui.R.id.attachments_ui_imagePreview)
    /**
     * Must stay below itemSize and preview, because properties initialize in declaration order and
     * moving it up would read them before they are set.
     */
    val previewImageBinder = AttachmentPreviewImageBinder(
        width = itemSize,
        height = itemSize,
        preview = preview,
        setupTypePlaceholder = ::setupTypePlaceholder,
        onImageInfoSet = ::onDownloadPreviewImage,
        onFlagsPlaceholderSet = ::onFlagsPlaceholderSet,
        actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
    )

    /**
     * Действие, выполняемое после загрузки изображения, отображаемого вместо иконки.
     */
    abstract fun onDownloadPreviewImage(attachment: AttachmentRegisterModel, imageInfo: ImageInfo?)

    /**
     * Действие, выполняемое после установки визуальных свойств вложения на заднем фоне.
     */
    open fun onFlagsPlaceholderSet() {}

    /**
     * Настройка иконки плейсхолдера по типу вложения.
     *
     * @param attachment Модель вложения.
     * @param placeholderBuilder Билдер параметров иконки плейсхолдера.
     */
    abstract fun setupTypePlaceholder(attachment: AttachmentRegisterModel, placeholderBuilder: MainBuildingStep)

    /**
     * Overrides must call this so that the controls, the clicks and the preview all get bound.
     */
    @CallSuper
    override fun bind(
        attachment: AttachmentRegisterModel,
        limitModel: VisibleLimitModel,
        listener: AttachmentsActionListener?,
        enabled: Boolean
    ) {
        super.bind(attachment, limitModel, listener, enabled)
        // Each bind passes the current model, so a reused holder's preview follows the attachment
        // it now shows.
        previewImageBinder.bind(attachment)
        preview.disableFadeAnimation()
    }
}
