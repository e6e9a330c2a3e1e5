/*
 * Supplies the Subject<EmployeeId> from the module's providePersonIdSubject to Dagger, holding
 * just the module and calling it afresh on every get(); the component memoizes this factory so
 * getPersonIdSubject returns one shared subject.
 */
package ru.gardetra.sbis.employee_common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import ru.gardetra.sbis.employee_common.data.EmployeeId;

@DaggerGenerated
public final class EmployeeCommonSingletonModule_ProvidePersonIdSubjectFactory implements Factory<Subject<EmployeeId>> {
  public final EmployeeCommonSingletonModule module;

  public EmployeeCommonSingletonModule_ProvidePersonIdSubjectFactory(
      EmployeeCommonSingletonModule module) {
    this.module = module;
  }

  @Override
  public Subject<EmployeeId> get() {
    return providePersonIdSubject(module);
  }

  public static EmployeeCommonSingletonModule_ProvidePersonIdSubjectFactory create(
      EmployeeCommonSingletonModule module) {
    return new EmployeeCommonSingletonModule_ProvidePersonIdSubjectFactory(module);
  }

  public static Subject<EmployeeId> providePersonIdSubject(EmployeeCommonSingletonModule instance) {
    // Fails with an exception if the module returns null for this non-null binding.
    return Preconditions.checkNotNullFromProvides(instance.providePersonIdSubject());
  }
}
