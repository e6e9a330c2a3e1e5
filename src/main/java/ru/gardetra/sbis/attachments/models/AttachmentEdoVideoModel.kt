package ru.gardetra.sbis.attachments.models

/**
 * Видеофайл документа.
 */
interface AttachmentEdoVideoModel : AttachmentEdoFileModel {

    /** Ссылка на видео, сконвертированное для проигрывания. */
    val convertedVideoUrl: String?
}
