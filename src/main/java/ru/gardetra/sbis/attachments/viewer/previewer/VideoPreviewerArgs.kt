package ru.gardetra.sbis.attachments.viewer.previewer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewSource

/**
 * Аргументы для видео.
 *
 * @param id                   Идентификатор файла.
 * @param isSupportedFormat    Признак того, что формат поддерживается.
 * @param previewSources       Источники, в которых может содержаться информация о просматриваемом файле.
 */
@Parcelize
internal data class VideoPreviewerArgs(
    val id: AttachmentId,
    val isSupportedFormat: Boolean,
    val previewSources: List<AttachmentPreviewSource>
) : AttachmentPreviewerArgs(), Parcelable
