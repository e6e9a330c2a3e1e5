package ru.gardetra.sbis.attachments.models

import ru.gardetra.sbis.attachments.models.property.AttachmentEncryptionTypeModel
import ru.gardetra.sbis.attachments.models.property.AttachmentFileNameModel
import ru.gardetra.sbis.attachments.models.property.AttachmentForeignSignsCountModel
import ru.gardetra.sbis.attachments.models.property.AttachmentLocalUriModel
import ru.gardetra.sbis.attachments.models.property.AttachmentSizeModel

/**
 * Файл документа.
 */
interface AttachmentEdoFileModel : AttachmentEdoModel, AttachmentFileNameModel, AttachmentSizeModel,
    AttachmentLocalUriModel, AttachmentEncryptionTypeModel, AttachmentForeignSignsCountModel {

    /** Ссылка для просмотра файла. */
    val viewUri: String?

    /** Ссылки на превью по размеру. */
    val previewUris: Map<Int, String>?

    /** Полная ссылка на исходный файл. */
    val originalUrl: String?

    /** Относительная ссылка на исходный файл. */
    val relativeOriginalUrl: String?

    /** Есть адаптивная печатная форма. */
    val isAdaptivePrintForm: Boolean

    /** Подтип документа. */
    val docSubType: String?
}
