package ru.gardetra.sbis.attachments.models

import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Модель вложения: общее для файлов, папок, выгружаемых файлов и заглушек обязательных вложений.
 * Остальные свойства модели - в интерфейсах пакета property, которые она реализует.
 */
interface AttachmentModel {

    /** Идентификатор вложения. */
    val id: AttachmentId

    /** Отображаемое имя. */
    val name: String

    /** Тип файла. */
    val type: FileUtil.FileType
}
