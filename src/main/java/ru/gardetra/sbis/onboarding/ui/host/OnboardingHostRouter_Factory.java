/*
 * Builds OnboardingHostRouter from five dependencies: a Fragment, an OnboardingNavigatorManager,
 * an OnboardingNextPage, an OnboardingProviderMediator and an OnboardingPreferenceManager. get()
 * resolves every provider on each call and passes the results to newInstance in the constructor's
 * parameter order. create wraps the providers, and newInstance serves callers that already hold
 * the values. Nothing is cached in this class, so two get() calls produce two routers unless a
 * caching provider wraps this factory.
 */
package ru.gardetra.sbis.onboarding.ui.host;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.onboarding.contract.impl.OnboardingNavigatorManager;
import ru.gardetra.sbis.onboarding.ui.base.OnboardingNextPage;
import ru.gardetra.sbis.onboarding.ui.utils.OnboardingPreferenceManager;
import ru.gardetra.sbis.onboarding.ui.utils.OnboardingProviderMediator;

@DaggerGenerated
public final class OnboardingHostRouter_Factory implements Factory<OnboardingHostRouter> {
  /**
   * Typed as the plain Fragment class, so the router receives whatever Fragment the graph binds
   * under that type.
   */
  public final Provider<Fragment> fragmentProvider;

  public final Provider<OnboardingNavigatorManager> navigatorManagerProvider;

  public final Provider<OnboardingNextPage> nextPageProvider;

  public final Provider<OnboardingProviderMediator> providerMediatorProvider;

  public final Provider<OnboardingPreferenceManager> preferenceManagerProvider;

  public OnboardingHostRouter_Factory(Provider<Fragment> fragmentProvider,
      Provider<OnboardingNavigatorManager> navigatorManagerProvider,
      Provider<OnboardingNextPage> nextPageProvider,
      Provider<OnboardingProviderMediator> providerMediatorProvider,
      Provider<OnboardingPreferenceManager> preferenceManagerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.navigatorManagerProvider = navigatorManagerProvider;
    this.nextPageProvider = nextPageProvider;
    this.providerMediatorProvider = providerMediatorProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public OnboardingHostRouter get() {
    // All five parameter types differ, so passing the arguments in the wrong order would fail to
    // compile. The router built here is the same type that the BannerVM, OnboardingHostVM and
    // OnboardingFeatureVM factories request through their routerProvider fields.
    return newInstance(fragmentProvider.get(), navigatorManagerProvider.get(), nextPageProvider.get(), providerMediatorProvider.get(), preferenceManagerProvider.get());
  }

  public static OnboardingHostRouter_Factory create(Provider<Fragment> fragmentProvider,
      Provider<OnboardingNavigatorManager> navigatorManagerProvider,
      Provider<OnboardingNextPage> nextPageProvider,
      Provider<OnboardingProviderMediator> providerMediatorProvider,
      Provider<OnboardingPreferenceManager> preferenceManagerProvider) {
    return new OnboardingHostRouter_Factory(fragmentProvider, navigatorManagerProvider, nextPageProvider, providerMediatorProvider, preferenceManagerProvider);
  }

  public static OnboardingHostRouter newInstance(Fragment fragment,
      OnboardingNavigatorManager navigatorManager, OnboardingNextPage nextPage,
      OnboardingProviderMediator providerMediator, OnboardingPreferenceManager preferenceManager) {
    return new OnboardingHostRouter(fragment, navigatorManager, nextPage, providerMediator, preferenceManager);
  }
}
