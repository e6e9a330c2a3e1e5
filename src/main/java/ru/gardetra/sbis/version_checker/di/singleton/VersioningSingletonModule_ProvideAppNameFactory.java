/*
 * Produces the app name string for Dagger from VersioningSingletonModule.provideAppName. The
 * module is fed the VersioningDependency pulled from its provider at get() time, and create() only
 * stores the module and provider.
 */
package ru.gardetra.sbis.version_checker.di.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.version_checker.contract.VersioningDependency;

@DaggerGenerated
public final class VersioningSingletonModule_ProvideAppNameFactory implements Factory<String> {
  public final VersioningSingletonModule module;

  public final Provider<VersioningDependency> dependencyProvider;

  public VersioningSingletonModule_ProvideAppNameFactory(VersioningSingletonModule module,
      Provider<VersioningDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public String get() {
    // No caching here: each call fetches the dependency and asks the module again.
    return provideAppName(module, dependencyProvider.get());
  }

  public static VersioningSingletonModule_ProvideAppNameFactory create(
      VersioningSingletonModule module, Provider<VersioningDependency> dependencyProvider) {
    return new VersioningSingletonModule_ProvideAppNameFactory(module, dependencyProvider);
  }

  public static String provideAppName(VersioningSingletonModule instance,
      VersioningDependency dependency) {
    // Only a null name throws here; any non-null string is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideAppName(dependency));
  }
}
