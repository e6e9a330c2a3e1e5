package ru.gardetra.sbis.attachments.viewer.previewer

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewSource
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Аргументы для [AdaptivePrintFormViewerFragment].
 * @param id см. [AttachmentPreviewerArgs.id]
 * @param type см. [AttachmentPreviewerArgs.type]
 * @param attachmentFileName см. [AttachmentPreviewerArgs.attachmentFileName]
 * @param previewSources см. [AttachmentPreviewerArgs.previewSources]
 * @param blObjectName Имя объекта БЛ.
 * @param docSubType Подтип документа.
 * @param documentId Идентификатор документа
 * @param localPath Локальный путь к файлу.
 */
@Parcelize
data class AdaptivePrintFormViewerArgs(
    override val id: AttachmentId,
    override val type: FileUtil.FileType,
    override val attachmentFileName: String,
    override val previewSources: List<AttachmentPreviewSource>,
    val blObjectName: String,
    val docSubType: String,
    val documentId: String,
    val localPath: String?
) : FilePreviewerArgs()
