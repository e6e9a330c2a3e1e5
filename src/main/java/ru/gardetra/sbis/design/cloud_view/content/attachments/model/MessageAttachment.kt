package ru.gardetra.sbis.design.cloud_view.content.attachments.model

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.property.AttachmentFileNameModel
import ru.gardetra.sbis.attachments.models.property.AttachmentFlagsModel
import ru.gardetra.sbis.attachments.models.property.AttachmentForeignSignsCountModel
import ru.gardetra.sbis.attachments.models.property.AttachmentLocalUriModel
import ru.gardetra.sbis.attachments.models.property.AttachmentPreviewSizeModel
import ru.gardetra.sbis.attachments.models.property.AttachmentSizeModel

/**
 * Вложение сообщения в облаке.
 */
interface MessageAttachment : AttachmentModel, AttachmentFileNameModel, AttachmentFlagsModel, AttachmentLocalUriModel,
    AttachmentSizeModel, AttachmentForeignSignsCountModel, AttachmentPreviewSizeModel {

    /** Превью по размеру. */
    val previewUris: Map<Int, String>
}
