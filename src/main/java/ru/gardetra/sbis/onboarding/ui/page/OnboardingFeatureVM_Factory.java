/*
 * Builds OnboardingFeatureVM from a BannerVM, a FeatureInteractor and an OnboardingHostRouter.
 * get() resolves the three providers on every call and forwards them to newInstance, which invokes
 * the constructor, while create only wraps the providers. This factory asks for the same BannerVM
 * and router types as OnboardingHostVM_Factory. Whether a feature page and the host share those
 * objects therefore rests on how the providers are scoped.
 */
package ru.gardetra.sbis.onboarding.ui.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.onboarding.domain.interactor.FeatureInteractor;
import ru.gardetra.sbis.onboarding.ui.banner.BannerVM;
import ru.gardetra.sbis.onboarding.ui.host.OnboardingHostRouter;

@DaggerGenerated
public final class OnboardingFeatureVM_Factory implements Factory<OnboardingFeatureVM> {
  public final Provider<BannerVM> bannerVMProvider;

  public final Provider<FeatureInteractor> featureInteractorProvider;

  public final Provider<OnboardingHostRouter> routerProvider;

  public OnboardingFeatureVM_Factory(Provider<BannerVM> bannerVMProvider,
      Provider<FeatureInteractor> featureInteractorProvider,
      Provider<OnboardingHostRouter> routerProvider) {
    this.bannerVMProvider = bannerVMProvider;
    this.featureInteractorProvider = featureInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public OnboardingFeatureVM get() {
    // Each call constructs a new OnboardingFeatureVM. Any caching has to happen in a provider
    // wrapped around this factory.
    return newInstance(bannerVMProvider.get(), featureInteractorProvider.get(), routerProvider.get());
  }

  public static OnboardingFeatureVM_Factory create(Provider<BannerVM> bannerVMProvider,
      Provider<FeatureInteractor> featureInteractorProvider,
      Provider<OnboardingHostRouter> routerProvider) {
    return new OnboardingFeatureVM_Factory(bannerVMProvider, featureInteractorProvider, routerProvider);
  }

  public static OnboardingFeatureVM newInstance(BannerVM bannerVM,
      FeatureInteractor featureInteractor, OnboardingHostRouter router) {
    return new OnboardingFeatureVM(bannerVM, featureInteractor, router);
  }
}
