package ru.gardetra.sbis.attachments.decl.mapper

import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel

/**
 * Маппер для создания [AttachmentRegisterModel].
 */
interface AttachmentRegisterModelMapper {

    /**
     * Маппер для создания [AttachmentRegisterModel] из [FileInfo].
     */
    fun map(
        fileInfo: FileInfo,
        position: Int = 0
    ): AttachmentRegisterModel
}
