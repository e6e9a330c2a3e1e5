/*
 * Provides NetworkUtils to Dagger through VersioningSingletonModule.provideNetworkUtils, which
 * receives the VersioningDependency. The factory stores the module and the dependency provider and
 * looks the dependency up on each get(). Its static provideNetworkUtils lets callers skip the
 * provider when they already hold a dependency.
 */
package ru.gardetra.sbis.version_checker.di.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.version_checker.contract.VersioningDependency;

@DaggerGenerated
public final class VersioningSingletonModule_ProvideNetworkUtilsFactory implements Factory<NetworkUtils> {
  public final VersioningSingletonModule module;

  public final Provider<VersioningDependency> dependencyProvider;

  public VersioningSingletonModule_ProvideNetworkUtilsFactory(VersioningSingletonModule module,
      Provider<VersioningDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public NetworkUtils get() {
    // Resolves the dependency first, then calls the module with it; both happen on every call.
    return provideNetworkUtils(module, dependencyProvider.get());
  }

  public static VersioningSingletonModule_ProvideNetworkUtilsFactory create(
      VersioningSingletonModule module, Provider<VersioningDependency> dependencyProvider) {
    return new VersioningSingletonModule_ProvideNetworkUtilsFactory(module, dependencyProvider);
  }

  public static NetworkUtils provideNetworkUtils(VersioningSingletonModule instance,
      VersioningDependency dependency) {
    // A null from the module becomes an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkUtils(dependency));
  }
}
