package ru.gardetra.sbis.attachments.models

import ru.gardetra.sbis.attachments.models.property.AttachmentFileNameModel
import ru.gardetra.sbis.attachments.models.property.AttachmentLocalUriModel
import ru.gardetra.sbis.attachments.models.property.AttachmentSizeModel
import ru.gardetra.sbis.attachments.models.property.AttachmentUploadStateModel

/**
 * Выгружаемый файл.
 */
interface AttachmentUploadModel : AttachmentModel, AttachmentFileNameModel, AttachmentLocalUriModel,
    AttachmentSizeModel, AttachmentUploadStateModel
