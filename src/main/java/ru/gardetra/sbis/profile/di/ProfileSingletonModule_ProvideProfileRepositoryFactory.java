/*
 * Builds the ProfileRepository from two inputs: ProfileSingletonModule and a lazily resolved
 * provider of the PersonControllerWrapper dependency. On each get() it first resolves the wrapper
 * dependency, then passes it to the module, then checks the result for null. Nothing is cached in
 * the factory, so each call repeats both steps.
 */
package ru.gardetra.sbis.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.person_decl.profile.ProfileRepository;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileSingletonModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  public final ProfileSingletonModule module;

  // Kept as a Provider, not a value, so the wrapper dependency is not resolved until get() is
  // called.
  public final Provider<DependencyProvider<PersonControllerWrapper>> personControllerProvider;

  public ProfileSingletonModule_ProvideProfileRepositoryFactory(ProfileSingletonModule module,
      Provider<DependencyProvider<PersonControllerWrapper>> personControllerProvider) {
    this.module = module;
    this.personControllerProvider = personControllerProvider;
  }

  @Override
  public ProfileRepository get() {
    // The dependency is fetched before the module call, because provideProfileRepository needs it
    // as an argument.
    return provideProfileRepository(module, personControllerProvider.get());
  }

  public static ProfileSingletonModule_ProvideProfileRepositoryFactory create(
      ProfileSingletonModule module,
      Provider<DependencyProvider<PersonControllerWrapper>> personControllerProvider) {
    return new ProfileSingletonModule_ProvideProfileRepositoryFactory(module, personControllerProvider);
  }

  public static ProfileRepository provideProfileRepository(ProfileSingletonModule module,
      DependencyProvider<PersonControllerWrapper> personController) {
    // Throws NullPointerException if the module returns a null repository.
    return Preconditions.checkNotNullFromProvides(module.provideProfileRepository(personController));
  }
}
