/*
 * Dagger factory for DependencyProvider<PersonCardController> that takes no input besides the
 * module. Each get calls the module method anew, and the component caches the result by wrapping
 * this factory in DoubleCheck. Its output feeds the person card wrapper factory.
 */
package ru.gardetra.sbis.employee.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.employees.generated.PersonCardController;

@DaggerGenerated
public final class EmployeeSingletonModule_ProvidePersonCardControllerProviderFactory implements Factory<DependencyProvider<PersonCardController>> {
  public final EmployeeSingletonModule module;

  public EmployeeSingletonModule_ProvidePersonCardControllerProviderFactory(
      EmployeeSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<PersonCardController> get() {
    return providePersonCardControllerProvider(module);
  }

  public static EmployeeSingletonModule_ProvidePersonCardControllerProviderFactory create(
      EmployeeSingletonModule module) {
    return new EmployeeSingletonModule_ProvidePersonCardControllerProviderFactory(module);
  }

  public static DependencyProvider<PersonCardController> providePersonCardControllerProvider(
      EmployeeSingletonModule module) {
    // Turns a null from the module method into a NullPointerException, as the other module
    // factories do.
    return Preconditions.checkNotNullFromProvides(module.providePersonCardControllerProvider());
  }
}
