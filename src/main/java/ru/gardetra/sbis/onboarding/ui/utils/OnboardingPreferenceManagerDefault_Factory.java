/*
 * Builds OnboardingPreferenceManagerDefault objects for Dagger from a SharedPreferences and a
 * LoginFeatureHolder. The instance keeps the two providers. get() asks each provider for a value
 * and hands both to newInstance, which calls the constructor. create() is the static entry point
 * the graph uses to build the factory.
 */
package ru.gardetra.sbis.onboarding.ui.utils;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.onboarding.domain.holder.LoginFeatureHolder;

@DaggerGenerated
public final class OnboardingPreferenceManagerDefault_Factory implements Factory<OnboardingPreferenceManagerDefault> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LoginFeatureHolder> loginFeatureHolderProvider;

  public OnboardingPreferenceManagerDefault_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LoginFeatureHolder> loginFeatureHolderProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.loginFeatureHolderProvider = loginFeatureHolderProvider;
  }

  @Override
  public OnboardingPreferenceManagerDefault get() {
    // Nothing is cached here, so each call asks both providers again and returns a new manager,
    // passing the preferences first and the holder second.
    return newInstance(sharedPreferencesProvider.get(), loginFeatureHolderProvider.get());
  }

  public static OnboardingPreferenceManagerDefault_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LoginFeatureHolder> loginFeatureHolderProvider) {
    return new OnboardingPreferenceManagerDefault_Factory(sharedPreferencesProvider, loginFeatureHolderProvider);
  }

  public static OnboardingPreferenceManagerDefault newInstance(
      SharedPreferences sharedPreferences, LoginFeatureHolder loginFeatureHolder) {
    return new OnboardingPreferenceManagerDefault(sharedPreferences, loginFeatureHolder);
  }
}
