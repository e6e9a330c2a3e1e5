/*
 * Shows the files selection pane once for each collected selection request, passing along the
 * request's preselected files, disabled sources and container locator.
 */
package ru.gardetra.sbis.design.message_panel

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.common.files_selection_pane.contract.FilesSelectionPaneFeature
import ru.gardetra.sbis.design.message_panel.vm.attachments.AttachmentsSelectionRequest

internal class SelectionRequestCollector(
    private val feature: FilesSelectionPaneFeature,
    private val fragment: Fragment
) : FlowCollector<AttachmentsSelectionRequest> {

    override suspend fun emit(value: AttachmentsSelectionRequest) {
        showFilesSelectionPane(value)
    }

    private fun showFilesSelectionPane(value: AttachmentsSelectionRequest) {
        // The pane is shown through the fragment's child fragment manager, and the request's
        // disabled sources are passed as the excluded ones.
        feature.show(
            manager = fragment.childFragmentManager,
            preselectedFiles = value.selectedFiles,
            excludedSources = value.disabledSources,
            locator = value.containerLocator
        )
    }
}
