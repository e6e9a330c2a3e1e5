/*
 * Produces the dependency provider for EmployeesControllerWrapper by taking a wrapper from the
 * given provider and passing it to the module method. The factory caches nothing: each get asks
 * wrapperProvider again and calls the module again. The component adds caching by wrapping this
 * factory in DoubleCheck.
 */
package ru.gardetra.sbis.employee.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper;

@DaggerGenerated
public final class EmployeeSingletonModule_ProvideEmployeesControllerWrapperDependencyProviderFactory implements Factory<DependencyProvider<EmployeesControllerWrapper>> {
  public final EmployeeSingletonModule module;

  public final Provider<EmployeesControllerWrapper> wrapperProvider;

  public EmployeeSingletonModule_ProvideEmployeesControllerWrapperDependencyProviderFactory(
      EmployeeSingletonModule module, Provider<EmployeesControllerWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public DependencyProvider<EmployeesControllerWrapper> get() {
    // wrapperProvider is read on every call, so an uncached provider would give each result its
    // own wrapper.
    return provideEmployeesControllerWrapperDependencyProvider(module, wrapperProvider.get());
  }

  public static EmployeeSingletonModule_ProvideEmployeesControllerWrapperDependencyProviderFactory create(
      EmployeeSingletonModule module, Provider<EmployeesControllerWrapper> wrapperProvider) {
    return new EmployeeSingletonModule_ProvideEmployeesControllerWrapperDependencyProviderFactory(module, wrapperProvider);
  }

  public static DependencyProvider<EmployeesControllerWrapper> provideEmployeesControllerWrapperDependencyProvider(
      EmployeeSingletonModule module, EmployeesControllerWrapper wrapper) {
    // A null from the module method raises NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(module.provideEmployeesControllerWrapperDependencyProvider(wrapper));
  }
}
