package ru.gardetra.sbis.attachments.models.impl

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Вложение для предпросмотра: файл, ещё не прикреплённый к документу (выбранный с устройства или с диска).
 *
 * @param fileUri адрес файла или его превью
 * @param displayName отображаемое имя
 * @param fullName полное имя файла
 */
data class AttachmentPreview(
    val attachmentId: AttachmentId,
    override val type: FileUtil.FileType,
    override val flags: Set<AttachmentFlag>,
    val fileUri: String?,
    val uploadState: UploadState,
    val displayName: String,
    val fullName: String = displayName,
    override val size: Long = -1L,
    override val foreignSignsCount: Int = 0
) : AttachmentRegisterModel() {

    override val id: AttachmentId get() = attachmentId

    override val localUri: String? get() = fileUri

    override val state: UploadState get() = uploadState

    override val name: String get() = displayName

    override val fileName: String get() = fullName
}
