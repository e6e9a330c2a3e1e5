package ru.gardetra.sbis.attachments.loading.decl.request

import ru.gardetra.sbis.attachments.loading.decl.model.AttachmentDownloadModel

/**
 * Класс, описывающий модель запроса на скачивание вложения.
 * Данный класс используется как базовый для [DownloadOriginalRequest] и [DownloadDecryptByPasswordRequest].
 *
 * @property model модель скачиваемого файла
 */
sealed class DownloadEdoRequest : DownloadRequest() {
    abstract val model: AttachmentDownloadModel
}
