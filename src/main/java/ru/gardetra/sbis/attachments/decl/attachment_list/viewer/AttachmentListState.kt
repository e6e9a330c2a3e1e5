package ru.gardetra.sbis.attachments.decl.attachment_list.viewer

/**
 * Состояние списка аттачей.
 *
 * @property attachmentsCount количество устойчивых вложений.
 * @property uploadAttachmentsCount количество загружаемых аттачей.
 * @property errorUploadAttachmentsCount количество вложений, с ошибкой загрузки.
 */
data class AttachmentListState(
    val attachmentsCount: Int,
    val uploadAttachmentsCount: Int,
    val errorUploadAttachmentsCount: Int
)
