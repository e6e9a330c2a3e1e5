/*
 * Creates an AuthorityDetailsVMMapper from the ResourceProvider its provider yields, building a
 * new mapper on every get call with no caching of its own. The component uses this factory without
 * a DoubleCheck wrapper.
 */
package ru.gardetra.sbis.signature.authority.details.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
public final class AuthorityDetailsVMMapper_Factory implements Factory<AuthorityDetailsVMMapper> {
  public final Provider<ResourceProvider> resourceProvider;

  public AuthorityDetailsVMMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AuthorityDetailsVMMapper get() {
    // The ResourceProvider is fetched on each call rather than stored, so each mapper gets
    // whatever the provider returns at that moment.
    return newInstance(resourceProvider.get());
  }

  public static AuthorityDetailsVMMapper_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new AuthorityDetailsVMMapper_Factory(resourceProvider);
  }

  public static AuthorityDetailsVMMapper newInstance(ResourceProvider resourceProvider) {
    return new AuthorityDetailsVMMapper(resourceProvider);
  }
}
