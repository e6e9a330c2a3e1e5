/*
 * A video holder that gets its preview image, binding and resizing from the abstract image base
 * and adds only a play icon. The type placeholder is delegated to setupVideoPlaceholder with the
 * preview and the play icon. The flags-placeholder hook hides that icon.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection.viewholder

import android.view.View
import android.widget.ImageView
import androidx.annotation.Px
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.CheckableAttachmentClickListener
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.setupVideoPlaceholder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding

/**
 * Класс для создания вьюхолдера вложения с чек-боксом и превью, а также иконкой "Проиграть".
 */
internal class SelectableVideoAttachmentViewHolder(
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
    private val playIcon: ImageView = view.findViewById(R.id.attachments_ui_playIcon)

    /**
     * Reached through the binder's flags-placeholder callback; it hides the play icon.
     */
    override fun onFlagsPlaceholderSet() {
        playIcon.visibility = View.GONE
    }

    /**
     * The attachment and the icon builder are ignored, so every video gets the same placeholder,
     * built from the preview and the play icon alone.
     */
    override fun setupTypePlaceholder(attachment: AttachmentRegisterModel, iconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep) {
        setupVideoPlaceholder(preview, playIcon)
    }
}
