package ru.gardetra.sbis.attachments.models.property

/**
 * Шифрование файла.
 */
interface AttachmentEncryptionTypeModel {

    /** Способ шифрования, null - не зашифрован. */
    val encryptionType: EncryptionType?
}
