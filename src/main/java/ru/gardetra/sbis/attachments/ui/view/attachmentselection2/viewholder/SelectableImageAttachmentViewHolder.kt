/*
 * Selectable image attachment holder that adds a tag icon over the shared selectable-image base.
 * Binding an item first delegates to the base. It hides the tag icon when the base's preview
 * binder reports a new image, then binds the icon to the item's model. When the preview download
 * callback fires, the icon is shown for that attachment. The type placeholder is drawn on the
 * base's preview view by the image placeholder helper.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection2.viewholder

import android.view.View
import com.facebook.imagepipeline.image.ImageInfo
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentsSelectionOverlayElementsBinding
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.CheckableAttachmentClickListener
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.CheckableAttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.AttachmentTagIconBinder
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.setupImagePlaceholder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding

/**
 * @inheritdoc
 * Прикрепление в режиме выбора.
 */
internal class SelectableImageAttachmentViewHolder(
    view: View,
    isCheckable: Boolean,
    attachmentClickListener: CheckableAttachmentClickListener,
    attachmentSelectedListener: (Int, Boolean) -> Unit
) : AbstractSelectableImageAttachmentViewHolder(
    view,
    isCheckable,
    attachmentClickListener,
    attachmentSelectedListener
) {

    /**
     * Overlay elements are bound from the same item view the base class receives, so the tag icon
     * belongs to this holder's layout.
     */
    private val binding = AttachmentsSelectionOverlayElementsBinding.bind(view)
    /**
     * One icon binder is created per holder and reused across every bind call; its icon parameters
     * are built from the item view's context.
     */
    private val tagIconBinder = AttachmentTagIconBinder(
        binding.attachmentsUiTagIcon,
        DocumentIconParamsBuilder.create(itemView.context)
    )

    override fun bind(attachment: CheckableAttachmentRegisterModel) {
        super.bind(attachment)
        // The icon is hidden only when the base binder reports a new image; otherwise its current
        // visibility is left to the bind call below.
        if (previewImageBinder.isNewImage) {
            tagIconBinder.hideTagIcon()
        }
        tagIconBinder.bind(attachment.model)
    }

    override fun onDownloadPreviewImage(
        attachment: AttachmentRegisterModel,
        info: ImageInfo?
    ) {
        super.onDownloadPreviewImage(attachment, info)
        // The tag icon is shown only after the base has handled the downloaded preview for this
        // attachment.
        tagIconBinder.showTagIcon(attachment)
    }

    override fun setupTypePlaceholder(
        attachment: AttachmentRegisterModel,
        iconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep
    ) {
        // This placeholder gets the attachment, the icon parameters builder and the base's preview
        // view, unlike the video holder, which ignores the first two.
        setupImagePlaceholder(attachment, iconParamsBuilder, preview)
    }
}
