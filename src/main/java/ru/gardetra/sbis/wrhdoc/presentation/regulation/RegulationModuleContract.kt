/*
 * Declares the factory for the regulation chooser dialog, returning a DialogFragment built from
 * folder, selection, document type name, document ids and tablet flag.
 */
package ru.gardetra.sbis.wrhdoc.presentation.regulation

import androidx.fragment.app.DialogFragment
import java.util.UUID
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation

interface RegulationModuleContract {
    fun createHostFragment(
        currentFolderId: UUID?,
        selectedRegulation: Regulation?,
        selectedDocumentTtName: String,
        selectedDocumentIds: Set<UUID>?,
        isTabletMode: Boolean
    ): DialogFragment
}
