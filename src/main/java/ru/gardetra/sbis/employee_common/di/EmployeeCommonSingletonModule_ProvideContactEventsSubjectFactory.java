/*
 * Provides the contact-change Subject for Dagger by calling provideContactEventsSubject on the
 * stored module; the component keeps the result under contactChangedSubject after memoizing this
 * factory.
 */
package ru.gardetra.sbis.employee_common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import ru.gardetra.sbis.person_decl.profile.event.ContactChangedEvent;

@DaggerGenerated
public final class EmployeeCommonSingletonModule_ProvideContactEventsSubjectFactory implements Factory<Subject<ContactChangedEvent>> {
  public final EmployeeCommonSingletonModule module;

  public EmployeeCommonSingletonModule_ProvideContactEventsSubjectFactory(
      EmployeeCommonSingletonModule module) {
    this.module = module;
  }

  @Override
  public Subject<ContactChangedEvent> get() {
    // No caching here: each get() reaches the module again.
    return provideContactEventsSubject(module);
  }

  public static EmployeeCommonSingletonModule_ProvideContactEventsSubjectFactory create(
      EmployeeCommonSingletonModule module) {
    return new EmployeeCommonSingletonModule_ProvideContactEventsSubjectFactory(module);
  }

  public static Subject<ContactChangedEvent> provideContactEventsSubject(
      EmployeeCommonSingletonModule instance) {
    // The binding is non-null, so a null from the module triggers an exception at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideContactEventsSubject());
  }
}
