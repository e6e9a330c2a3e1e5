/*
 * Builds WarehousesViewState by passing the store from its provider to the module's
 * provideViewState, rejecting a null result. The static create and provideViewState methods expose
 * the same steps without an instance of this factory.
 */
package ru.gardetra.sbis.warehouse.presentation.module.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.warehouse.presentation.module.list.contract.WarehouseStoreProvider;
import ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel.WarehousesViewState;

@DaggerGenerated
public final class WarehouseListDiModule_ProvideViewStateFactory implements Factory<WarehousesViewState> {
  public final WarehouseListDiModule module;

  public final Provider<WarehouseStoreProvider.Store> storeProvider;

  public WarehouseListDiModule_ProvideViewStateFactory(WarehouseListDiModule module,
      Provider<WarehouseStoreProvider.Store> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public WarehousesViewState get() {
    // The store provider is asked again on every get, so whether consumers share one view state
    // depends on how this factory and that provider are bound, not on this code.
    return provideViewState(module, storeProvider.get());
  }

  public static WarehouseListDiModule_ProvideViewStateFactory create(WarehouseListDiModule module,
      Provider<WarehouseStoreProvider.Store> storeProvider) {
    return new WarehouseListDiModule_ProvideViewStateFactory(module, storeProvider);
  }

  public static WarehousesViewState provideViewState(WarehouseListDiModule instance,
      WarehouseStoreProvider.Store store) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewState(store));
  }
}
