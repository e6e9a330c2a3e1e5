/*
 * Implements the module contract by passing the selection parameters and the folder flag straight
 * to the host fragment's createInstance, with no other logic.
 */
package ru.gardetra.sbis.clients_impl.presentation.multi_selection

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.view.ClientMultiSelectionHostFragment

internal class MultiSelectionListModule : MultiSelectionListModuleContract {
    override fun createFragment(dataParams: MultiSelectionListModuleContract.DataParams,
                                withFolders: Boolean
    ): Fragment =
            ClientMultiSelectionHostFragment.createInstance(dataParams, withFolders)
}
