/*
 * Supplies NetworkUtils by asking the module to derive it from the feature's dependency object,
 * which is looked up through the provider on each get().
 */
package ru.gardetra.sbis.link_opener.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.link_opener.contract.LinkOpenerDependency;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkOpenerSingletonModule_ProvideNetworkUtilsFactory implements Factory<NetworkUtils> {
  public final LinkOpenerSingletonModule module;

  public final Provider<LinkOpenerDependency> dependencyProvider;

  public LinkOpenerSingletonModule_ProvideNetworkUtilsFactory(LinkOpenerSingletonModule module,
      Provider<LinkOpenerDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public NetworkUtils get() {
    // Not cached: each call reaches the module again, so whether callers share one NetworkUtils
    // depends on what the module returns.
    return provideNetworkUtils(module, dependencyProvider.get());
  }

  public static LinkOpenerSingletonModule_ProvideNetworkUtilsFactory create(
      LinkOpenerSingletonModule module,
      Provider<LinkOpenerDependency> dependencyProvider) {
    return new LinkOpenerSingletonModule_ProvideNetworkUtilsFactory(module, dependencyProvider);
  }

  public static NetworkUtils provideNetworkUtils(LinkOpenerSingletonModule instance,
      LinkOpenerDependency dependency) {
    // Throws a NullPointerException when the module returns null, so a missing value fails at once
    // during injection.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkUtils(dependency));
  }
}
