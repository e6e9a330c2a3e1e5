/*
 * Builds the document option picker as a ContainerBottomSheet with fullScreenInLandscape(false)
 * and instant(true), whose content comes from a DocOptionListFragment.Creator holding the given
 * options.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_options

import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.wrhdoc.presentation.doc_options.model.DocOption
import ru.gardetra.sbis.wrhdoc.presentation.doc_options.view.DocOptionListFragment

/**
 * Реализация модуля [DocOptionsInputModuleContract].
 */
internal class DocOptionsInputModule : DocOptionsInputModuleContract {

    override fun createFragment(items: List<DocOption>): DialogFragment =
        ContainerBottomSheet()
            .fullScreenInLandscape(false)
            .instant(true)
            .setContentCreator(DocOptionListFragment.Creator(items))
}
