/*
 * Builds a BannerInteractor from an OnboardingRepository and a MainActivityProvider. get()
 * resolves both providers on each call and passes them to newInstance in constructor order,
 * returning a new interactor each time, and create only stores the two providers.
 */
package ru.gardetra.sbis.onboarding.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider;
import ru.gardetra.sbis.onboarding.domain.OnboardingRepository;

@DaggerGenerated
public final class BannerInteractor_Factory implements Factory<BannerInteractor> {
  public final Provider<OnboardingRepository> repositoryProvider;

  public final Provider<MainActivityProvider> mainActivityProvider;

  public BannerInteractor_Factory(Provider<OnboardingRepository> repositoryProvider,
      Provider<MainActivityProvider> mainActivityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mainActivityProvider = mainActivityProvider;
  }

  @Override
  public BannerInteractor get() {
    // The repository is resolved before the activity provider, and newInstance takes them in the
    // same order as the BannerInteractor constructor, so swapping parameters here would not
    // compile because the two types differ.
    return newInstance(repositoryProvider.get(), mainActivityProvider.get());
  }

  public static BannerInteractor_Factory create(
      Provider<OnboardingRepository> repositoryProvider,
      Provider<MainActivityProvider> mainActivityProvider) {
    return new BannerInteractor_Factory(repositoryProvider, mainActivityProvider);
  }

  public static BannerInteractor newInstance(OnboardingRepository repository,
      MainActivityProvider mainActivityProvider) {
    return new BannerInteractor(repository, mainActivityProvider);
  }
}
