package ru.gardetra.sbis.attachments.viewer.previewer

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewSource
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Аргументы для обычных файлов.
 *
 * @param id                   Идентификатор файла.
 * @param type                 Тип файла.
 * @param attachmentFileName   Имя просматриваемого файла.
 * @param previewSources       Источники, в которых может содержаться информация о просматриваемом файле.
 */
@Parcelize
internal data class RegularFilePreviewerArgs(
    override val id: AttachmentId,
    override val type: FileUtil.FileType,
    override val attachmentFileName: String,
    override val previewSources: List<AttachmentPreviewSource>
) : FilePreviewerArgs()
