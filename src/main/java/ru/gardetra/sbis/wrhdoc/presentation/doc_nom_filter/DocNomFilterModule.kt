/*
 * Builds the documents/nomenclature filter dialog as a ContainerBottomSheet with instant(false),
 * whose content comes from DocumentSelectionFilterFragment.Creator built from the given init
 * params.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter

import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.view.DocumentSelectionFilterFragment
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.DocNomFilterInitParams

class DocNomFilterModule : DocNomFilterModuleContract {
    /**
     * Each call returns a new bottom sheet; the init params reach only the content creator.
     */
    override fun createDialogFragment(docNomFilterInitParams: DocNomFilterInitParams): DialogFragment =
        ContainerBottomSheet()
            .instant(false)
            .setContentCreator(
                DocumentSelectionFilterFragment.Creator(
                    docNomFilterInitParams
                )
            )
}
