/*
 * Puts a small file-type badge on attachments whose type qualifies for a tag icon. bind only sets
 * or clears the drawable and never touches visibility. showTagIcon and hideTagIcon only change
 * visibility, so a caller needs bind for the picture and one of the others for whether it shows.
 */
package ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils

import android.view.View
import android.widget.ImageView

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.models.fileName
import ru.gardetra.sbis.attachments.models.isPreviewTypeWithTagIcon
import ru.gardetra.sbis.common_attachments.R
import ru.gardetra.sbis.common_views.document.icon.DocumentIconDrawable
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding

/**
 * Отображает иконку-тэг для вложений, превью которых показывается с тэгом.
 */
internal class AttachmentTagIconBinder(
    private val tagIcon: ImageView,
    private val documentIconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep,
) {

    fun bind(attachment: AttachmentRegisterModel) {
        val icon: DocumentIconDrawable? = if (attachment.type.isPreviewTypeWithTagIcon()) {
            documentIconParamsBuilder.fromName(attachment.fileName())
                .sizeRes(R.dimen.attachment_info_badge_size)
                .buildIconDrawable()
        } else {
            // Null clears the badge left by a previously bound attachment, so a reused view never
            // shows a stale icon.
            null
        }
        tagIcon.setImageDrawable(icon)
    }

    /**
     * Скрыть тэг.
     */
    fun hideTagIcon() {
        tagIcon.visibility = View.GONE
    }

    /**
     * Показать тэг для вложения [attachment].
     */
    fun showTagIcon(attachment: AttachmentRegisterModel) {
        val isPreviewTypeWithTag = attachment.type.isPreviewTypeWithTagIcon()
        // Visibility is written only when the current state differs from what the type needs. A
        // view that is INVISIBLE counts as not visible: for a tag type it becomes VISIBLE,
        // otherwise it stays INVISIBLE rather than becoming GONE.
        if ((tagIcon.visibility == View.VISIBLE) != isPreviewTypeWithTag) {
            if (isPreviewTypeWithTag) {
                tagIcon.visibility = View.VISIBLE
            } else {
                tagIcon.visibility = View.GONE
            }
        }
    }
}
