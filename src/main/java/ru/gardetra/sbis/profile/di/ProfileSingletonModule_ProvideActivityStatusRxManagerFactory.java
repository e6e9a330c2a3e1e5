/*
 * Adapts ProfileSingletonModule.provideActivityStatusRxManager to Dagger's Factory interface. It
 * needs no inputs besides the module, so it is the first provider the singleton component wires,
 * and other factories, such as the conductor's, draw on it.
 */
package ru.gardetra.sbis.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.person_decl.profile.ActivityStatusRxManager;

@DaggerGenerated
public final class ProfileSingletonModule_ProvideActivityStatusRxManagerFactory implements Factory<ActivityStatusRxManager> {
  public final ProfileSingletonModule module;

  public ProfileSingletonModule_ProvideActivityStatusRxManagerFactory(
      ProfileSingletonModule module) {
    this.module = module;
  }

  @Override
  public ActivityStatusRxManager get() {
    return provideActivityStatusRxManager(module);
  }

  public static ProfileSingletonModule_ProvideActivityStatusRxManagerFactory create(
      ProfileSingletonModule module) {
    return new ProfileSingletonModule_ProvideActivityStatusRxManagerFactory(module);
  }

  public static ActivityStatusRxManager provideActivityStatusRxManager(
      ProfileSingletonModule module) {
    // Every call asks the module anew, and a null result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideActivityStatusRxManager());
  }
}
