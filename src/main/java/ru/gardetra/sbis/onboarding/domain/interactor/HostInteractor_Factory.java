/*
 * Builds a HostInteractor from six dependencies: the repository, a PermissionFeatureHolder, a
 * MainActivityProvider, a Subject of Integer values, a StringProvider and a ThemeProvider. create
 * stores the six providers, get() resolves each of them on every call, and newInstance forwards
 * them in constructor order to return a new interactor.
 */
package ru.gardetra.sbis.onboarding.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider;
import ru.gardetra.sbis.onboarding.domain.OnboardingRepository;
import ru.gardetra.sbis.onboarding.domain.holder.PermissionFeatureHolder;
import ru.gardetra.sbis.onboarding.domain.provider.StringProvider;
import ru.gardetra.sbis.onboarding.ui.utils.ThemeProvider;

@DaggerGenerated
public final class HostInteractor_Factory implements Factory<HostInteractor> {
  public final Provider<OnboardingRepository> repositoryProvider;

  public final Provider<PermissionFeatureHolder> permissionFeatureHolderProvider;

  public final Provider<MainActivityProvider> mainActivityProvider;

  /**
   * An RxJava Subject is both an Observable and an Observer, so the interactor can push Integer
   * values into it and subscribers elsewhere can read them; sharing depends on the binding
   * supplying the same instance.
   */
  public final Provider<Subject<Integer>> subjectProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<ThemeProvider> themeProvider;

  public HostInteractor_Factory(Provider<OnboardingRepository> repositoryProvider,
      Provider<PermissionFeatureHolder> permissionFeatureHolderProvider,
      Provider<MainActivityProvider> mainActivityProvider,
      Provider<Subject<Integer>> subjectProvider, Provider<StringProvider> stringProvider,
      Provider<ThemeProvider> themeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.permissionFeatureHolderProvider = permissionFeatureHolderProvider;
    this.mainActivityProvider = mainActivityProvider;
    this.subjectProvider = subjectProvider;
    this.stringProvider = stringProvider;
    this.themeProvider = themeProvider;
  }

  @Override
  public HostInteractor get() {
    // Each provider is resolved once per get() call, in declaration order, and the resulting
    // values go straight to newInstance.
    return newInstance(repositoryProvider.get(), permissionFeatureHolderProvider.get(), mainActivityProvider.get(), subjectProvider.get(), stringProvider.get(), themeProvider.get());
  }

  public static HostInteractor_Factory create(Provider<OnboardingRepository> repositoryProvider,
      Provider<PermissionFeatureHolder> permissionFeatureHolderProvider,
      Provider<MainActivityProvider> mainActivityProvider,
      Provider<Subject<Integer>> subjectProvider, Provider<StringProvider> stringProvider,
      Provider<ThemeProvider> themeProvider) {
    return new HostInteractor_Factory(repositoryProvider, permissionFeatureHolderProvider, mainActivityProvider, subjectProvider, stringProvider, themeProvider);
  }

  public static HostInteractor newInstance(OnboardingRepository repository,
      PermissionFeatureHolder permissionFeatureHolder, MainActivityProvider mainActivityProvider,
      Subject<Integer> subject, StringProvider stringProvider, ThemeProvider themeProvider) {
    // The six arguments must stay in this order to match the HostInteractor constructor, and the
    // Subject must keep its Integer type argument.
    return new HostInteractor(repository, permissionFeatureHolder, mainActivityProvider, subject, stringProvider, themeProvider);
  }
}
