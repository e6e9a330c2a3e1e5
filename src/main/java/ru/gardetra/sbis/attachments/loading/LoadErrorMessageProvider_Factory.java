/*
 * Dagger factory that builds a LoadErrorMessageProvider from a ResourceProvider. It resolves that
 * provider afresh on each get call and delegates construction to newInstance.
 */
package ru.gardetra.sbis.attachments.loading;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
public final class LoadErrorMessageProvider_Factory implements Factory<LoadErrorMessageProvider> {
  public final Provider<ResourceProvider> resourceProviderProvider;

  public LoadErrorMessageProvider_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public LoadErrorMessageProvider get() {
    return newInstance(resourceProviderProvider.get());
  }

  public static LoadErrorMessageProvider_Factory create(
      Provider<ResourceProvider> resourceProviderProvider) {
    return new LoadErrorMessageProvider_Factory(resourceProviderProvider);
  }

  /**
   * Constructs the error message provider directly from a ResourceProvider already in hand,
   * without going through a Dagger Provider.
   */
  public static LoadErrorMessageProvider newInstance(ResourceProvider resourceProvider) {
    return new LoadErrorMessageProvider(resourceProvider);
  }
}
