/*
 * Wraps the module's providePersonCardController method as a Dagger Factory yielding
 * DependencyProvider<PersonCardController>. It stores only the module and keeps no result, so each
 * get() produces whatever the module returns for that call.
 */
package ru.gardetra.sbis.employee_common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.employees.generated.PersonCardController;

@DaggerGenerated
public final class EmployeeCommonSingletonModule_ProvidePersonCardControllerFactory implements Factory<DependencyProvider<PersonCardController>> {
  public final EmployeeCommonSingletonModule module;

  public EmployeeCommonSingletonModule_ProvidePersonCardControllerFactory(
      EmployeeCommonSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<PersonCardController> get() {
    // Delegates to the static helper, so callers of either path get the same null check.
    return providePersonCardController(module);
  }

  public static EmployeeCommonSingletonModule_ProvidePersonCardControllerFactory create(
      EmployeeCommonSingletonModule module) {
    return new EmployeeCommonSingletonModule_ProvidePersonCardControllerFactory(module);
  }

  public static DependencyProvider<PersonCardController> providePersonCardController(
      EmployeeCommonSingletonModule instance) {
    // Throws when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePersonCardController());
  }
}
