/*
 * Adapts ProfileSingletonModule.provideActivityStatusConductor to Dagger's Factory interface.
 * get() obtains an ActivityStatusRxManager from the stored Provider and passes it to the module,
 * so the conductor is built on top of the manager. In the singleton component that Provider is the
 * cached rx-manager provider, so the conductor receives the same manager instance that component
 * keeps.
 */
package ru.gardetra.sbis.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor;
import ru.gardetra.sbis.person_decl.profile.ActivityStatusRxManager;

@DaggerGenerated
public final class ProfileSingletonModule_ProvideActivityStatusConductorFactory implements Factory<ActivityStatusConductor> {
  public final ProfileSingletonModule module;

  public final Provider<ActivityStatusRxManager> activityStatusRxManagerProvider;

  public ProfileSingletonModule_ProvideActivityStatusConductorFactory(
      ProfileSingletonModule module,
      Provider<ActivityStatusRxManager> activityStatusRxManagerProvider) {
    this.module = module;
    this.activityStatusRxManagerProvider = activityStatusRxManagerProvider;
  }

  @Override
  public ActivityStatusConductor get() {
    return provideActivityStatusConductor(module, activityStatusRxManagerProvider.get());
  }

  public static ProfileSingletonModule_ProvideActivityStatusConductorFactory create(
      ProfileSingletonModule module,
      Provider<ActivityStatusRxManager> activityStatusRxManagerProvider) {
    return new ProfileSingletonModule_ProvideActivityStatusConductorFactory(module, activityStatusRxManagerProvider);
  }

  public static ActivityStatusConductor provideActivityStatusConductor(
      ProfileSingletonModule module, ActivityStatusRxManager activityStatusRxManager) {
    // A null conductor from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideActivityStatusConductor(activityStatusRxManager));
  }
}
