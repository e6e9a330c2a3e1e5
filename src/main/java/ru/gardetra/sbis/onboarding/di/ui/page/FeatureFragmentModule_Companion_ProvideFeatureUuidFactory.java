/*
 * Supplies the String that the rest of the graph receives as the feature UUID, taken from an
 * OnboardingFeatureFragment. get() pulls the fragment from its provider on each call and passes it
 * to the companion module method, and create and provideFeatureUuid expose the same path
 * statically.
 */
package ru.gardetra.sbis.onboarding.di.ui.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.onboarding.ui.page.OnboardingFeatureFragment;

@DaggerGenerated
public final class FeatureFragmentModule_Companion_ProvideFeatureUuidFactory implements Factory<String> {
  public final Provider<OnboardingFeatureFragment> fragmentProvider;

  public FeatureFragmentModule_Companion_ProvideFeatureUuidFactory(
          Provider<OnboardingFeatureFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideFeatureUuid(fragmentProvider.get());
  }

  public static FeatureFragmentModule_Companion_ProvideFeatureUuidFactory create(
          Provider<OnboardingFeatureFragment> fragmentProvider) {
    return new FeatureFragmentModule_Companion_ProvideFeatureUuidFactory(fragmentProvider);
  }

  public static String provideFeatureUuid(OnboardingFeatureFragment fragment) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing UUID fails
    // at injection time instead of being handed on as null.
    return Preconditions.checkNotNullFromProvides(FeatureFragmentModule.Companion.provideFeatureUuid(fragment));
  }
}
