/*
 * Extension functions turn offline FileInfo records into UI models: Attachment items for display,
 * and SbisFile entries for the file selection pane. Each maps one to one and keeps list order.
 * Files with a cloud attachment id become disk files; the others become local files.
 */
package ru.gardetra.sbis.message_panel.helper

import ru.gardetra.sbis.attachments.decl.canonicalLocalUri
import ru.gardetra.sbis.attachments.decl.isEncrypted
import ru.gardetra.sbis.attachments.decl.isSignedByMe
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common_attachments.Attachment
import ru.gardetra.sbis.disk.decl.documentparams.DocumentParams
import ru.gardetra.sbis.disk.decl.documentparams.DocumentVersionParams
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.files_selection_pane_decl.data.LocalFile
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisDiskFile
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile

/**
 * Конвертер оффлайн-моделей [FileInfo] в список отображаемых [Attachment]
 */
internal fun List<FileInfo>.toAttachments(): List<Attachment> {
    // The attach id is turned into a string, and the file type is detected from the file name
    // alone.
    return map { file ->
        Attachment(file.attachId.toString(), file.fileName, FileUtil.detectFileType(file.fileName), file.isOffice)
    }
}

/**
 * Конвертер оффлайн-моделей для отображения в pane-е выбора файлов
 */
internal fun List<FileInfo>.toSelectionPaneFiles(): List<SbisFile> {
    return map { file ->
        val cloudAttachId = file.cloudAttachId
        // The cloud id decides the kind: if present, the file is a disk document; if absent, it is
        // a local file.
        val sbisFile = if (cloudAttachId != null) {
            // Missing counts and size fall back to zero; for example, a null size gives 0L.
            val params = DiskDocumentParams(
                cloudAttachId,
                DocumentVersionParams(
                    file.redactionId?.toString(),
                    file.fileHash
                ),
                file.fileName,
                DocumentParams.Attributes(
                    file.isFolder,
                    file.previewUrl,
                    file.foreignSignsCount?.toInt() ?: 0,
                    file.isSignedByMe(),
                    file.isEncrypted,
                    file.size?.toLong() ?: 0L,
                    false,
                    file.isLink
                )
            )
            SbisDiskFile(params)
        } else {
            // Without a canonical local URI, the path string is empty rather than null.
            LocalFile(file.canonicalLocalUri ?: "")
        }
        sbisFile
    }
}
