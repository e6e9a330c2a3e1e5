package ru.gardetra.sbis.attachments.models

import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Модель вложения для отображения в реестре.
 */
abstract class AttachmentRegisterModel {

    /** Идентификатор вложения. */
    abstract val id: AttachmentId

    /** Тип файла вложения. */
    abstract val type: FileUtil.FileType

    /** Признаки вложения (подписи, шифрование, доступ). */
    abstract val flags: Set<AttachmentFlag>

    /** Адрес локальной копии или превью файла, если есть. */
    abstract val localUri: String?

    /** Состояние выгрузки вложения. */
    abstract val uploadState: UploadState

    /** Отображаемое имя файла. */
    abstract val name: String

    /** Размер файла в байтах, -1 - неизвестен. */
    abstract val size: Long

    /** Число чужих подписей. */
    abstract val foreignSignsCount: Int
}
