/*
 * Turns the module's provideCityController method into a Dagger Factory of
 * DependencyProvider<CityController>. The held module is fixed at construction; get() delegates
 * through the static helper on every call, so the wrapping DoubleCheck in the component is what
 * makes the result shared.
 */
package ru.gardetra.sbis.employee_common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.dictionaries.generated.CityController;

@DaggerGenerated
public final class EmployeeCommonSingletonModule_ProvideCityControllerFactory implements Factory<DependencyProvider<CityController>> {
  public final EmployeeCommonSingletonModule module;

  public EmployeeCommonSingletonModule_ProvideCityControllerFactory(
      EmployeeCommonSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<CityController> get() {
    return provideCityController(module);
  }

  public static EmployeeCommonSingletonModule_ProvideCityControllerFactory create(
      EmployeeCommonSingletonModule module) {
    return new EmployeeCommonSingletonModule_ProvideCityControllerFactory(module);
  }

  public static DependencyProvider<CityController> provideCityController(
      EmployeeCommonSingletonModule instance) {
    // Rejects a null result from the module with an exception rather than handing null to the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideCityController());
  }
}
