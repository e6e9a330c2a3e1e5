/*
 * Builds a SelectionStrategy by reading the current selection mode and view state from their
 * providers and passing both to the module's provideSelectionStrategy, rejecting a null result.
 * The static create and provideSelectionStrategy methods let a component build this factory, or
 * call the module method directly, without going through get.
 */
package ru.gardetra.sbis.warehouse.presentation.module.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel.SelectionStrategy;
import ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel.WarehousesViewState;

@DaggerGenerated
public final class WarehouseListDiModule_ProvideSelectionStrategyFactory implements Factory<SelectionStrategy> {
  public final WarehouseListDiModule module;

  /**
   * Its Boolean is unboxed to the boolean parameter in get, so a null value from this provider
   * throws NullPointerException before the module method is called.
   */
  public final Provider<Boolean> selectionModeProvider;

  public final Provider<WarehousesViewState> viewStateProvider;

  public WarehouseListDiModule_ProvideSelectionStrategyFactory(WarehouseListDiModule module,
      Provider<Boolean> selectionModeProvider, Provider<WarehousesViewState> viewStateProvider) {
    this.module = module;
    this.selectionModeProvider = selectionModeProvider;
    this.viewStateProvider = viewStateProvider;
  }

  @Override
  public SelectionStrategy get() {
    return provideSelectionStrategy(module, selectionModeProvider.get(), viewStateProvider.get());
  }

  public static WarehouseListDiModule_ProvideSelectionStrategyFactory create(
      WarehouseListDiModule module, Provider<Boolean> selectionModeProvider,
      Provider<WarehousesViewState> viewStateProvider) {
    return new WarehouseListDiModule_ProvideSelectionStrategyFactory(module, selectionModeProvider, viewStateProvider);
  }

  public static SelectionStrategy provideSelectionStrategy(WarehouseListDiModule instance,
      boolean selectionMode, WarehousesViewState viewState) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // no caller ever receives a null strategy.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionStrategy(selectionMode, viewState));
  }
}
