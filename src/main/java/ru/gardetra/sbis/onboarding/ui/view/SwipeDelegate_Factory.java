/*
 * Lets Dagger build SwipeDelegate objects from the onboarding host fragment, a PageListHolder and
 * a PermissionHelper. create() stores the three providers in a new factory, and get() reads one
 * value from each. newInstance then passes them straight to the SwipeDelegate constructor.
 */
package ru.gardetra.sbis.onboarding.ui.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.onboarding.domain.util.PermissionHelper;
import ru.gardetra.sbis.onboarding.ui.host.OnboardingHostFragmentImpl;
import ru.gardetra.sbis.onboarding.ui.host.adapter.PageListHolder;

@DaggerGenerated
public final class SwipeDelegate_Factory implements Factory<SwipeDelegate> {
  /**
   * These are held as providers rather than values, so the fragment, holder and helper are
   * resolved only when get() runs, not when the factory is built.
   */
  public final Provider<OnboardingHostFragmentImpl> hostFragmentProvider;

  public final Provider<PageListHolder> pageListHolderProvider;

  public final Provider<PermissionHelper> permissionHelperProvider;

  public SwipeDelegate_Factory(Provider<OnboardingHostFragmentImpl> hostFragmentProvider,
      Provider<PageListHolder> pageListHolderProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    this.hostFragmentProvider = hostFragmentProvider;
    this.pageListHolderProvider = pageListHolderProvider;
    this.permissionHelperProvider = permissionHelperProvider;
  }

  @Override
  public SwipeDelegate get() {
    // No instance is kept here, so every get() returns a separate SwipeDelegate; any sharing of
    // the three inputs comes from the providers themselves.
    return newInstance(hostFragmentProvider.get(), pageListHolderProvider.get(), permissionHelperProvider.get());
  }

  public static SwipeDelegate_Factory create(
      Provider<OnboardingHostFragmentImpl> hostFragmentProvider,
      Provider<PageListHolder> pageListHolderProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    return new SwipeDelegate_Factory(hostFragmentProvider, pageListHolderProvider, permissionHelperProvider);
  }

  public static SwipeDelegate newInstance(OnboardingHostFragmentImpl hostFragment,
      PageListHolder pageListHolder, PermissionHelper permissionHelper) {
    return new SwipeDelegate(hostFragment, pageListHolder, permissionHelper);
  }
}
