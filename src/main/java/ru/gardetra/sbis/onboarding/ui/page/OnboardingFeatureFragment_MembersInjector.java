/*
 * Fills two fields of an OnboardingFeatureFragment: the view-model factory inherited from
 * OnboardingBaseFragment, set through OnboardingBaseFragment_MembersInjector.injectFactory, and
 * its own ThemeProvider. injectMembers resolves each provider once per call, with the base-class
 * field first. The same two kinds of member are injected by
 * OnboardingHostFragmentImpl_MembersInjector, which adds three more.
 */
package ru.gardetra.sbis.onboarding.ui.page;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.gardetra.sbis.mvvm.ViewModelFactory;
import ru.gardetra.sbis.onboarding.ui.base.OnboardingBaseFragment_MembersInjector;
import ru.gardetra.sbis.onboarding.ui.utils.ThemeProvider;

@DaggerGenerated
public final class OnboardingFeatureFragment_MembersInjector implements MembersInjector<OnboardingFeatureFragment> {
  /**
   * Typed to OnboardingFeatureVM, which fixes the fragment's view-model type parameter.
   * injectFactory accepts this value only because of that match.
   */
  public final Provider<ViewModelFactory<OnboardingFeatureVM>> viewModelFactoryProvider;

  public final Provider<ThemeProvider> themeProviderProvider;

  public OnboardingFeatureFragment_MembersInjector(
      Provider<ViewModelFactory<OnboardingFeatureVM>> viewModelFactoryProvider,
      Provider<ThemeProvider> themeProviderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.themeProviderProvider = themeProviderProvider;
  }

  public static MembersInjector<OnboardingFeatureFragment> create(
      Provider<ViewModelFactory<OnboardingFeatureVM>> viewModelFactoryProvider,
      Provider<ThemeProvider> themeProviderProvider) {
    return new OnboardingFeatureFragment_MembersInjector(viewModelFactoryProvider, themeProviderProvider);
  }

  @Override
  public void injectMembers(OnboardingFeatureFragment instance) {
    OnboardingBaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    // The ThemeProvider is set after the inherited factory. A ThemeProvider provider that throws
    // leaves the factory already assigned.
    injectThemeProvider(instance, themeProviderProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.onboarding.ui.page.OnboardingFeatureFragment.themeProvider")
  public static void injectThemeProvider(OnboardingFeatureFragment instance,
      ThemeProvider themeProvider) {
    // Writes the field directly, so it has to be accessible from this package. Any earlier value
    // is replaced.
    instance.themeProvider = themeProvider;
  }
}
