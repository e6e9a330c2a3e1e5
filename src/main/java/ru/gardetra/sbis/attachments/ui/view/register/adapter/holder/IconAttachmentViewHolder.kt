/*
 * Holds a file attachment that has no image preview. Each bind runs the base bind first, then
 * shows either the extension text or a document icon through showExtensionOrIcon. Only in MESSAGE
 * mode does it also show the file name without its extension. The placeholder drawable is set on
 * the extension image once, when the holder is built, and the same instance is passed to every
 * later bind. setFileNameVisible shows or hides the name and moves both icons together: they align
 * to the bottom when the name is shown and to the centre when it is hidden.
 */
package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentRegisterExtIconTextSize
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.showExtensionOrIcon
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.attachments.ui.view.register.model.VisibleLimitModel
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding
import ru.gardetra.sbis.common_views.document.icon.DocumentIconView

/**
 * Класс представляющий собой [AttachmentViewHolder] для файла-вложения, превью для которого не предусмотрено.
 */
internal class IconAttachmentViewHolder(
    view: View,
    controlsBinder: AttachmentViewBinder,
    itemClickEnabled: Boolean,
    mode: AttachmentsViewMode,
    private val documentIconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep = DocumentIconParamsBuilder.create(view.context),
    private val attachmentPlaceholderDrawable: AttachmentPlaceholderDrawable = AttachmentPlaceholderDrawable(view.context),
    private val extTextSizeGetter: AttachmentRegisterExtIconTextSize = AttachmentRegisterExtIconTextSize(view.resources),
) : AttachmentViewHolder(view, controlsBinder, itemClickEnabled) {

    /**
     * Fixed for the holder's lifetime, so a recycled holder always keeps the mode it was created
     * with.
     */
    private val viewMode: AttachmentsViewMode = mode
    private val fileIcon = itemView.findViewById<DocumentIconView>(R.id.attachments_ui_fileIcon)
    private val fileName = itemView.findViewById<TextView>(R.id.attachments_ui_fileName)
    /**
     * The placeholder is installed here once rather than on each bind.
     */
    private val extensionIcon = itemView.findViewById<ImageView>(R.id.attachments_ui_extensionIcon).apply {
        setImageDrawable(attachmentPlaceholderDrawable)
    }

    override fun bind(attachment: AttachmentRegisterModel, limitModel: VisibleLimitModel, listener: AttachmentsActionListener?, itemClickEnabled: Boolean) {
        // Runs before the content is bound, so the base holder's state is set first.
        super.bind(attachment, limitModel, listener, itemClickEnabled)
        showExtensionOrIcon(attachment, documentIconParamsBuilder, attachmentPlaceholderDrawable, extTextSizeGetter, fileIcon, extensionIcon)
        when (viewMode) {
            AttachmentsViewMode.MESSAGE -> {
                // For example, "report.pdf" gives "report" and "a.b.txt" gives "a.b". A name with
                // no dot stays whole, while ".gitignore" gives an empty string and the name is
                // hidden.
                val fileNameWithoutExtension = attachment.name.substringBeforeLast('.')
                if (fileNameWithoutExtension.isNotEmpty()) {
                    fileName.text = fileNameWithoutExtension
                    setFileNameVisible(true)
                } else {
                    setFileNameVisible(false)
                }
            }
            else -> {
                setFileNameVisible(false)
            }
        }
    }

    private fun setFileNameVisible(visible: Boolean) {
        // INVISIBLE counts as not visible here. When the state already matches, the method returns
        // early and skips rewriting the layout params on every rebind.
        val isVisible = fileName.visibility == View.VISIBLE
        if (isVisible != visible) {
            fileName.visibility = if (visible) View.VISIBLE else View.GONE
            if (visible) {
                // The casts require a FrameLayout parent; any other parent throws
                // ClassCastException. Reassigning the params makes the views lay out again with
                // the new gravity.
                fileIcon.layoutParams = (fileIcon.layoutParams as FrameLayout.LayoutParams).apply { gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM }
                extensionIcon.layoutParams = (extensionIcon.layoutParams as FrameLayout.LayoutParams).apply { gravity = Gravity.BOTTOM }
            } else {
                // With the name hidden, both icons go back to the centre of the cell.
                fileIcon.layoutParams = (fileIcon.layoutParams as FrameLayout.LayoutParams).apply { gravity = Gravity.CENTER }
                extensionIcon.layoutParams = (extensionIcon.layoutParams as FrameLayout.LayoutParams).apply { gravity = Gravity.CENTER }
            }
        }
    }
}
