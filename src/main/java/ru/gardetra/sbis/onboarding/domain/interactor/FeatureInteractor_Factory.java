/*
 * Builds a FeatureInteractor from five dependencies: a String UUID, the repository, a
 * StringProvider, a MainActivityProvider and a PermissionHelper. create stores the five providers,
 * get() resolves all of them on each call and newInstance passes them in that fixed order to the
 * interactor constructor.
 */
package ru.gardetra.sbis.onboarding.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider;
import ru.gardetra.sbis.onboarding.domain.OnboardingRepository;
import ru.gardetra.sbis.onboarding.domain.provider.StringProvider;
import ru.gardetra.sbis.onboarding.domain.util.PermissionHelper;

@DaggerGenerated
public final class FeatureInteractor_Factory implements Factory<FeatureInteractor> {
  /**
   * A plain Provider<String>, so whichever String binding the component wires in becomes the
   * interactor's UUID; the type alone does not tell it apart from any other String.
   */
  public final Provider<String> uuidProvider;

  public final Provider<OnboardingRepository> repositoryProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<MainActivityProvider> mainActivityProvider;

  public final Provider<PermissionHelper> permissionHelperProvider;

  public FeatureInteractor_Factory(Provider<String> uuidProvider,
      Provider<OnboardingRepository> repositoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<MainActivityProvider> mainActivityProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    this.uuidProvider = uuidProvider;
    this.repositoryProvider = repositoryProvider;
    this.stringProvider = stringProvider;
    this.mainActivityProvider = mainActivityProvider;
    this.permissionHelperProvider = permissionHelperProvider;
  }

  @Override
  public FeatureInteractor get() {
    // All five providers are resolved eagerly, left to right, before the constructor runs, so a
    // failure in any of them, such as a null check on the UUID, stops construction.
    return newInstance(uuidProvider.get(), repositoryProvider.get(), stringProvider.get(), mainActivityProvider.get(), permissionHelperProvider.get());
  }

  public static FeatureInteractor_Factory create(Provider<String> uuidProvider,
      Provider<OnboardingRepository> repositoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<MainActivityProvider> mainActivityProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    return new FeatureInteractor_Factory(uuidProvider, repositoryProvider, stringProvider, mainActivityProvider, permissionHelperProvider);
  }

  public static FeatureInteractor newInstance(String uuid, OnboardingRepository repository,
      StringProvider stringProvider, MainActivityProvider mainActivityProvider,
      PermissionHelper permissionHelper) {
    // Argument order must match the FeatureInteractor constructor exactly; the UUID comes first
    // and is the only parameter that is a String.
    return new FeatureInteractor(uuid, repository, stringProvider, mainActivityProvider, permissionHelper);
  }
}
