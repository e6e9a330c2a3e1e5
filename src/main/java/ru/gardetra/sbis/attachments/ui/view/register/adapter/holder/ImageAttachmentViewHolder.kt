/*
 * Binds an image attachment cell. The base holder's bind does the shared work, and this class then
 * handles the tag icon around preview loading. When the preview binder reports a new image, the
 * icon is hidden. It appears again only from onDownloadPreviewImage, once the preview has arrived.
 * Until then the cell shows a placeholder built from the attachment and the preview view.
 */
package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.view.View
import com.facebook.imagepipeline.image.ImageInfo
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.setupImagePlaceholder
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.attachments.ui.view.register.model.VisibleLimitModel
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding

/**
 * View holder вложения-изображения: превью картинки, пока оно грузится - иконка по имени файла;
 * иконка тега показывается после загрузки превью.
 */
internal class ImageAttachmentViewHolder(
    view: View,
    mode: AttachmentsViewMode,
    controlsBinder: AttachmentViewBinder,
    itemClickEnabled: Boolean
) : AbstractImageAttachmentViewHolder(view, mode, controlsBinder, itemClickEnabled) {

    override fun bind(
        attachment: AttachmentRegisterModel,
        limitModel: VisibleLimitModel,
        listener: AttachmentsActionListener?,
        enabled: Boolean
    ) {
        super.bind(attachment, limitModel, listener, enabled)
        // Hiding only for a new image means that rebinding the same image leaves an icon that is
        // already shown in place.
        if (previewImageBinder.isNewImage) viewBinder.hideTagIcon()
        // The icon content is set on every bind, even while the icon is hidden, so the later
        // showTagIcon call displays the icon for the current attachment.
        viewBinder.setTagIcon(attachment)
    }

    /**
     * imageInfo is not read here. Whether the icon is shown depends only on the attachment.
     */
    override fun onDownloadPreviewImage(attachment: AttachmentRegisterModel, imageInfo: ImageInfo?) {
        viewBinder.showTagIcon(attachment)
    }

    override fun setupTypePlaceholder(
        attachment: AttachmentRegisterModel,
        placeholderBuilder: DocumentIconParamsBuilding.MainBuildingStep
    ) {
        setupImagePlaceholder(attachment, placeholderBuilder, preview)
    }
}
