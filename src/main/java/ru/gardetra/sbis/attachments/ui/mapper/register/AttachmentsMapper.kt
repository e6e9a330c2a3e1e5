/*
 * Turns attachment data into feed models. toViewModel builds one AttachmentPreview from an
 * AttachmentMapperModel, filling in the id, type, flags, file address, upload state, display name
 * and foreign signs count. A disk folder gets the FOLDER type; anything else gets a type from
 * FileUtil based on the file name. toViewModelList maps a list in order and passes each element's
 * index as the position. flagsOf reads the model's five boolean properties into a flag set.
 */
package ru.gardetra.sbis.attachments.ui.mapper.register

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.impl.AttachmentPreview
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.PreviewerUrlUtil

/**
 * Строит модели ленты вложений ([AttachmentRegisterModel]) из [AttachmentMapperModel].
 * Превью запрашивается квадратным, со стороной в размер ячейки ленты; выгружаемое вложение показывается с нулевым ходом.
 */
object AttachmentsMapper {

    /** Модель вложения [model] для ленты с ячейкой [previewSize] px на позиции [position]. */
    @JvmStatic
    fun toViewModel(model: AttachmentMapperModel, previewSize: Int, position: Int): AttachmentRegisterModel =
        AttachmentPreview(
            attachmentId = AttachmentId(model.getLocalId(), diskUuid = model.getUuid()),
            type = if (model.isDiskFolder()) FileUtil.FileType.FOLDER else FileUtil.detectFileType(model.fileName),
            flags = flagsOf(model),
            fileUri = model.uri ?: model.previewUrl?.let {
                // The local uri wins. Only when it is null is previewUrl used, with previewSize as
                // both width and height; for example, a cell of 120 asks for 120 by 120. When both
                // are null, fileUri is null.
                PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(it, previewSize, previewSize)
            },
            uploadState = UploadState.InProcessing(if (model.isUploading()) 0 else 100),
            displayName = model.fileName,
            foreignSignsCount = model.foreignSignsCount
        )

    /** Модели списка [models] по порядку. */
    @JvmStatic
    fun toViewModelList(models: List<AttachmentMapperModel>, previewSize: Int): List<AttachmentRegisterModel> =
        models.mapIndexed { position, model -> toViewModel(model, previewSize, position) }

    /**
     * Flags are checked independently, so one model can carry several. Encrypted and signed by me
     * gives ENCRYPTED and SIGNED_BY_ME; no true property gives an empty set.
     */
    private fun flagsOf(model: AttachmentMapperModel): Set<AttachmentFlag> = buildSet {
        if (model.isAccessDenied) add(AttachmentFlag.ACCESS_DENIED)
        if (model.isMalware()) add(AttachmentFlag.MALWARE)
        if (model.isEncrypted) add(AttachmentFlag.ENCRYPTED)
        if (model.isSignedByOthers) add(AttachmentFlag.SIGNED_BY_OTHERS)
        if (model.signedByMe) add(AttachmentFlag.SIGNED_BY_ME)
    }
}
