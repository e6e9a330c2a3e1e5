/*
 * Builds a ConsentRouter from a ConsentFragment and a ConsentConfig by calling the router's
 * constructor directly. get resolves both providers at call time and hands the values to
 * newInstance, which callers that already hold both values can also use.
 */
package ru.gardetra.sbis.consent.consent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.ConsentConfig;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentRouter_Factory implements Factory<ConsentRouter> {
  public final Provider<ConsentFragment> fragmentProvider;

  public final Provider<ConsentConfig> configProvider;

  public ConsentRouter_Factory(Provider<ConsentFragment> fragmentProvider,
      Provider<ConsentConfig> configProvider) {
    this.fragmentProvider = fragmentProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ConsentRouter get() {
    // Nothing is cached here: each call constructs a new router and asks both providers again.
    return newInstance(fragmentProvider.get(), configProvider.get());
  }

  public static ConsentRouter_Factory create(Provider<ConsentFragment> fragmentProvider,
      Provider<ConsentConfig> configProvider) {
    return new ConsentRouter_Factory(fragmentProvider, configProvider);
  }

  public static ConsentRouter newInstance(ConsentFragment fragment, ConsentConfig config) {
    return new ConsentRouter(fragment, config);
  }
}
