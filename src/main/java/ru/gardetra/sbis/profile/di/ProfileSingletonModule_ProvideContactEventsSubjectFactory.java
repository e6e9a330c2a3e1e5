/*
 * Supplies the contact-change event subject by asking ProfileSingletonModule for it on every
 * get(). The factory holds only the module and keeps no instance of its own, so whether callers
 * share one subject is decided outside this class.
 */
package ru.gardetra.sbis.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import ru.gardetra.sbis.person_decl.profile.event.ContactChangedEvent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileSingletonModule_ProvideContactEventsSubjectFactory implements Factory<Subject<ContactChangedEvent>> {
  public final ProfileSingletonModule module;

  public ProfileSingletonModule_ProvideContactEventsSubjectFactory(ProfileSingletonModule module) {
    this.module = module;
  }

  @Override
  public Subject<ContactChangedEvent> get() {
    return provideContactEventsSubject(module);
  }

  public static ProfileSingletonModule_ProvideContactEventsSubjectFactory create(
      ProfileSingletonModule module) {
    return new ProfileSingletonModule_ProvideContactEventsSubjectFactory(module);
  }

  public static Subject<ContactChangedEvent> provideContactEventsSubject(
      ProfileSingletonModule module) {
    // Throws NullPointerException if the module returns null, so a bound subject is never null.
    return Preconditions.checkNotNullFromProvides(module.provideContactEventsSubject());
  }
}
