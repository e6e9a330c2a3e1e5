/*
 * Builds VatInfoViewModel from the component's InputParams, the ResourceProvider and the scoped
 * VatInfoViewFactory. It is reached only through ViewModelProvider in provideViewModel.
 */
package ru.gardetra.sbis.wrhdoc.presentation.vat_info.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.VatInfoInputModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.viewModel.VatInfoViewFactory
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.viewModel.VatInfoViewModel

/**
 * Factory of [VatInfoViewModel] with params [ru.gardetra.sbis.wrhdoc.presentation.vat_info.VatInfoInputModuleContract.InputParams]
 */
@PerFeaturLayerScope
class VatInfoViewModelFactory @Inject constructor(
    private val inputParams: VatInfoInputModuleContract.InputParams,
    private val resourceProvider: ResourceProvider,
    private val vatInfoViewFactory: VatInfoViewFactory,
) : ViewModelProvider.Factory {

    /**
     * Called by ViewModelProvider only when the owner's store has no model for the requested
     * class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass and always builds a VatInfoViewModel with an unchecked cast to T, so
        // callers must request VatInfoViewModel::class.java.
        return VatInfoViewModel(inputParams, resourceProvider, vatInfoViewFactory) as T
    }
}
