/*
 * Holds a document file's values and exposes them through the AttachmentEdoFileModel properties.
 * Four properties (redactionsCount, encryptionType, foreignSignsCount, docSubType) are overridden
 * straight in the constructor. The rest are getters that forward to a differently named parameter,
 * so each value is reachable under both names. The class is open so that a video file can extend
 * it.
 */
package ru.gardetra.sbis.attachments.models.impl

import java.util.Date
import ru.gardetra.sbis.attachments.models.AttachmentEdoFileModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.EncryptionType
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Файл документа.
 */
open class AttachmentEdoFile(
    val fileId: AttachmentId,
    val fileType: FileUtil.FileType,
    val fileTitle: String,
    val fileExtension: String,
    val fileModifyDate: Date?,
    val action: Set<AttachmentActionType>,
    override val redactionsCount: Int,
    val fileFlags: Set<AttachmentFlag>,
    val fileSize: Long,
    override val encryptionType: EncryptionType?,
    val localUrl: String?,
    val canonicalUrl: String?,
    val previewUrls: Map<Int, String>?,
    val linkUrl: String?,
    val relativeUrl: String?,
    override val foreignSignsCount: Int,
    val hasAdaptiveForm: Boolean = false,
    override val docSubType: String? = null
) : AttachmentEdoFileModel {
    /**
     * Each getter reads a constructor val, so its value is the same on every access.
     */
    override val id get() = fileId
    override val name get() = fileTitle
    override val type get() = fileType
    /**
     * fileName is fed by the fileExtension parameter. The extension helper takes the text after
     * its last dot, so a value with no dot gives an empty extension.
     */
    override val fileName get() = fileExtension
    override val previewUris get() = previewUrls
    override val modifyDate get() = fileModifyDate
    override val allowedActionsTypes get() = action
    override val flags get() = fileFlags
    override val size get() = fileSize
    /**
     * previewUri() in the model extensions returns localUri only when the file type is a preview
     * type.
     */
    override val localUri get() = localUrl
    /**
     * originalPreviewUri() returns viewUri only for IMAGE files; for other types it returns an
     * empty string.
     */
    override val viewUri get() = canonicalUrl
    override val originalUrl get() = linkUrl
    override val relativeOriginalUrl get() = relativeUrl
    override val isAdaptivePrintForm get() = hasAdaptiveForm
}
