package ru.gardetra.sbis.common_attachments

import ru.gardetra.sbis.common.util.FileUtil

/**
 * Вложение сообщения.
 *
 * @property uri адрес вложения: Uri локального файла или идентификатор вложения
 * @property name имя файла
 * @property type тип файла
 * @property isOffice документ офисного формата
 */
data class Attachment(
    val uri: String,
    val name: String,
    val type: FileUtil.FileType,
    val isOffice: Boolean = false
)
