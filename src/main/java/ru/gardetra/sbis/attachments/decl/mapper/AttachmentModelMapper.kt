package ru.gardetra.sbis.attachments.decl.mapper

import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.diskmobile.generated.FileLoadingOperation

/**
 * Маппер для создания [AttachmentModel].
 */
interface AttachmentModelMapper {

    /**
     * Маппер для создания [AttachmentModel] из [FileInfo].
     */
    fun map(
        fileInfo: FileInfo,
        attachmentUri: String? = null,
        loadingOperationFactory: ((FileInfo) -> FileLoadingOperation?)? = null,
        isReadOnly: Boolean
    ): AttachmentModel
}
