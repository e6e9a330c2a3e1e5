package ru.gardetra.sbis.attachments.viewer.previewer

import android.os.Parcelable
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewSource
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Аргументы превью файла ([FilePreviewerFragment]).
 */
abstract class FilePreviewerArgs : AttachmentPreviewerArgs(), Parcelable {

    /** Идентификатор файла. */
    abstract val id: AttachmentId

    /** Тип файла. */
    abstract val type: FileUtil.FileType

    /** Имя просматриваемого файла. */
    abstract val attachmentFileName: String

    /** Источники, в которых может содержаться информация о просматриваемом файле. */
    abstract val previewSources: List<AttachmentPreviewSource>
}
