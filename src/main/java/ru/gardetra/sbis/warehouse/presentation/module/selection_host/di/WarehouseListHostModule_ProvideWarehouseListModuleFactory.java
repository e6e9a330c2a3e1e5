/*
 * Supplies WarehouseListInputModuleContract by calling
 * WarehouseListHostModule.provideWarehouseListModule. That method takes no arguments, so the
 * module instance is the only state held.
 */
package ru.gardetra.sbis.warehouse.presentation.module.selection_host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.warehouse.presentation.module.list.WarehouseListInputModuleContract;

/**
 * @see WarehouseListHostModule#provideWarehouseListModule
 */
@DaggerGenerated
public final class WarehouseListHostModule_ProvideWarehouseListModuleFactory implements Factory<WarehouseListInputModuleContract> {
  public final WarehouseListHostModule module;

  public WarehouseListHostModule_ProvideWarehouseListModuleFactory(WarehouseListHostModule module) {
    this.module = module;
  }

  @Override
  public WarehouseListInputModuleContract get() {
    // Every get() calls the module again. Whether the same contract object comes back depends on
    // the module, not on this factory.
    return provideWarehouseListModule(module);
  }

  public static WarehouseListHostModule_ProvideWarehouseListModuleFactory create(
      WarehouseListHostModule module) {
    return new WarehouseListHostModule_ProvideWarehouseListModuleFactory(module);
  }

  public static WarehouseListInputModuleContract provideWarehouseListModule(
      WarehouseListHostModule instance) {
    // A null return from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWarehouseListModule());
  }
}
