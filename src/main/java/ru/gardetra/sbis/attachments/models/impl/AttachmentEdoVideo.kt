/*
 * Builds a video file on top of AttachmentEdoFile. It passes every shared value through to the
 * parent with the type fixed to VIDEO, and adds the address of the video converted for playback.
 * hasAdaptiveForm and docSubType are not passed, so every video has false and null for them.
 */
package ru.gardetra.sbis.attachments.models.impl

import java.util.Date
import ru.gardetra.sbis.attachments.models.AttachmentEdoVideoModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.EncryptionType
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Видеофайл документа.
 */
class AttachmentEdoVideo(
    fileId: AttachmentId,
    fileTitle: String,
    fileExtension: String,
    fileModifyDate: Date?,
    action: Set<AttachmentActionType>,
    redactionsCount: Int,
    fileFlags: Set<AttachmentFlag>,
    fileSize: Long,
    encryptionType: EncryptionType?,
    localUrl: String?,
    canonicalUrl: String?,
    previewUrls: Map<Int, String>?,
    linkUrl: String?,
    relativeUrl: String?,
    foreignSignsCount: Int,
    val convertedVideoUrls: String?
) : AttachmentEdoFile(
    fileId, FileUtil.FileType.VIDEO, fileTitle, fileExtension, fileModifyDate, action, redactionsCount, fileFlags,
    fileSize, encryptionType, localUrl, canonicalUrl, previewUrls, linkUrl, relativeUrl, foreignSignsCount
), AttachmentEdoVideoModel {
    /**
     * Read through the convertedVideoUrl extension, which gives null for any model that is not a
     * video model.
     */
    override val convertedVideoUrl get() = convertedVideoUrls
}
