/*
 * Dagger factory for PasswordValidator: its only dependency, a ResourceProvider, is held as a
 * Provider and fetched on every get(), which passes it to newInstance and so returns a new
 * validator on each call.
 */
package ru.gardetra.sbis.login.common.utils.validators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordValidator_Factory implements Factory<PasswordValidator> {
  public final Provider<ResourceProvider> resourceProviderProvider;

  public PasswordValidator_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public PasswordValidator get() {
    // The resource provider is requested anew each time, not captured when the factory is built.
    return newInstance(resourceProviderProvider.get());
  }

  public static PasswordValidator_Factory create(
      Provider<ResourceProvider> resourceProviderProvider) {
    return new PasswordValidator_Factory(resourceProviderProvider);
  }

  public static PasswordValidator newInstance(ResourceProvider resourceProvider) {
    return new PasswordValidator(resourceProvider);
  }
}
