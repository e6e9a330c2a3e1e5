/*
 * Exposes the module's BaseItemMapper binding as a Factory; create() and the constructor only
 * store the module, and each get() asks the module again, leaving reuse to the caller, which the
 * component handles by wrapping this factory in DoubleCheck.
 */
package ru.gardetra.sbis.employee_common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper;

@DaggerGenerated
public final class EmployeeCommonSingletonModule_ProvideBaseItemMapperFactory implements Factory<BaseItemMapper> {
  public final EmployeeCommonSingletonModule module;

  public EmployeeCommonSingletonModule_ProvideBaseItemMapperFactory(
      EmployeeCommonSingletonModule module) {
    this.module = module;
  }

  @Override
  public BaseItemMapper get() {
    return provideBaseItemMapper(module);
  }

  public static EmployeeCommonSingletonModule_ProvideBaseItemMapperFactory create(
      EmployeeCommonSingletonModule module) {
    return new EmployeeCommonSingletonModule_ProvideBaseItemMapperFactory(module);
  }

  public static BaseItemMapper provideBaseItemMapper(EmployeeCommonSingletonModule instance) {
    // A null from the module fails here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseItemMapper());
  }
}
