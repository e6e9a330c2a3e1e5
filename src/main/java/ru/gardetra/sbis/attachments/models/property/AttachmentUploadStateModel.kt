package ru.gardetra.sbis.attachments.models.property

/**
 * Состояние выгрузки.
 */
interface AttachmentUploadStateModel {

    /** Состояние выгрузки. */
    val state: UploadState
}
