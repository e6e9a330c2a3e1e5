/*
 * Supplies the ConsentRouter through ConsentModule.provideRouter instead of the router's
 * constructor, so the module decides how the fragment and config become a router. get resolves the
 * fragment and then the config, and passes both, with the module, to the static provideRouter,
 * which rejects a null result with a NullPointerException.
 */
package ru.gardetra.sbis.consent.consent.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.consent.consent.ConsentFragment;
import ru.gardetra.sbis.consent.consent.ConsentRouter;
import ru.gardetra.sbis.login.common.utils.ConsentConfig;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentModule_ProvideRouterFactory implements Factory<ConsentRouter> {
  public final ConsentModule module;

  public final Provider<ConsentFragment> fragmentProvider;

  public final Provider<ConsentConfig> configProvider;

  public ConsentModule_ProvideRouterFactory(ConsentModule module,
      Provider<ConsentFragment> fragmentProvider, Provider<ConsentConfig> configProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ConsentRouter get() {
    // DaggerConsentComponent wraps this factory in DoubleCheck, so the router built by the first
    // successful call is kept and reused for that component.
    return provideRouter(module, fragmentProvider.get(), configProvider.get());
  }

  public static ConsentModule_ProvideRouterFactory create(ConsentModule module,
      Provider<ConsentFragment> fragmentProvider, Provider<ConsentConfig> configProvider) {
    return new ConsentModule_ProvideRouterFactory(module, fragmentProvider, configProvider);
  }

  public static ConsentRouter provideRouter(ConsentModule instance, ConsentFragment fragment,
      ConsentConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(fragment, config));
  }
}
