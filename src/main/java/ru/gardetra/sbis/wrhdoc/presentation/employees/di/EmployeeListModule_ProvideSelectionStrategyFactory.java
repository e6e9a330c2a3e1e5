/*
 * Supplies an EmployeesSelectionStrategy by calling provideSelectionStrategy on a held
 * EmployeeListModule, passing a store obtained from its provider. get() resolves the store on each
 * call and routes through the static provideSelectionStrategy, which rejects a null result from
 * the module.
 */
package ru.gardetra.sbis.wrhdoc.presentation.employees.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.employees.contract.EmployeesStoreProvider;
import ru.gardetra.sbis.wrhdoc.presentation.employees.viewModel.strategy.EmployeesSelectionStrategy;

@DaggerGenerated
public final class EmployeeListModule_ProvideSelectionStrategyFactory implements Factory<EmployeesSelectionStrategy> {
  public final EmployeeListModule module;

  public final Provider<EmployeesStoreProvider.Store> storeProvider;

  public EmployeeListModule_ProvideSelectionStrategyFactory(EmployeeListModule module,
      Provider<EmployeesStoreProvider.Store> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public EmployeesSelectionStrategy get() {
    return provideSelectionStrategy(module, storeProvider.get());
  }

  public static EmployeeListModule_ProvideSelectionStrategyFactory create(
      EmployeeListModule module, Provider<EmployeesStoreProvider.Store> storeProvider) {
    return new EmployeeListModule_ProvideSelectionStrategyFactory(module, storeProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws NullPointerException if the module method
   * returns null, so a missing strategy fails here rather than later in the code that uses it.
   */
  public static EmployeesSelectionStrategy provideSelectionStrategy(EmployeeListModule instance,
      EmployeesStoreProvider.Store store) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionStrategy(store));
  }
}
