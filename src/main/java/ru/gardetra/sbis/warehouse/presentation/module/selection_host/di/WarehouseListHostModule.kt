/*
 * Provides the host view-model and the warehouse list module contract that the fragment provider
 * uses.
 */
package ru.gardetra.sbis.warehouse.presentation.module.selection_host.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.warehouse.presentation.module.list.WarehouseListInputModule
import ru.gardetra.sbis.warehouse.presentation.module.list.WarehouseListInputModuleContract
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.contract.WarehouseListHostContract
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.viewModel.WarehousesListHostViewModel

@Module
class WarehouseListHostModule {

    /**
     * Провайдим вью-модель, используя фабрику [WarehouseListHostViewModelFactory], не со скоупом
     */
    @Provides
    fun provideViewModel(
        fragment: Fragment,
        factory: WarehouseListHostViewModelFactory
    ): WarehouseListHostContract.ViewModel {
        // Left unscoped because ViewModelProvider already returns the instance kept in the
        // fragment's ViewModelStore. The factory runs only when no instance is stored yet, so a
        // recreated component gets the existing view-model along with the strategy it was first
        // built with.
        return ViewModelProvider(fragment, factory)
            .get(WarehousesListHostViewModel::class.java)
    }

    /**
     * One WarehouseListInputModule per component.
     */
    @PerFeaturLayerScope
    @Provides
    fun provideWarehouseListModule(): WarehouseListInputModuleContract {
        return WarehouseListInputModule()
    }
}
