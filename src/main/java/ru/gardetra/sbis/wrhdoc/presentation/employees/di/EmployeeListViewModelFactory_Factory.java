/*
 * Builds EmployeeListViewModelFactory objects from five dependencies: employee data, a
 * DependencyProvider of EmployeesControllerWrapper, schedulers, the employees store and a
 * selection strategy. get() reads all five providers and hands them to newInstance, which invokes
 * the constructor. The selection strategy produced by
 * EmployeeListModule_ProvideSelectionStrategyFactory is itself built from a store. When both
 * providers resolve to the same store, the factory and its strategy share it.
 */
package ru.gardetra.sbis.wrhdoc.presentation.employees.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.employee.EmployeeData;
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider;
import ru.gardetra.sbis.wrhdoc.presentation.employees.contract.EmployeesStoreProvider;
import ru.gardetra.sbis.wrhdoc.presentation.employees.viewModel.strategy.EmployeesSelectionStrategy;

@DaggerGenerated
public final class EmployeeListViewModelFactory_Factory implements Factory<EmployeeListViewModelFactory> {
  public final Provider<EmployeeData> dataProvider;

  public final Provider<DependencyProvider<EmployeesControllerWrapper>> dependencyProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<EmployeesStoreProvider.Store> storeProvider;

  public final Provider<EmployeesSelectionStrategy> strategyProvider;

  public EmployeeListViewModelFactory_Factory(Provider<EmployeeData> dataProvider,
      Provider<DependencyProvider<EmployeesControllerWrapper>> dependencyProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<EmployeesStoreProvider.Store> storeProvider,
      Provider<EmployeesSelectionStrategy> strategyProvider) {
    this.dataProvider = dataProvider;
    this.dependencyProvider = dependencyProvider;
    this.schedulersProvider = schedulersProvider;
    this.storeProvider = storeProvider;
    this.strategyProvider = strategyProvider;
  }

  @Override
  public EmployeeListViewModelFactory get() {
    // The argument order must match the constructor: data, dependency provider, schedulers, store,
    // strategy. Each provider is read once per call, so every get() makes a new factory.
    return newInstance(dataProvider.get(), dependencyProvider.get(), schedulersProvider.get(), storeProvider.get(), strategyProvider.get());
  }

  public static EmployeeListViewModelFactory_Factory create(
      Provider<EmployeeData> dataProvider,
      Provider<DependencyProvider<EmployeesControllerWrapper>> dependencyProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<EmployeesStoreProvider.Store> storeProvider,
      Provider<EmployeesSelectionStrategy> strategyProvider) {
    return new EmployeeListViewModelFactory_Factory(dataProvider, dependencyProvider, schedulersProvider, storeProvider, strategyProvider);
  }

  /**
   * The parameters named storeProvider and strategyProvider receive the resolved Store and
   * strategy instances, not Provider objects.
   */
  public static EmployeeListViewModelFactory newInstance(EmployeeData data,
      DependencyProvider<EmployeesControllerWrapper> dependencyProvider,
      SchedulersProvider schedulersProvider, EmployeesStoreProvider.Store storeProvider,
      EmployeesSelectionStrategy strategyProvider) {
    return new EmployeeListViewModelFactory(data, dependencyProvider, schedulersProvider, storeProvider, strategyProvider);
  }
}
