/*
 * Builds the SwipeDelegate from a PageListHolder and a PermissionHelper through
 * HostFragmentModule.provideSwipeDelegate. Both dependencies are resolved at each get, and a null
 * result from the module throws NullPointerException. In the host component the holder is the
 * scoped HostInteractor and the helper is the scoped PermissionHelper, so the delegate works on
 * the same page list and permission state as the rest of the screen.
 */
package ru.gardetra.sbis.onboarding.di.ui.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.onboarding.domain.util.PermissionHelper;
import ru.gardetra.sbis.onboarding.ui.host.adapter.PageListHolder;
import ru.gardetra.sbis.onboarding.ui.view.SwipeDelegate;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HostFragmentModule_ProvideSwipeDelegateFactory implements Factory<SwipeDelegate> {
  public final HostFragmentModule module;

  // Declared as a PageListHolder provider; the host component passes its HostInteractor provider
  // here through a raw cast.
  public final Provider<PageListHolder> holderProvider;

  public final Provider<PermissionHelper> permissionHelperProvider;

  public HostFragmentModule_ProvideSwipeDelegateFactory(HostFragmentModule module,
      Provider<PageListHolder> holderProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
    this.permissionHelperProvider = permissionHelperProvider;
  }

  @Override
  public SwipeDelegate get() {
    // The holder is resolved before the permission helper; both come from cached providers in the
    // host component.
    return provideSwipeDelegate(module, holderProvider.get(), permissionHelperProvider.get());
  }

  public static HostFragmentModule_ProvideSwipeDelegateFactory create(HostFragmentModule module,
      Provider<PageListHolder> holderProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    return new HostFragmentModule_ProvideSwipeDelegateFactory(module, holderProvider, permissionHelperProvider);
  }

  // Static form that lets callers pass already resolved dependencies.
  public static SwipeDelegate provideSwipeDelegate(HostFragmentModule instance,
      PageListHolder holder, PermissionHelper permissionHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideSwipeDelegate(holder, permissionHelper));
  }
}
