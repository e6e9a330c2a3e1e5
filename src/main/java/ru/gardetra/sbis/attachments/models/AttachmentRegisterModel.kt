package ru.gardetra.sbis.attachments.models

import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.AttachmentFileNameModel
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.AttachmentFlagsModel
import ru.gardetra.sbis.attachments.models.property.AttachmentForeignSignsCountModel
import ru.gardetra.sbis.attachments.models.property.AttachmentLocalUriModel
import ru.gardetra.sbis.attachments.models.property.AttachmentSizeModel
import ru.gardetra.sbis.attachments.models.property.AttachmentUploadStateModel
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Модель вложения для отображения в реестре.
 */
abstract class AttachmentRegisterModel : AttachmentModel, AttachmentFileNameModel, AttachmentFlagsModel, AttachmentLocalUriModel, AttachmentSizeModel,
    AttachmentUploadStateModel, AttachmentForeignSignsCountModel {

    /** Идентификатор вложения. */
    abstract override val id: AttachmentId

    /** Тип файла вложения. */
    abstract override val type: FileUtil.FileType

    /** Признаки вложения (подписи, шифрование, доступ). */
    abstract override val flags: Set<AttachmentFlag>

    /** Адрес локальной копии или превью файла, если есть. */
    abstract override val localUri: String?

    /** Состояние выгрузки вложения. */
    abstract override val state: UploadState

    /** Отображаемое имя файла. */
    abstract override val name: String

    /** Имя файла с расширением (по умолчанию - отображаемое имя). */
    override val fileName: String get() = name

    /** Размер файла в байтах, -1 - неизвестен. */
    abstract override val size: Long

    /** Число чужих подписей. */
    abstract override val foreignSignsCount: Int
}
