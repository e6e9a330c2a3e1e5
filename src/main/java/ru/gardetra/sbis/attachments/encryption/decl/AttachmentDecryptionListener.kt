package ru.gardetra.sbis.attachments.encryption.decl

import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Слушатель расшифровки вложений.
 */
interface AttachmentDecryptionListener {

    /**
     * Вызывается в случае успешной расшифровки вложения.
     */
    fun onAttachmentDecryptionSuccess(attachmentId: AttachmentId)
}
