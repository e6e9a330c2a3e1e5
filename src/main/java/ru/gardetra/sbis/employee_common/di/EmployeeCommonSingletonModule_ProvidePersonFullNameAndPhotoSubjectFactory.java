/*
 * Supplies the Subject of String pairs bound by providePersonFullNameAndPhotoSubject. Construction
 * keeps the module; get() and the static helper call that module method on each use, and the
 * component's DoubleCheck turns this into one subject per component.
 */
package ru.gardetra.sbis.employee_common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import kotlin.Pair;

@DaggerGenerated
public final class EmployeeCommonSingletonModule_ProvidePersonFullNameAndPhotoSubjectFactory implements Factory<Subject<Pair<String, String>>> {
  public final EmployeeCommonSingletonModule module;

  public EmployeeCommonSingletonModule_ProvidePersonFullNameAndPhotoSubjectFactory(
      EmployeeCommonSingletonModule module) {
    this.module = module;
  }

  @Override
  public Subject<Pair<String, String>> get() {
    return providePersonFullNameAndPhotoSubject(module);
  }

  public static EmployeeCommonSingletonModule_ProvidePersonFullNameAndPhotoSubjectFactory create(
      EmployeeCommonSingletonModule module) {
    return new EmployeeCommonSingletonModule_ProvidePersonFullNameAndPhotoSubjectFactory(module);
  }

  public static Subject<Pair<String, String>> providePersonFullNameAndPhotoSubject(
      EmployeeCommonSingletonModule instance) {
    // Only the Subject itself is null-checked here, not the Pair items that later flow through it.
    return Preconditions.checkNotNullFromProvides(instance.providePersonFullNameAndPhotoSubject());
  }
}
