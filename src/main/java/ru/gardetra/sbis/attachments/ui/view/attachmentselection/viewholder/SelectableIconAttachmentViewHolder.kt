/*
 * A holder for attachments shown with a document icon or an extension placeholder instead of a
 * preview image. The icon builder, the placeholder drawable and the extension text-size source
 * default to instances made from the view's context or resources, but callers can pass their own.
 * The placeholder drawable is put into extensionIconView once, at construction. After the base
 * bind, each bind hands the attachment, these collaborators and both views to showExtensionOrIcon,
 * which handles the per-model display.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection.viewholder

import android.view.View
import android.widget.ImageView
import androidx.annotation.Px
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.CheckableAttachmentClickListener
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.CheckableAttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentRegisterExtIconTextSize
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.showExtensionOrIcon
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.AttachmentPlaceholderDrawable
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding
import ru.gardetra.sbis.common_views.document.icon.DocumentIconView

/**
 * Класс для создания вьюхолдера вложения с чекбоксом и иконкой.
 *
 * @property documentIconParamsBuilder строитель параметров иконки вложения.
 * @property attachmentPlaceholderDrawable заглушка для изображения вложения.
 * @property extTextSizeGetter получает размер шрифта, для отрисовки расширения в заглушке.
 */
internal class SelectableIconAttachmentViewHolder(
    view: View,
    @Px
    width: Int,
    selectable: Boolean,
    hasCheckboxPaddings: Boolean,
    attachmentClickListener: CheckableAttachmentClickListener,
    attachmentSelectedListener: (Int) -> Unit,
    private val documentIconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep
        = DocumentIconParamsBuilder.create(view.context),
    private val attachmentPlaceholderDrawable: AttachmentPlaceholderDrawable = AttachmentPlaceholderDrawable(view.context),
    private val extTextSizeGetter: AttachmentRegisterExtIconTextSize = AttachmentRegisterExtIconTextSize(view.resources)
) : SelectableAttachmentViewHolder(view, width, selectable, hasCheckboxPaddings, attachmentClickListener, attachmentSelectedListener) {

    /**
     * The icon view and the extension view below are the two targets between which
     * showExtensionOrIcon chooses for each attachment.
     */
    private val fileIconView: DocumentIconView = view.findViewById(R.id.attachments_ui_fileIcon)
    /**
     * The drawable is set only here, and the same instance is passed to showExtensionOrIcon on
     * every bind, so any change made to it shows without being set again.
     */
    private val extensionIconView: ImageView = view.findViewById<ImageView>(R.id.attachments_ui_extensionIcon).apply {
        setImageDrawable(attachmentPlaceholderDrawable)
    }

    override fun bind(attachment: CheckableAttachmentRegisterModel) {
        // Runs first so that the model, the click handling and the checkbox are in place before
        // the icon is drawn.
        super.bind(attachment)
        showExtensionOrIcon(
            attachment.model,
            documentIconParamsBuilder,
            attachmentPlaceholderDrawable,
            extTextSizeGetter,
            fileIconView,
            extensionIconView
        )
    }
}
