package ru.gardetra.sbis.attachments.base.data.mapper

import android.content.Context
import ru.gardetra.sbis.attachments.base.data.FileInfoMapperModel
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.mapper.register.AttachmentsMapper
import ru.gardetra.sbis.common_attachments.R

/**
 * Реализация конвертации FileInfo в представление AttachmentRegisterModel.
 * @param appContext контекст приложения
 *
 */
class AttachmentRegisterModelMapperImpl(private val appContext: Context) :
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
            appContext.resources.getDimensionPixelSize(R.dimen.attachments_item_size_default),
            position
        )

}
