/*
 * View holder for a selectable attachment shown with an image preview. All sizes, selection
 * options, the click listener and the selection callback go unchanged to
 * AbstractSelectableImageAttachmentViewHolder. The only thing it adds is how the type placeholder
 * is set up.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection.viewholder

import android.view.View
import androidx.annotation.Px
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.CheckableAttachmentClickListener
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.setupImagePlaceholder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding

/**
 * Вьюхолдер вложения с чек-боксом и превью картинки.
 */
internal class SelectableImageAttachmentViewHolder(
    view: View,
    @Px
    maxWidth: Int,
    @Px
    height: Int,
    @Px
    minWidth: Int,
    selectable: Boolean,
    hasCheckboxPaddings: Boolean,
    resizeToPreview: Boolean,
    attachmentClickListener: CheckableAttachmentClickListener,
    attachmentSelectedListener: (Int) -> Unit
) : AbstractSelectableImageAttachmentViewHolder(
    view, maxWidth, height, minWidth, selectable, hasCheckboxPaddings, resizeToPreview,
    attachmentClickListener, attachmentSelectedListener
) {

    /**
     * Delegates to setupImagePlaceholder with the attachment, the icon builder step and the
     * inherited preview view.
     */
    override fun setupTypePlaceholder(attachment: AttachmentRegisterModel, iconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep) {
        setupImagePlaceholder(attachment, iconParamsBuilder, preview)
    }
}
