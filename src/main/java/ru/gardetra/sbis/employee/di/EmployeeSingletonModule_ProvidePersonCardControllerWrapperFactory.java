/*
 * Dagger factory that builds PersonCardControllerWrapper from a
 * DependencyProvider<PersonCardController> supplied by controllerProvider. get resolves that
 * dependency on each call and passes it to the module. The static method lets a caller supply the
 * dependency directly and still get the null check.
 */
package ru.gardetra.sbis.employee.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.employees.generated.PersonCardController;
import ru.gardetra.sbis.profile_service.controller.PersonCardControllerWrapper;

@DaggerGenerated
public final class EmployeeSingletonModule_ProvidePersonCardControllerWrapperFactory implements Factory<PersonCardControllerWrapper> {
  public final EmployeeSingletonModule module;

  public final Provider<DependencyProvider<PersonCardController>> controllerProvider;

  public EmployeeSingletonModule_ProvidePersonCardControllerWrapperFactory(
      EmployeeSingletonModule module,
      Provider<DependencyProvider<PersonCardController>> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public PersonCardControllerWrapper get() {
    // In the component, controllerProvider is a DoubleCheck, so repeated calls reuse one
    // controller provider even though this factory does not cache.
    return providePersonCardControllerWrapper(module, controllerProvider.get());
  }

  public static EmployeeSingletonModule_ProvidePersonCardControllerWrapperFactory create(
      EmployeeSingletonModule module,
      Provider<DependencyProvider<PersonCardController>> controllerProvider) {
    return new EmployeeSingletonModule_ProvidePersonCardControllerWrapperFactory(module, controllerProvider);
  }

  public static PersonCardControllerWrapper providePersonCardControllerWrapper(
      EmployeeSingletonModule module,
      DependencyProvider<PersonCardController> controllerProvider) {
    // A null wrapper from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePersonCardControllerWrapper(controllerProvider));
  }
}
