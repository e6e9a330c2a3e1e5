/*
 * Builds a ConsentViewModelFactory from a ConsentRouter and a ConsentConfig by direct
 * construction. get resolves both providers and passes the values to newInstance.
 */
package ru.gardetra.sbis.consent.consent.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.consent.consent.ConsentRouter;
import ru.gardetra.sbis.login.common.utils.ConsentConfig;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentViewModelFactory_Factory implements Factory<ConsentViewModelFactory> {
  public final Provider<ConsentRouter> routerProvider;

  public final Provider<ConsentConfig> configProvider;

  public ConsentViewModelFactory_Factory(Provider<ConsentRouter> routerProvider,
      Provider<ConsentConfig> configProvider) {
    this.routerProvider = routerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ConsentViewModelFactory get() {
    // This provider caches nothing, so each call creates a new factory. In DaggerConsentComponent,
    // however, the router provider it reads is a DoubleCheck, so every factory made there shares
    // one router, while the config is fetched again from the dependency.
    return newInstance(routerProvider.get(), configProvider.get());
  }

  public static ConsentViewModelFactory_Factory create(Provider<ConsentRouter> routerProvider,
      Provider<ConsentConfig> configProvider) {
    return new ConsentViewModelFactory_Factory(routerProvider, configProvider);
  }

  public static ConsentViewModelFactory newInstance(ConsentRouter router, ConsentConfig config) {
    return new ConsentViewModelFactory(router, config);
  }
}
