/*
 * Supplies the OnboardingNextPage from HostFragmentModule, throwing NullPointerException if the
 * module returns null. The host component caches the result and passes it to OnboardingHostRouter.
 */
package ru.gardetra.sbis.onboarding.di.ui.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.onboarding.ui.base.OnboardingNextPage;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HostFragmentModule_ProvideOnboardingNextPageFactory implements Factory<OnboardingNextPage> {
  public final HostFragmentModule module;

  public HostFragmentModule_ProvideOnboardingNextPageFactory(HostFragmentModule module) {
    this.module = module;
  }

  @Override
  public OnboardingNextPage get() {
    return provideOnboardingNextPage(module);
  }

  public static HostFragmentModule_ProvideOnboardingNextPageFactory create(
      HostFragmentModule module) {
    return new HostFragmentModule_ProvideOnboardingNextPageFactory(module);
  }

  // Static form used by get, calling the module method once per call without caching.
  public static OnboardingNextPage provideOnboardingNextPage(HostFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingNextPage());
  }
}
