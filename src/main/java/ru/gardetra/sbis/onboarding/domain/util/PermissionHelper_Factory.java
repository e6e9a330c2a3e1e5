/*
 * Builds a PermissionHelper from an OnboardingRepository and a RequestPermissionDelegate. create
 * stores both providers, get() resolves them on each call and passes them to newInstance, which
 * constructs a new helper in constructor order.
 */
package ru.gardetra.sbis.onboarding.domain.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.onboarding.domain.OnboardingRepository;
import ru.gardetra.sbis.onboarding.ui.utils.RequestPermissionDelegate;

@DaggerGenerated
public final class PermissionHelper_Factory implements Factory<PermissionHelper> {
  public final Provider<OnboardingRepository> repositoryProvider;

  public final Provider<RequestPermissionDelegate> delegateProvider;

  public PermissionHelper_Factory(Provider<OnboardingRepository> repositoryProvider,
      Provider<RequestPermissionDelegate> delegateProvider) {
    this.repositoryProvider = repositoryProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public PermissionHelper get() {
    // The repository is resolved before the delegate, and a new PermissionHelper is constructed
    // each time, so any sharing between helpers comes from the instances the providers return.
    return newInstance(repositoryProvider.get(), delegateProvider.get());
  }

  public static PermissionHelper_Factory create(Provider<OnboardingRepository> repositoryProvider,
      Provider<RequestPermissionDelegate> delegateProvider) {
    return new PermissionHelper_Factory(repositoryProvider, delegateProvider);
  }

  public static PermissionHelper newInstance(OnboardingRepository repository,
      RequestPermissionDelegate delegate) {
    return new PermissionHelper(repository, delegate);
  }
}
