/*
 * Passes each list of selected files emitted by the flow it collects straight to the attachments
 * API's addAttachments.
 */
package ru.gardetra.sbis.design.message_panel

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.message_panel.vm.attachments.MessagePanelAttachmentsApi
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile

internal class SelectedFilesCollector(
    private val api: MessagePanelAttachmentsApi
) : FlowCollector<List<SbisFile>> {

    /**
     * Empty lists are forwarded unchanged, with no filtering.
     */
    override suspend fun emit(value: List<SbisFile>) {
        addSelectedFiles(value)
    }

    private fun addSelectedFiles(files: List<SbisFile>) {
        api.addAttachments(files)
    }
}
