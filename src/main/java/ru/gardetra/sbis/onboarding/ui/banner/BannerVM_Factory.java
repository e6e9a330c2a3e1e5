/*
 * Builds BannerVM objects for the dependency graph. Each get() resolves the three stored providers
 * and passes the results, in constructor order, to newInstance, which calls the BannerVM
 * constructor. create is the static entry point that wraps the providers. newInstance can also be
 * called directly by code that already holds resolved dependencies.
 */
package ru.gardetra.sbis.onboarding.ui.banner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider;
import ru.gardetra.sbis.onboarding.domain.interactor.BannerInteractor;
import ru.gardetra.sbis.onboarding.ui.host.OnboardingHostRouter;

@DaggerGenerated
public final class BannerVM_Factory implements Factory<BannerVM> {
  /**
   * This provider is resolved again on every get(). Whether the same BannerInteractor comes back
   * each time depends on how the provider is scoped, not on this class.
   */
  public final Provider<BannerInteractor> interactorProvider;

  public final Provider<OnboardingHostRouter> routerProvider;

  public final Provider<MainActivityProvider> mainActivityProvider;

  public BannerVM_Factory(Provider<BannerInteractor> interactorProvider,
      Provider<OnboardingHostRouter> routerProvider,
      Provider<MainActivityProvider> mainActivityProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.mainActivityProvider = mainActivityProvider;
  }

  @Override
  public BannerVM get() {
    return newInstance(interactorProvider.get(), routerProvider.get(), mainActivityProvider.get());
  }

  public static BannerVM_Factory create(Provider<BannerInteractor> interactorProvider,
      Provider<OnboardingHostRouter> routerProvider,
      Provider<MainActivityProvider> mainActivityProvider) {
    return new BannerVM_Factory(interactorProvider, routerProvider, mainActivityProvider);
  }

  public static BannerVM newInstance(BannerInteractor interactor, OnboardingHostRouter router,
      MainActivityProvider mainActivityProvider) {
    return new BannerVM(interactor, router, mainActivityProvider);
  }
}
