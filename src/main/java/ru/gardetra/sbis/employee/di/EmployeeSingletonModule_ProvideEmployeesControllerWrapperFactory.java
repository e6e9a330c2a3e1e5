/*
 * Dagger factory that gets EmployeesControllerWrapper from the module's no-argument method. Every
 * get calls the module again, so reuse comes only from the DoubleCheck wrapper the component puts
 * around it.
 */
package ru.gardetra.sbis.employee.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper;

@DaggerGenerated
public final class EmployeeSingletonModule_ProvideEmployeesControllerWrapperFactory implements Factory<EmployeesControllerWrapper> {
  public final EmployeeSingletonModule module;

  public EmployeeSingletonModule_ProvideEmployeesControllerWrapperFactory(
      EmployeeSingletonModule module) {
    this.module = module;
  }

  @Override
  public EmployeesControllerWrapper get() {
    return provideEmployeesControllerWrapper(module);
  }

  public static EmployeeSingletonModule_ProvideEmployeesControllerWrapperFactory create(
      EmployeeSingletonModule module) {
    return new EmployeeSingletonModule_ProvideEmployeesControllerWrapperFactory(module);
  }

  public static EmployeesControllerWrapper provideEmployeesControllerWrapper(
      EmployeeSingletonModule module) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideEmployeesControllerWrapper());
  }
}
