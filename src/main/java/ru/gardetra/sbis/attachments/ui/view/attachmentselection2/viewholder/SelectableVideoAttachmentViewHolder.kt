/*
 * Selectable video attachment holder on the same base as the image holder, adding handling of a
 * play icon from the video content layout. The type placeholder is set up by the video placeholder
 * helper with the preview and that icon. When the base reports that a flags placeholder was set,
 * the play icon is removed from layout.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection2.viewholder

import android.view.View
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentItemVideoContentBinding
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.CheckableAttachmentClickListener
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.setupVideoPlaceholder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding

/**
 * @inheritdoc
 * Видео в режиме выбора.
 */
internal class SelectableVideoAttachmentViewHolder(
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

    private val binding = AttachmentItemVideoContentBinding.bind(view)

    override fun onFlagsPlaceholderSet() {
        // GONE hides the play icon and also frees its space; within this class the icon is only
        // handed on again through setupVideoPlaceholder.
        binding.attachmentsUiPlayIcon.visibility = View.GONE
    }

    override fun setupTypePlaceholder(
        attachment: AttachmentRegisterModel,
        iconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep
    ) {
        // The attachment and the icon parameters builder are ignored here; only the preview view
        // and the play icon reach the helper.
        setupVideoPlaceholder(preview, binding.attachmentsUiPlayIcon)
    }
}
