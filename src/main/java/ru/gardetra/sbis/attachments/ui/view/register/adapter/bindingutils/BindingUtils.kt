/*
 * Helpers that choose the icon or placeholder for an attachment row from the attachment's state
 * and file type. flagsPlaceholder is the shared state check: access denied, encrypted or malware,
 * in that priority. AttachmentPreviewImageBinder uses it for its preview placeholder, and
 * showExtensionOrIcon uses it before falling back to type-based icons. showExtensionOrIcon ends
 * with exactly one of iconView and extensionView visible.
 */
package ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils

import android.view.View
import android.widget.ImageView

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.models.fileName
import ru.gardetra.sbis.attachments.models.isAccessDenied
import ru.gardetra.sbis.attachments.models.isEncrypted
import ru.gardetra.sbis.attachments.models.isMalware
import ru.gardetra.sbis.attachments.models.property.extension
import ru.gardetra.sbis.attachments.ui.utils.buildAttachmentExtensionIconParams
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentRegisterExtIconTextSize
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.AttachmentPlaceholderDrawable
import ru.gardetra.sbis.common.util.FileUiUtil
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common_views.document.icon.DocumentIconDrawable
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding.MainBuildingStep
import ru.gardetra.sbis.common_views.document.icon.DocumentIconView
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Создаёт иконку файла по его типу: папка или иконка по имени файла
 */
private fun AttachmentRegisterModel.createFileIconDrawable(iconParamsBuilder: MainBuildingStep): DocumentIconDrawable {
    // Folders get a fixed folder glyph in the folder type colour. Every other type is resolved by
    // the builder from the file name.
    return if (type == FileUtil.FileType.FOLDER) {
        iconParamsBuilder.fromIcon(SbisMobileIcon.Icon.smi_folderBlack)
            .colorRes(FileUiUtil.getNewFileIconColorResByType(FileUtil.FileType.FOLDER))
            .buildIconDrawable()
    } else {
        iconParamsBuilder.fromName(fileName())
            .buildIconDrawable()
    }
}

/**
 * Устанавливает плейсхолдером расширение файла
 */
private fun showExtensionPlaceholder(
    extension: String,
    attachmentPlaceholderDrawable: AttachmentPlaceholderDrawable,
    iconView: DocumentIconView,
    extensionView: ImageView,
    extTextSizeGetter: AttachmentRegisterExtIconTextSize
) {
    with(iconView.context) {
        // Only the icon params of the passed attachmentPlaceholderDrawable are updated here, using
        // the iconView's context and an extension text limit of 5. Nothing is assigned to
        // extensionView except its visibility.
        attachmentPlaceholderDrawable.setIconParams(buildAttachmentExtensionIconParams(
            context = this,
            extension = extension,
            extTextLimit = 5,
            getExtIconTextSize = extTextSizeGetter
        ))
    }
    // The extension view and the document icon view are shown one at a time. showIconDrawable
    // applies the opposite pair of visibilities.
    extensionView.visibility = View.VISIBLE
    iconView.visibility = View.GONE
}

private fun showIconDrawable(
    drawable: DocumentIconDrawable,
    iconView: DocumentIconView,
    extensionView: ImageView
) {
    iconView.setImageDrawable(drawable)
    extensionView.visibility = View.GONE
    iconView.visibility = View.VISIBLE
}

/**
 * Возвращает иконку-плейсхолдер в зависимости от состояния вложения или null, если особого состояния нет
 */
internal fun flagsPlaceholder(
    attachment: AttachmentRegisterModel,
    iconParamsBuilder: MainBuildingStep
): DocumentIconDrawable? {
    val icon: SbisMobileIcon.Icon?
    val color: Int
    // Branch order sets priority. An attachment that is both access-denied and malware gets the
    // VisibilityOff icon in the grey colour. Only the malware-only case uses the error colour.
    when {
        attachment.isAccessDenied -> {
            icon = SbisMobileIcon.Icon.smi_VisibilityOff
            color = R.color.text_color_black_3
        }
        attachment.isEncrypted -> {
            icon = SbisMobileIcon.Icon.smi_lock
            color = R.color.text_color_black_3
        }
        attachment.isMalware -> {
            icon = SbisMobileIcon.Icon.smi_bug
            color = R.color.text_color_error
        }
        else -> {
            icon = null
            color = R.color.text_color_black_3
        }
    }

    // A null result tells callers that no state placeholder applies, so they fall back to icons
    // based on file type.
    return if (icon != null) {
        iconParamsBuilder.fromIcon(icon)
            .colorRes(color)
            .sizeRes(ru.gardetra.sbis.common_attachments.R.dimen.attachment_file_type_icon_size)
            .buildIconDrawable()
    } else {
        null
    }
}

internal fun setupImagePlaceholder(
    attachment: AttachmentRegisterModel,
    iconParamsBuilder: MainBuildingStep,
    preview: SimpleDraweeView
) {
    // The name-based icon uses the same size dimension as the state icons from flagsPlaceholder,
    // so both kinds of placeholder match in size.
    preview.hierarchy.setPlaceholderImage(
        iconParamsBuilder.fromName(attachment.fileName())
            .sizeRes(ru.gardetra.sbis.common_attachments.R.dimen.attachment_file_type_icon_size)
            .buildIconDrawable(),
        ScalingUtils.ScaleType.CENTER_INSIDE
    )
}

internal fun setupVideoPlaceholder(
    preview: SimpleDraweeView,
    playIcon: View
) {
    // Videos get no placeholder drawable, only the play icon. Nothing here hides playIcon again.
    preview.hierarchy.setPlaceholderImage(null)
    playIcon.visibility = View.VISIBLE
}

/**
 * Определяет какую иконку показывать: расширение или обычную иконку документа исходя из состояния вложения [attachment]
 */
internal fun showExtensionOrIcon(
    attachment: AttachmentRegisterModel,
    documentIconParamsBuilder: MainBuildingStep,
    attachmentPlaceholderDrawable: AttachmentPlaceholderDrawable,
    extTextSizeGetter: AttachmentRegisterExtIconTextSize,
    iconView: DocumentIconView,
    extensionView: ImageView
) {
    // The state check runs first, so a restricted attachment never shows an extension or type
    // icon.
    val flagsPlaceholder = flagsPlaceholder(attachment, documentIconParamsBuilder)
    val extension = attachment.extension
    if (flagsPlaceholder != null) {
        showIconDrawable(flagsPlaceholder, iconView, extensionView)
    } else if (
        FileUiUtil.getNewFileIconByType(attachment.type) == FileUiUtil.getNewUnknownFileIcon() &&
        extension.isNotEmpty()
    ) {
        // The extension text is used only when the type maps to the generic unknown-file icon and
        // the extension is non-empty. For example, an unrecognised file with extension "xyz" shows
        // "xyz". An unrecognised file with an empty extension falls through to the name-based icon
        // below.
        showExtensionPlaceholder(extension, attachmentPlaceholderDrawable, iconView, extensionView, extTextSizeGetter)
    } else {
        // The fallback covers known types and folders. It always sets a fresh drawable and hides
        // the extension view.
        val fileIconDrawable = attachment.createFileIconDrawable(documentIconParamsBuilder)
        showIconDrawable(fileIconDrawable, iconView, extensionView)
    }
}
