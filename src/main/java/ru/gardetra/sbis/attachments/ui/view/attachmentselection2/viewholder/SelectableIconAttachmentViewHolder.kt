/*
 * Shows an attachment as a file-type icon or a file extension, on top of the selection behaviour
 * of the base holder. The placeholder drawable is put into the extension view once, when the
 * holder is built, and the same instance is passed to showExtensionOrIcon on every bind. The
 * builder, drawable and text-size source default to objects built from the view's context and
 * resources.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection2.viewholder

import android.view.View
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentItemIconContentBinding
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.CheckableAttachmentClickListener
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.CheckableAttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentRegisterExtIconTextSize
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.showExtensionOrIcon
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.AttachmentPlaceholderDrawable
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding

/**
 * Вью-холдер аттача, отображающий иконку или расширение файла.
 */
internal class SelectableIconAttachmentViewHolder(
    view: View,
    selectable: Boolean,
    attachmentClickListener: CheckableAttachmentClickListener,
    attachmentSelectedListener: (Int, Boolean) -> Unit,
    private val documentIconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep = DocumentIconParamsBuilder.create(view.context),
    private val attachmentPlaceholderDrawable: AttachmentPlaceholderDrawable = AttachmentPlaceholderDrawable(view.context),
    private val extTextSizeGetter: AttachmentRegisterExtIconTextSize = AttachmentRegisterExtIconTextSize(view.resources)
) : SelectableAttachmentViewHolder(view, selectable, attachmentClickListener, attachmentSelectedListener) {

    /**
     * Built once per holder; later binds reuse these views.
     */
    private val contentBinding = AttachmentItemIconContentBinding.bind(view).apply {
        attachmentsUiExtensionIcon.setImageDrawable(attachmentPlaceholderDrawable)
    }

    /**
     * The base bind runs first, so the click handler and counter are set before the content is
     * drawn.
     */
    override fun bind(attachment: CheckableAttachmentRegisterModel) {
        super.bind(attachment)
        // This local hides the inherited model and holds the inner attachment model, not the
        // checkable wrapper.
        val model = attachment.model
        showExtensionOrIcon(
            model,
            documentIconParamsBuilder,
            attachmentPlaceholderDrawable,
            extTextSizeGetter,
            contentBinding.attachmentsUiFileIcon,
            contentBinding.attachmentsUiExtensionIcon
        )
    }
}
