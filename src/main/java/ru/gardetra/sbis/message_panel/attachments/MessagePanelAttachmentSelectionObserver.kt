/*
 * Sends files picked in the selection pane to the attachment helper. Local files are collected as
 * uris and disk documents as their params, so each kind goes through its own add call. Null or
 * empty selections are ignored.
 */
package ru.gardetra.sbis.message_panel.attachments

import androidx.lifecycle.Observer
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.files_selection_pane_decl.data.LocalFile
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisDiskFile
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile

/**
 * [Observer] для файлов, выбранных пользователем через FilesSelectionPane.
 */
internal class MessagePanelAttachmentSelectionObserver(
        private val attachmentPresenter: MessagePanelAttachmentHelper,
) : Observer<List<SbisFile>?> {
    override fun onChanged(files: List<SbisFile>?) {
        if (files.isNullOrEmpty()) return

        val paths = mutableListOf<String>()
        val diskParams = mutableListOf<DiskDocumentParams>()
        // Any other SbisFile subtype throws before either add call runs, so nothing from that
        // selection gets added.
        files.forEach { file ->
            when (file) {
                is SbisDiskFile -> diskParams.add(file.fileParams)
                is LocalFile -> paths.add(file.uri)
                else -> throw IllegalStateException("Unexpected file selection type ${file.javaClass}")
            }
        }

        // Local files are added before disk files, and a group with no files makes no call.
        if (paths.isNotEmpty()) attachmentPresenter.addAttachments(paths)
        if (diskParams.isNotEmpty()) attachmentPresenter.addDiskAttachments(diskParams)
    }
}
