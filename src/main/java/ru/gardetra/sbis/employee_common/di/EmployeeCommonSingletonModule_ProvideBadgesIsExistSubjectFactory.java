/*
 * Adapts EmployeeCommonSingletonModule.provideBadgesIsExistSubject to Dagger's Factory interface:
 * the instance keeps the module it was created with, and get() routes through the static helper,
 * which calls the module on every request without caching.
 */
package ru.gardetra.sbis.employee_common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

@DaggerGenerated
public final class EmployeeCommonSingletonModule_ProvideBadgesIsExistSubjectFactory implements Factory<Subject<Boolean>> {
  public final EmployeeCommonSingletonModule module;

  public EmployeeCommonSingletonModule_ProvideBadgesIsExistSubjectFactory(
      EmployeeCommonSingletonModule module) {
    this.module = module;
  }

  @Override
  public Subject<Boolean> get() {
    return provideBadgesIsExistSubject(module);
  }

  public static EmployeeCommonSingletonModule_ProvideBadgesIsExistSubjectFactory create(
      EmployeeCommonSingletonModule module) {
    return new EmployeeCommonSingletonModule_ProvideBadgesIsExistSubjectFactory(module);
  }

  public static Subject<Boolean> provideBadgesIsExistSubject(
      EmployeeCommonSingletonModule instance) {
    // Throws instead of returning null when the module method yields null, because this binding is
    // declared non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideBadgesIsExistSubject());
  }
}
