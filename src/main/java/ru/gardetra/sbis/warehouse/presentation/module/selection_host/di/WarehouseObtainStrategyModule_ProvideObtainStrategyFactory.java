/*
 * Supplies a WarehousesSelectionObtainStrategy by resolving a Boolean, a Long, a Set of Longs, a
 * Map from Long to UUID and a WarehouseSelectionDataSource. It passes them in that order to
 * WarehouseObtainStrategyModule.provideObtainStrategy. The factory holds only the module and the
 * five providers, and every get() resolves all five again and calls the module once.
 */
package ru.gardetra.sbis.warehouse.presentation.module.selection_host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.warehouse.data.WarehouseSelectionDataSource;
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.viewModel.strategy.WarehousesSelectionObtainStrategy;

/**
 * @see WarehouseObtainStrategyModule#provideObtainStrategy
 */
@DaggerGenerated
public final class WarehouseObtainStrategyModule_ProvideObtainStrategyFactory implements Factory<WarehousesSelectionObtainStrategy> {
  public final WarehouseObtainStrategyModule module;

  /**
   * Unboxed into the boolean parameter of provideObtainStrategy, so a null from this provider
   * throws NullPointerException in get().
   */
  public final Provider<Boolean> flagProvider;

  /**
   * Stays boxed as Long all the way to the module. Unlike the flag, a null here reaches the module
   * method unchanged.
   */
  public final Provider<Long> idProvider;

  public final Provider<Set<Long>> idSetProvider;

  /**
   * The set and the map are passed on exactly as their providers return them. This factory neither
   * copies nor checks them.
   */
  public final Provider<Map<Long, UUID>> idMapProvider;

  public final Provider<WarehouseSelectionDataSource> dataSourceProvider;

  public WarehouseObtainStrategyModule_ProvideObtainStrategyFactory(
      WarehouseObtainStrategyModule module, Provider<Boolean> flagProvider,
      Provider<Long> idProvider, Provider<Set<Long>> idSetProvider,
      Provider<Map<Long, UUID>> idMapProvider,
      Provider<WarehouseSelectionDataSource> dataSourceProvider) {
    this.module = module;
    this.flagProvider = flagProvider;
    this.idProvider = idProvider;
    this.idSetProvider = idSetProvider;
    this.idMapProvider = idMapProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public WarehousesSelectionObtainStrategy get() {
    return provideObtainStrategy(module, flagProvider.get(), idProvider.get(), idSetProvider.get(), idMapProvider.get(), dataSourceProvider.get());
  }

  public static WarehouseObtainStrategyModule_ProvideObtainStrategyFactory create(
      WarehouseObtainStrategyModule module, Provider<Boolean> flagProvider,
      Provider<Long> idProvider, Provider<Set<Long>> idSetProvider,
      Provider<Map<Long, UUID>> idMapProvider,
      Provider<WarehouseSelectionDataSource> dataSourceProvider) {
    return new WarehouseObtainStrategyModule_ProvideObtainStrategyFactory(module, flagProvider, idProvider, idSetProvider, idMapProvider, dataSourceProvider);
  }

  public static WarehousesSelectionObtainStrategy provideObtainStrategy(
      WarehouseObtainStrategyModule instance, boolean flag, Long id, Set<Long> idSet,
      Map<Long, UUID> idMap, WarehouseSelectionDataSource dataSource) {
    // A null strategy from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideObtainStrategy(flag, id, idSet, idMap, dataSource));
  }
}
