/*
 * Supplies the OnboardingProviderMediator by forwarding three resolved dependencies to
 * provideOnboardingProviderMediator of OnboardingSingletonModule.Companion. The constructor stores
 * the three providers; get() asks each for a value on every call and passes them to the static
 * method, which also checks that the module did not return null. Caching, if wanted, belongs to
 * whoever wraps this factory.
 */
package ru.gardetra.sbis.onboarding.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.onboarding.contract.OnboardingDependency;
import ru.gardetra.sbis.onboarding.ui.utils.OnboardingPreferenceManager;
import ru.gardetra.sbis.onboarding.ui.utils.OnboardingProviderMediator;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OnboardingSingletonModule_Companion_ProvideOnboardingProviderMediatorFactory implements Factory<OnboardingProviderMediator> {
  public final Provider<OnboardingPreferenceManager> preferenceManagerProvider;

  public final Provider<OnboardingDependency> onboardingDependencyProvider;

  public final Provider<LoginInterface> loginInterfaceProvider;

  public OnboardingSingletonModule_Companion_ProvideOnboardingProviderMediatorFactory(
      Provider<OnboardingPreferenceManager> preferenceManagerProvider,
      Provider<OnboardingDependency> onboardingDependencyProvider,
      Provider<LoginInterface> loginInterfaceProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.onboardingDependencyProvider = onboardingDependencyProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public OnboardingProviderMediator get() {
    // Values are fetched in the module method's parameter order; the component's login interface
    // provider may return null, and that null is passed on as is.
    return provideOnboardingProviderMediator(preferenceManagerProvider.get(), onboardingDependencyProvider.get(), loginInterfaceProvider.get());
  }

  public static OnboardingSingletonModule_Companion_ProvideOnboardingProviderMediatorFactory create(
      Provider<OnboardingPreferenceManager> preferenceManagerProvider,
      Provider<OnboardingDependency> onboardingDependencyProvider,
      Provider<LoginInterface> loginInterfaceProvider) {
    return new OnboardingSingletonModule_Companion_ProvideOnboardingProviderMediatorFactory(preferenceManagerProvider, onboardingDependencyProvider, loginInterfaceProvider);
  }

  public static OnboardingProviderMediator provideOnboardingProviderMediator(
      OnboardingPreferenceManager preferenceManager, OnboardingDependency onboardingDependency,
      LoginInterface loginInterface) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null mediator; only the result is checked, not the arguments.
    return Preconditions.checkNotNullFromProvides(OnboardingSingletonModule.Companion.provideOnboardingProviderMediator(preferenceManager, onboardingDependency, loginInterface));
  }
}
