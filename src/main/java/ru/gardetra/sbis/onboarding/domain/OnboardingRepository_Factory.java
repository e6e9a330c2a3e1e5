/*
 * Builds an OnboardingRepository around an OnboardingProviderMediator: get() resolves the mediator
 * and passes it to newInstance, which constructs a new repository object on every call.
 */
package ru.gardetra.sbis.onboarding.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.onboarding.ui.utils.OnboardingProviderMediator;

@DaggerGenerated
public final class OnboardingRepository_Factory implements Factory<OnboardingRepository> {
  public final Provider<OnboardingProviderMediator> mediatorProvider;

  public OnboardingRepository_Factory(Provider<OnboardingProviderMediator> mediatorProvider) {
    this.mediatorProvider = mediatorProvider;
  }

  @Override
  public OnboardingRepository get() {
    // The mediator is resolved here, not in the constructor, so its provider is only consulted
    // when a repository is actually requested.
    return newInstance(mediatorProvider.get());
  }

  public static OnboardingRepository_Factory create(
          Provider<OnboardingProviderMediator> mediatorProvider) {
    return new OnboardingRepository_Factory(mediatorProvider);
  }

  public static OnboardingRepository newInstance(OnboardingProviderMediator mediator) {
    return new OnboardingRepository(mediator);
  }
}
