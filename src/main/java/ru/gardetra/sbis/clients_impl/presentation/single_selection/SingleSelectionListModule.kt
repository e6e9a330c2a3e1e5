/*
 * Meets the single-selection contract by returning a host dialog fragment built from the given
 * data and view params.
 */
package ru.gardetra.sbis.clients_impl.presentation.single_selection

import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.clients_impl.presentation.single_selection.view.ClientsSingleSelectionHostFragment

/**
 * Модуль выбора одного клиента: окно со списком.
 */
internal class SingleSelectionListModule : SingleSelectionListModuleContract {

    /**
     * Holds no state and hands both params to the host fragment's factory method.
     */
    override fun createFragment(
        dataParams: SingleSelectionListModuleContract.DataParams,
        viewParams: SingleSelectionListModuleContract.ViewParams
    ): DialogFragment = ClientsSingleSelectionHostFragment.createInstance(dataParams, viewParams)
}
