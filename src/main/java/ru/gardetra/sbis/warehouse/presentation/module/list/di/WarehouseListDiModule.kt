/*
 * Supplies the objects the warehouse list screen is built from: one scoped WarehousesViewState
 * over the bound store, a selection strategy and an adapter delegate factory both chosen by the
 * multi-selection flag, and the view model taken from the fragment's ViewModelProvider.
 */
package ru.gardetra.sbis.warehouse.presentation.module.list.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.warehouse.presentation.module.list.contract.WarehouseListContract
import ru.gardetra.sbis.warehouse.presentation.module.list.contract.WarehouseStoreProvider
import ru.gardetra.sbis.warehouse.presentation.module.list.view.fragment.WarehouseListAdapterDelegateFactory
import ru.gardetra.sbis.warehouse.presentation.module.list.view.fragment.WarehouseListMultiSelectionAdapterDelegateFactory
import ru.gardetra.sbis.warehouse.presentation.module.list.view.fragment.WarehouseListSingleSelectionAdapterDelegateFactory
import ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel.MultiSelectionStrategy
import ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel.SelectionStrategy
import ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel.SingleSelectionStrategy
import ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel.WarehouseListViewModel
import ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel.WarehousesViewState

@Module
internal class WarehouseListDiModule {

    @Provides
    @PerFeaturLayerScope
    fun provideViewState(store: WarehouseStoreProvider.Store) = WarehousesViewState(store)

    /**
     * choiceAll reaches only the single-selection factory; with multi-selection on, it has no
     * effect on the adapter.
     */
    @Provides
    @PerFeaturLayerScope
    fun providesDelegatesFactory(
        @Named(WarehouseListComponent.IS_MULTI_SELECTION_NAMED_KEY) isMultiSelection: Boolean,
        @Named(WarehouseListComponent.CHOICE_ALL_NAMED_KEY) choiceAll: Boolean
    ): WarehouseListAdapterDelegateFactory =
        if (isMultiSelection) WarehouseListMultiSelectionAdapterDelegateFactory()
        else WarehouseListSingleSelectionAdapterDelegateFactory(choiceAll)

    /**
     * Unscoped, but ViewModelProvider returns the WarehouseListViewModel already held in the
     * fragment's ViewModelStore, so WarehouseListVMFactory.create runs only when none exists yet.
     */
    @Provides
    fun provideWarehouseListViewModel(
        fragment: Fragment,
        factory: WarehouseListVMFactory
    ): WarehouseListContract.ViewModel = ViewModelProvider(fragment, factory)[WarehouseListViewModel::class.java]

    /**
     * Chosen by the same flag as the delegate factory, so the adapter and the selection logic
     * agree on single versus multiple selection; it shares the scoped view state with
     * WarehouseListVMFactory.
     */
    @Provides
    @PerFeaturLayerScope
    fun provideSelectionStrategy(
        @Named(WarehouseListComponent.IS_MULTI_SELECTION_NAMED_KEY) isMultiSelection: Boolean,
        viewState: WarehousesViewState
    ): SelectionStrategy =
        if (isMultiSelection) MultiSelectionStrategy(viewState) else SingleSelectionStrategy(viewState)
}
