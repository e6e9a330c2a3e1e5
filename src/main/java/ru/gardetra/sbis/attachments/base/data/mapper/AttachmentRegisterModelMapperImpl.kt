package ru.gardetra.sbis.attachments.base.data.mapper

import android.content.Context
import ru.gardetra.sbis.attachments.base.data.FileInfoMapperModel
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.mapper.register.AttachmentsMapper
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode

/**
 * Реализация конвертации FileInfo в представление AttachmentRegisterModel.
 * @param appContext контекст приложения
 * @param viewMode режим списка вложений, размер элемента которого берётся для превью
 *
 */
class AttachmentRegisterModelMapperImpl(private val appContext: Context, private val viewMode: AttachmentsViewMode) :
    AttachmentRegisterModelMapper {

    /**
     * @inheritDoc
     */
    override fun map(
        attachmentInfo: FileInfo,
        position: Int
    ): AttachmentRegisterModel =
        AttachmentsMapper.toViewModel(
            FileInfoMapperModel(attachmentInfo),
            appContext.resources.getDimensionPixelSize(viewMode.size),
            position
        )

}
