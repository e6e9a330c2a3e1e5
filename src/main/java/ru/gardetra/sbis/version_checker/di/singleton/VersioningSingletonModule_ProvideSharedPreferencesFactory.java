/*
 * Provides SharedPreferences to Dagger by handing the Application to
 * VersioningSingletonModule.provideSharedPreferences. Unlike the sibling factories it depends on
 * the Application, not on VersioningDependency. The Application provider is consulted on each
 * get(), and since the factory passes no file name, that choice lies within the module.
 */
package ru.gardetra.sbis.version_checker.di.singleton;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class VersioningSingletonModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final VersioningSingletonModule module;

  public final Provider<Application> applicationProvider;

  public VersioningSingletonModule_ProvideSharedPreferencesFactory(VersioningSingletonModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // Every call goes back to both the Application provider and the module; nothing is stored.
    return provideSharedPreferences(module, applicationProvider.get());
  }

  public static VersioningSingletonModule_ProvideSharedPreferencesFactory create(
      VersioningSingletonModule module, Provider<Application> applicationProvider) {
    return new VersioningSingletonModule_ProvideSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(VersioningSingletonModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(application));
  }
}
