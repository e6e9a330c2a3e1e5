package ru.gardetra.sbis.attachments.viewer.presentation

import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Открывает поверхности вьювера вложений.
 */
interface AttachmentViewer {

    /**
     * Открывает вьювер вложения с идентификатором [attachmentId].
     */
    fun openAttachment(attachmentId: AttachmentId)
}
