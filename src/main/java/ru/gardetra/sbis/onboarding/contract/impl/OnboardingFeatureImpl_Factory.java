/*
 * Builds OnboardingFeatureImpl objects from five injected dependencies. The constructor stores one
 * Provider per dependency; get() resolves each of them at call time and passes the values to
 * newInstance, which calls the constructor in the same argument order. Nothing is cached here, so
 * each get() yields a new feature object unless the caller wraps this factory in a caching
 * provider.
 */
package ru.gardetra.sbis.onboarding.contract.impl;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider;
import ru.gardetra.sbis.onboarding.ui.utils.OnboardingPreferenceManager;
import ru.gardetra.sbis.onboarding.ui.utils.OnboardingProviderMediator;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OnboardingFeatureImpl_Factory implements Factory<OnboardingFeatureImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<OnboardingPreferenceManager> preferenceManagerProvider;

  public final Provider<MainActivityProvider> mainActivityProvider;

  public final Provider<NavigatorManagerImpl> navigatorManagerProvider;

  public final Provider<OnboardingProviderMediator> providerMediatorProvider;

  public OnboardingFeatureImpl_Factory(Provider<Context> contextProvider,
      Provider<OnboardingPreferenceManager> preferenceManagerProvider,
      Provider<MainActivityProvider> mainActivityProvider,
      Provider<NavigatorManagerImpl> navigatorManagerProvider,
      Provider<OnboardingProviderMediator> providerMediatorProvider) {
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.mainActivityProvider = mainActivityProvider;
    this.navigatorManagerProvider = navigatorManagerProvider;
    this.providerMediatorProvider = providerMediatorProvider;
  }

  @Override
  public OnboardingFeatureImpl get() {
    // Providers are asked on every call, so scoped providers return their shared object while
    // unscoped ones build new dependencies each time.
    return newInstance(contextProvider.get(), preferenceManagerProvider.get(), mainActivityProvider.get(), navigatorManagerProvider.get(), providerMediatorProvider.get());
  }

  // Only captures the providers and resolves none of them, so no dependency is built until get()
  // is first called.
  public static OnboardingFeatureImpl_Factory create(Provider<Context> contextProvider,
      Provider<OnboardingPreferenceManager> preferenceManagerProvider,
      Provider<MainActivityProvider> mainActivityProvider,
      Provider<NavigatorManagerImpl> navigatorManagerProvider,
      Provider<OnboardingProviderMediator> providerMediatorProvider) {
    return new OnboardingFeatureImpl_Factory(contextProvider, preferenceManagerProvider, mainActivityProvider, navigatorManagerProvider, providerMediatorProvider);
  }

  // Lets callers that already hold the dependency values build the feature directly, without going
  // through providers.
  public static OnboardingFeatureImpl newInstance(Context context,
      OnboardingPreferenceManager preferenceManager, MainActivityProvider mainActivityProvider,
      NavigatorManagerImpl navigatorManager, OnboardingProviderMediator providerMediator) {
    return new OnboardingFeatureImpl(context, preferenceManager, mainActivityProvider, navigatorManager, providerMediator);
  }
}
