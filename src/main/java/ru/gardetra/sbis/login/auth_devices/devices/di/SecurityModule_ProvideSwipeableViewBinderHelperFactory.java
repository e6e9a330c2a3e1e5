/*
 * Dagger factory that asks SecurityModule for a SwipeableViewBinderHelper keyed by Long. It needs
 * only the module. get delegates to the static method each time, and no instance is kept here.
 */
package ru.gardetra.sbis.login.auth_devices.devices.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.swipeablelayout.SwipeableViewBinderHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecurityModule_ProvideSwipeableViewBinderHelperFactory implements Factory<SwipeableViewBinderHelper<Long>> {
  public final SecurityModule module;

  public SecurityModule_ProvideSwipeableViewBinderHelperFactory(SecurityModule module) {
    this.module = module;
  }

  @Override
  public SwipeableViewBinderHelper<Long> get() {
    return provideSwipeableViewBinderHelper(module);
  }

  public static SecurityModule_ProvideSwipeableViewBinderHelperFactory create(SecurityModule module) {
    return new SecurityModule_ProvideSwipeableViewBinderHelperFactory(module);
  }

  public static SwipeableViewBinderHelper<Long> provideSwipeableViewBinderHelper(
      SecurityModule instance) {
    // A null helper from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSwipeableViewBinderHelper());
  }
}
