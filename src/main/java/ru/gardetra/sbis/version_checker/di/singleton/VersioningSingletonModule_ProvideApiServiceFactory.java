/*
 * Builds the ApiService for Dagger by passing the VersioningDependency into
 * VersioningSingletonModule.provideApiService. The module instance and a provider of the
 * dependency are kept from construction. The dependency is only resolved when get() runs, so
 * create() itself triggers no work.
 */
package ru.gardetra.sbis.version_checker.di.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.network_native.apiservice.contract.ApiService;
import ru.gardetra.sbis.version_checker.contract.VersioningDependency;

@DaggerGenerated
public final class VersioningSingletonModule_ProvideApiServiceFactory implements Factory<ApiService> {
  public final VersioningSingletonModule module;

  public final Provider<VersioningDependency> dependencyProvider;

  public VersioningSingletonModule_ProvideApiServiceFactory(VersioningSingletonModule module,
      Provider<VersioningDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ApiService get() {
    // The dependency provider is called anew on every get(), so any caching depends on how that
    // provider is scoped.
    return provideApiService(module, dependencyProvider.get());
  }

  public static VersioningSingletonModule_ProvideApiServiceFactory create(
      VersioningSingletonModule module, Provider<VersioningDependency> dependencyProvider) {
    return new VersioningSingletonModule_ProvideApiServiceFactory(module, dependencyProvider);
  }

  public static ApiService provideApiService(VersioningSingletonModule instance,
      VersioningDependency dependency) {
    // Rejects a null ApiService from the module with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(dependency));
  }
}
