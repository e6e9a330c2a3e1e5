/*
 * Creates WarehousesListHostViewModel for ViewModelProvider, passing it the strategy chosen in
 * WarehouseObtainStrategyModule.
 */
package ru.gardetra.sbis.warehouse.presentation.module.selection_host.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.viewModel.WarehousesListHostViewModel
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.viewModel.strategy.WarehousesSelectionObtainStrategy

/**
 * Фабрика вью-модели [WarehousesListHostViewModel]
 */
@PerFeaturLayerScope
class WarehouseListHostViewModelFactory @Inject constructor(
    private val warehouseSelectionObtainSingleStrategy: WarehousesSelectionObtainStrategy
) : ViewModelProvider.Factory {

    /**
     * The suppression covers the cast below, which the compiler cannot check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and the result is cast to T. This matches only because
        // provideViewModel always requests WarehousesListHostViewModel.
        return WarehousesListHostViewModel(warehouseSelectionObtainSingleStrategy) as T
    }


}
