package ru.gardetra.sbis.attachments.models.property

/**
 * Локальная копия файла.
 */
interface AttachmentLocalUriModel {

    /** Адрес локальной копии. */
    val localUri: String?
}
