package ru.gardetra.sbis.attachments.models.property

/**
 * Размер превью.
 */
interface AttachmentPreviewSizeModel {

    /** Ширина превью. */
    val previewWidth: Int

    /** Высота превью. */
    val previewHeight: Int
}
