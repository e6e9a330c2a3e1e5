/*
 * Supplies a DependencyProvider for PersonController by delegating each get() to
 * ProfileSingletonModule and checking the result for null. The factory caches nothing, so repeated
 * get() calls reach the module each time.
 */
package ru.gardetra.sbis.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.profiles.generated.PersonController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileSingletonModule_ProvidePersonControllerFactory implements Factory<DependencyProvider<PersonController>> {
  public final ProfileSingletonModule module;

  public ProfileSingletonModule_ProvidePersonControllerFactory(ProfileSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<PersonController> get() {
    return providePersonController(module);
  }

  // Does the same as the constructor.
  public static ProfileSingletonModule_ProvidePersonControllerFactory create(
      ProfileSingletonModule module) {
    return new ProfileSingletonModule_ProvidePersonControllerFactory(module);
  }

  public static DependencyProvider<PersonController> providePersonController(
      ProfileSingletonModule module) {
    // A null from providePersonController() throws NullPointerException here rather than reaching
    // an injection site.
    return Preconditions.checkNotNullFromProvides(module.providePersonController());
  }
}
