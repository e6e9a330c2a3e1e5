/*
 * Holds a document folder whose type is fixed to FOLDER, so isFolder is true for every instance.
 * It implements AttachmentEdoModel but not a file model, so previewUri() and previewUris() give
 * null for it, and fileName() falls back to name.
 */
package ru.gardetra.sbis.attachments.models.impl

import java.util.Date
import ru.gardetra.sbis.attachments.models.AttachmentEdoModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Папка документа.
 */
class AttachmentEdoFolder(
    val fileId: AttachmentId,
    val fileTitle: String,
    val fileModifyDate: Date?,
    val action: Set<AttachmentActionType>,
    override val redactionsCount: Int,
    val fileFlags: Set<AttachmentFlag>
) : AttachmentEdoModel {
    override val id get() = fileId
    override val name get() = fileTitle
    override val type get() = FileUtil.FileType.FOLDER
    override val modifyDate get() = fileModifyDate
    override val allowedActionsTypes get() = action
    /**
     * These flags are what isEncrypted, isMalware and isAccessDenied test.
     */
    override val flags get() = fileFlags
}
