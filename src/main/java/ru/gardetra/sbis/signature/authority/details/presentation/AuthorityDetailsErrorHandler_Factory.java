/*
 * Creates an AuthorityDetailsErrorHandler from the ResourceProvider its provider yields, building
 * a new handler on every get call. Sharing comes only from the DoubleCheck wrapper the component
 * puts around this factory.
 */
package ru.gardetra.sbis.signature.authority.details.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
public final class AuthorityDetailsErrorHandler_Factory implements Factory<AuthorityDetailsErrorHandler> {
  public final Provider<ResourceProvider> resourceProvider;

  public AuthorityDetailsErrorHandler_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AuthorityDetailsErrorHandler get() {
    return newInstance(resourceProvider.get());
  }

  public static AuthorityDetailsErrorHandler_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new AuthorityDetailsErrorHandler_Factory(resourceProvider);
  }

  /**
   * Static entry point that builds a handler from a ready ResourceProvider without going through
   * any Provider.
   */
  public static AuthorityDetailsErrorHandler newInstance(ResourceProvider resourceProvider) {
    return new AuthorityDetailsErrorHandler(resourceProvider);
  }
}
