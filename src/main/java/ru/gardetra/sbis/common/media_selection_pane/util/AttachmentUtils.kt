/*
 * Builds attachment-selector models from disk documents or from device files, each as an
 * AttachmentPreview marked UploadState.InProcessing(100). Disk documents are mapped by
 * toAttachmentRegisterModels, which takes the file type from the name's extension and the flags
 * from getAttachmentFlags. createCheckableAttachments then wraps each model with the checked state
 * that the caller's predicate returns. Device files skip that path: they are always typed as
 * IMAGE, carry no flags, and use their list position both as the id and as the predicate's
 * argument.
 */
@file:JvmName("AttachmentUtils")

package ru.gardetra.sbis.common.media_selection_pane.util

import android.net.Uri
import java.io.File
import java.util.EnumSet
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.impl.AttachmentPreview
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.CheckableAttachmentRegisterModel
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams

/**
 * @return список элементов для Attachment селектора
 */
internal fun List<DiskDocumentParams>.toAttachmentRegisterModels(): List<AttachmentRegisterModel> = map {
    // An id that UUIDUtils.fromString cannot turn into a value makes !! throw
    // NullPointerException, which aborts the mapping of the whole list.
    AttachmentPreview(
            attachmentId = AttachmentId(UUIDUtils.fromString(it.id)!!),
            type = FileUtil.detectFileType(FileUtil.getFileExtension(it.name, true)),
            flags = it.getAttachmentFlags(),
            fileUri = it.attributes.previewUrl,
            uploadState = UploadState.InProcessing(100),
            displayName = it.name,
            fullName = it.name,
            size = it.attributes.size,
            foreignSignsCount = it.attributes.foreignSignsCount)
}

/**
 * Each attribute adds its flag independently, so a document with foreignSignsCount 2 and hasMySign
 * true yields {SIGNED_BY_OTHERS, SIGNED_BY_ME}, and a document with none of them yields an empty
 * set.
 */
internal fun DiskDocumentParams.getAttachmentFlags(): Set<AttachmentFlag> = EnumSet.noneOf(AttachmentFlag::class.java).apply {
    if (attributes.foreignSignsCount > 0) add(AttachmentFlag.SIGNED_BY_OTHERS)
    if (attributes.hasMySign) add(AttachmentFlag.SIGNED_BY_ME)
    if (attributes.hasMyEncrypt) add(AttachmentFlag.ENCRYPTED)
}

/**
 * @param isChecked замыкание разбора флага isChecked каждого элемента
 * @return список элементов для выделения для Attachment селектора на основе документов диска полученных с бэка
 */
fun createCheckableAttachments(documents: List<DiskDocumentParams>, isChecked: (AttachmentRegisterModel) -> Boolean): List<CheckableAttachmentRegisterModel> =
        documents.toAttachmentRegisterModels().map {
            // The predicate is called once per model, in document order, and only after the whole
            // list has been converted.
            CheckableAttachmentRegisterModel(
                    model = it,
                    isChecked = isChecked(it)
            )
        }

/**
 * @param isChecked замыкание разбора флага isChecked каждого элемента
 * @return список элементов для выделения для Attachment селектора на основе файлов с устройства
 */
fun createCheckableAttachmentsFromFiles(files: List<File>, isChecked: (Int) -> Boolean): List<CheckableAttachmentRegisterModel> =
        files.mapIndexed { index, file ->
            CheckableAttachmentRegisterModel(
                    model = AttachmentPreview(
                            attachmentId = AttachmentId(index.toLong()),
                            type = FileUtil.FileType.IMAGE,
                            flags = emptySet(),
                            fileUri = Uri.fromFile(file).toString(),
                            uploadState = UploadState.InProcessing(100),
                            displayName = file.name
                    ),
                    isChecked = isChecked(index)
            )
        }
