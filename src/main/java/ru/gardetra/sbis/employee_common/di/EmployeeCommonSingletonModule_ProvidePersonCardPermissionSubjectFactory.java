/*
 * Feeds the Subject of PersonPermissionResult values from EmployeeCommonSingletonModule into
 * Dagger. The factory is a thin holder of the module: get() calls the static helper, which invokes
 * providePersonCardPermissionSubject each time and checks the result, so sharing one subject
 * depends on the DoubleCheck wrapper in the component.
 */
package ru.gardetra.sbis.employee_common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import ru.gardetra.sbis.employee_common.data.PersonPermissionResult;

@DaggerGenerated
public final class EmployeeCommonSingletonModule_ProvidePersonCardPermissionSubjectFactory implements Factory<Subject<PersonPermissionResult>> {
  public final EmployeeCommonSingletonModule module;

  public EmployeeCommonSingletonModule_ProvidePersonCardPermissionSubjectFactory(
      EmployeeCommonSingletonModule module) {
    this.module = module;
  }

  @Override
  public Subject<PersonPermissionResult> get() {
    return providePersonCardPermissionSubject(module);
  }

  public static EmployeeCommonSingletonModule_ProvidePersonCardPermissionSubjectFactory create(
      EmployeeCommonSingletonModule module) {
    return new EmployeeCommonSingletonModule_ProvidePersonCardPermissionSubjectFactory(module);
  }

  public static Subject<PersonPermissionResult> providePersonCardPermissionSubject(
      EmployeeCommonSingletonModule instance) {
    // A null from the module raises an exception here instead of reaching subscribers.
    return Preconditions.checkNotNullFromProvides(instance.providePersonCardPermissionSubject());
  }
}
