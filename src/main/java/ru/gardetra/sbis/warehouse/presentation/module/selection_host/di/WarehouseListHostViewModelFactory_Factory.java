/*
 * Builds WarehouseListHostViewModelFactory through its constructor, using a
 * WarehousesSelectionObtainStrategy taken from the stored provider. No module is involved.
 */
package ru.gardetra.sbis.warehouse.presentation.module.selection_host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.warehouse.presentation.module.selection_host.viewModel.strategy.WarehousesSelectionObtainStrategy;

@DaggerGenerated
public final class WarehouseListHostViewModelFactory_Factory implements Factory<WarehouseListHostViewModelFactory> {
  public final Provider<WarehousesSelectionObtainStrategy> strategyProvider;

  public WarehouseListHostViewModelFactory_Factory(
      Provider<WarehousesSelectionObtainStrategy> strategyProvider) {
    this.strategyProvider = strategyProvider;
  }

  @Override
  public WarehouseListHostViewModelFactory get() {
    // The strategy is resolved on each call. Each get() therefore returns a new factory object
    // built around whatever strategy the provider supplies at that moment.
    return newInstance(strategyProvider.get());
  }

  public static WarehouseListHostViewModelFactory_Factory create(
      Provider<WarehousesSelectionObtainStrategy> strategyProvider) {
    return new WarehouseListHostViewModelFactory_Factory(strategyProvider);
  }

  public static WarehouseListHostViewModelFactory newInstance(
      WarehousesSelectionObtainStrategy strategy) {
    // No null check is made, since a constructor call cannot yield null.
    return new WarehouseListHostViewModelFactory(strategy);
  }
}
