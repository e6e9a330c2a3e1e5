/*
 * Supplies ThemeProvider objects to Dagger from a Context, a Boolean and an OnboardingRepository.
 * get() pulls one value from each provider and passes them to newInstance, which calls the
 * constructor, while create() builds the factory from the three providers.
 */
package ru.gardetra.sbis.onboarding.ui.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.onboarding.domain.OnboardingRepository;

@DaggerGenerated
public final class ThemeProvider_Factory implements Factory<ThemeProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<Boolean> booleanProvider;

  public final Provider<OnboardingRepository> repositoryProvider;

  public ThemeProvider_Factory(Provider<Context> contextProvider,
      Provider<Boolean> booleanProvider, Provider<OnboardingRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.booleanProvider = booleanProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ThemeProvider get() {
    // The boxed Boolean is unboxed into the isEmployee parameter, so a provider that returns null
    // would make this call throw NullPointerException; each call yields a new ThemeProvider.
    return newInstance(contextProvider.get(), booleanProvider.get(), repositoryProvider.get());
  }

  public static ThemeProvider_Factory create(Provider<Context> contextProvider,
      Provider<Boolean> booleanProvider, Provider<OnboardingRepository> repositoryProvider) {
    return new ThemeProvider_Factory(contextProvider, booleanProvider, repositoryProvider);
  }

  public static ThemeProvider newInstance(Context context, boolean isEmployee,
      OnboardingRepository repository) {
    return new ThemeProvider(context, isEmployee, repository);
  }
}
