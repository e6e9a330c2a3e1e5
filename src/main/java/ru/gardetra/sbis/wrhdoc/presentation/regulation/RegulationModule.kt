/*
 * Builds the regulation chooser dialog. One content creator, carrying the folder, the selected
 * regulation, the document type name and the document ids, is wrapped in either a tablet dialog
 * container or a bottom sheet container, depending on the mode flag.
 */
package ru.gardetra.sbis.wrhdoc.presentation.regulation

import androidx.fragment.app.DialogFragment
import java.util.UUID
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation
import ru.gardetra.sbis.wrhdoc.presentation.regulation.view.RegulationListHostFragment

internal class RegulationModule : RegulationModuleContract {
    override fun createHostFragment(
        currentFolderId: UUID?,
        selectedRegulation: Regulation?,
        selectedDocumentTtName: String,
        selectedDocumentIds: Set<UUID>?,
        isTabletMode: Boolean
    ): DialogFragment {
        val contentCreator = RegulationListHostFragment.Creator(
            currentFolderId,
            selectedRegulation,
            selectedDocumentTtName,
            selectedDocumentIds
        )
        // The two containers are set up differently: the tablet one is marked cancelable, while
        // the bottom sheet passes false to both instant and cancelable.
        return if (isTabletMode) {
            TabletContainerDialogFragment()
                .setCancelableContainer(true)
                .setContentCreator(contentCreator)
        } else {
            ContainerBottomSheet()
                .instant(false)
                .cancelable(false)
                .setContentCreator(contentCreator)
        }
    }
}
