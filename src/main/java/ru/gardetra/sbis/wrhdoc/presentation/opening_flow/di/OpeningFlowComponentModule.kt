/*
 * Supplies the opening-flow subcomponent's bindings: a scan input module kept once per
 * feature-layer scope, and the flow ViewModel taken from the injected store owner.
 */
package ru.gardetra.sbis.wrhdoc.presentation.opening_flow.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.contract.OpeningFlowContract
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.viewModel.OpeningFlowViewModel
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanHostInputModule
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanHostInputModuleContract

@Module
internal class OpeningFlowComponentModule {
    @PerFeaturLayerScope
    @Provides
    fun provideOpeningScanModule():OpeningScanHostInputModuleContract = OpeningScanHostInputModule()

    @Provides
    fun provideViewModel(storeOwner: ViewModelStoreOwner, factory: OpeningFlowViewModelFactory): OpeningFlowContract.ViewModel {
        // ViewModelProvider returns the instance already held in the owner's store, so
        // re-injecting after recreation reuses the same ViewModel and the factory is only used on
        // first creation.
        return ViewModelProvider(storeOwner, factory)[OpeningFlowViewModel::class.java]
    }
}
