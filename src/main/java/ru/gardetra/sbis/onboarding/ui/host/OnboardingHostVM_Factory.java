/*
 * Builds OnboardingHostVM from seven dependencies, including a BannerVM and an
 * OnboardingHostRouter that the other factories in this package group also request. get() resolves
 * each provider and passes the results to newInstance in constructor order. create wraps the
 * providers, and newInstance builds directly from values already in hand. If bannerVMProvider is
 * backed by BannerVM_Factory, each get() here also pulls a BannerInteractor, a router and a
 * MainActivityProvider to build that BannerVM.
 */
package ru.gardetra.sbis.onboarding.ui.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.onboarding.domain.interactor.HostInteractor;
import ru.gardetra.sbis.onboarding.domain.util.FlipTimer;
import ru.gardetra.sbis.onboarding.ui.banner.BannerVM;
import ru.gardetra.sbis.onboarding.ui.utils.OnboardingPreferenceManager;
import ru.gardetra.sbis.onboarding.ui.utils.OnboardingProviderMediator;
import ru.gardetra.sbis.onboarding.ui.view.SwipeDelegate;

@DaggerGenerated
public final class OnboardingHostVM_Factory implements Factory<OnboardingHostVM> {
  /**
   * The BannerVM is requested as a dependency, not created here. Whether this view model and
   * OnboardingFeatureVM receive the same BannerVM depends on how this provider is scoped.
   */
  public final Provider<BannerVM> bannerVMProvider;

  public final Provider<HostInteractor> hostInteractorProvider;

  public final Provider<OnboardingHostRouter> routerProvider;

  public final Provider<SwipeDelegate> swipeDelegateProvider;

  public final Provider<FlipTimer> flipTimerProvider;

  /**
   * OnboardingHostRouter_Factory also requests this type and the preference manager. With unscoped
   * providers, the view model and its router can hold different mediator and preference instances.
   */
  public final Provider<OnboardingProviderMediator> providerMediatorProvider;

  public final Provider<OnboardingPreferenceManager> preferenceManagerProvider;

  public OnboardingHostVM_Factory(Provider<BannerVM> bannerVMProvider,
      Provider<HostInteractor> hostInteractorProvider,
      Provider<OnboardingHostRouter> routerProvider,
      Provider<SwipeDelegate> swipeDelegateProvider, Provider<FlipTimer> flipTimerProvider,
      Provider<OnboardingProviderMediator> providerMediatorProvider,
      Provider<OnboardingPreferenceManager> preferenceManagerProvider) {
    this.bannerVMProvider = bannerVMProvider;
    this.hostInteractorProvider = hostInteractorProvider;
    this.routerProvider = routerProvider;
    this.swipeDelegateProvider = swipeDelegateProvider;
    this.flipTimerProvider = flipTimerProvider;
    this.providerMediatorProvider = providerMediatorProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public OnboardingHostVM get() {
    // Makes seven get() calls in parameter order. If any of them throws, the exception propagates,
    // no OnboardingHostVM is built, and values resolved before it are dropped.
    return newInstance(bannerVMProvider.get(), hostInteractorProvider.get(), routerProvider.get(), swipeDelegateProvider.get(), flipTimerProvider.get(), providerMediatorProvider.get(), preferenceManagerProvider.get());
  }

  public static OnboardingHostVM_Factory create(Provider<BannerVM> bannerVMProvider,
      Provider<HostInteractor> hostInteractorProvider,
      Provider<OnboardingHostRouter> routerProvider,
      Provider<SwipeDelegate> swipeDelegateProvider, Provider<FlipTimer> flipTimerProvider,
      Provider<OnboardingProviderMediator> providerMediatorProvider,
      Provider<OnboardingPreferenceManager> preferenceManagerProvider) {
    return new OnboardingHostVM_Factory(bannerVMProvider, hostInteractorProvider, routerProvider, swipeDelegateProvider, flipTimerProvider, providerMediatorProvider, preferenceManagerProvider);
  }

  public static OnboardingHostVM newInstance(BannerVM bannerVM, HostInteractor hostInteractor,
      OnboardingHostRouter router, SwipeDelegate swipeDelegate, FlipTimer flipTimer,
      OnboardingProviderMediator providerMediator,
      OnboardingPreferenceManager preferenceManager) {
    return new OnboardingHostVM(bannerVM, hostInteractor, router, swipeDelegate, flipTimer, providerMediator, preferenceManager);
  }
}
