package ru.gardetra.sbis.attachments.models.property

/**
 * Размер файла.
 */
interface AttachmentSizeModel {

    /** Размер в байтах, -1 - неизвестен. */
    val size: Long
}

/** Размер известен. */
val AttachmentSizeModel.isValidSize: Boolean
    get() = size >= 0
