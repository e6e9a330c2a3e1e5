package ru.gardetra.sbis.attachments.models.impl

import ru.gardetra.sbis.attachments.models.AttachmentStubRequiredModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Заглушка обязательного вложения.
 */
data class AttachmentStubRequired(
    override val id: AttachmentId,
    override val type: FileUtil.FileType,
    override val name: String,
    override val previewUrl: String?,
    override val canAdd: Boolean
) : AttachmentStubRequiredModel
