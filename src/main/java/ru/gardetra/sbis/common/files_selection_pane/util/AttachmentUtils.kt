/*
 * Turns selected files into attachment preview models for the checkable attachment list. Local
 * files are built from their URI and disk documents from their document parameters, and both get
 * an upload state of in processing at 100. createCheckableAttachments picks the conversion by file
 * type and numbers each result through a caller-supplied function of its list position. An
 * activity result Intent is read into local files by their URIs.
 */
package ru.gardetra.sbis.common.files_selection_pane.util

import android.content.Intent

import java.util.EnumSet

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.impl.AttachmentPreview
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.CheckableAttachmentRegisterModel
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.files_selection_pane_decl.data.LocalFile
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisDiskFile
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile

/** Конвертировать локальный файл в модель [AttachmentRegisterModel]. */
internal fun LocalFile.localFileToAttachment(): AttachmentRegisterModel =
    AttachmentPreview(
        attachmentId = AttachmentId(uri.hashCode().toLong()),
        type = FileUtil.detectFileType(uri),
        flags = setOf(),
        fileUri = uri,
        uploadState = UploadState.InProcessing(100),
        displayName = uri.substringAfterLast('/')
    )

/** Конвертировать диск-документ в модель [AttachmentRegisterModel]. */
internal fun SbisDiskFile.diskFileToAttachment(): AttachmentRegisterModel {
    // Reads fileParams once into a local, so every field below comes from the same parameters
    // object.
    val fileParams = fileParams
    // The document id must parse as a UUID: if UUIDUtils.fromString returns null, the !! throws.
    // The type is detected from the name's extension, and the URI is the preview URL rather than a
    // local path.
    return AttachmentPreview(
        attachmentId = AttachmentId(UUIDUtils.fromString(fileParams.id)!!),
        type = FileUtil.detectFileType(FileUtil.getFileExtension(fileParams.name, true)),
        flags = collectAttachmentFlags(fileParams),
        fileUri = fileParams.attributes.previewUrl,
        uploadState = UploadState.InProcessing(100),
        displayName = fileParams.name,
        fullName = fileParams.name,
        size = fileParams.attributes.size,
        foreignSignsCount = fileParams.attributes.foreignSignsCount
    )
}

/** Извлечение флагов для создания модели [AttachmentPreview]. */
private fun collectAttachmentFlags(params: DiskDocumentParams): Set<AttachmentFlag> {
    // Starts from an empty EnumSet, and each attribute adds its flag on its own. For example,
    // foreignSignsCount 2, hasMySign true and hasMyEncrypt false give {SIGNED_BY_OTHERS,
    // SIGNED_BY_ME}.
    val flags = EnumSet.noneOf(AttachmentFlag::class.java)

    // Any positive count of foreign signatures sets the flag; a count of zero leaves it out.
    if (params.attributes.foreignSignsCount > 0) {
        flags += AttachmentFlag.SIGNED_BY_OTHERS
    }

    if (params.attributes.hasMySign) {
        flags += AttachmentFlag.SIGNED_BY_ME
    }

    if (params.attributes.hasMyEncrypt) {
        flags += AttachmentFlag.ENCRYPTED
    }

    return flags
}

/**
 * Создание списка элементов [CheckableAttachmentRegisterModel] из списка элементов [SbisFile].
 * Аттачменты будут помечены как выбранные. [getCheckOrder] - функция для команды получения номера,
 * который следует присвоить аттачменту.
 */
internal inline fun List<SbisFile>.createCheckableAttachments(
    getCheckOrder: (Int) -> Int
): List<CheckableAttachmentRegisterModel> = mapIndexed { index, file ->
    val attachment = when(file) {
        is LocalFile -> file.localFileToAttachment()
        is SbisDiskFile -> file.diskFileToAttachment()
    }
    // The check order is whatever getCheckOrder returns for the file's index. For example, index
    // -> index + 1 numbers three files 1, 2, 3.
    CheckableAttachmentRegisterModel(model = attachment, checkOrder = getCheckOrder(index))
}

/** Возвращает список файлов [LocalFile] из результата, полученного активностью. */
internal fun Intent.getSelectedLocalFiles(): List<SbisFile> =
    FileUriUtil.getUrisFromIntent(this).map { LocalFile(uri = it.toString()) }
