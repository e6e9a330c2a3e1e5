/*
 * Supplies a SwipeableViewBinderHelper keyed by String from SecurityListModule, needing nothing
 * but the module; a null from the module throws NullPointerException.
 */
package ru.gardetra.sbis.login.auth_security_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.swipeablelayout.SwipeableViewBinderHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecurityListModule_ProvideSwipeableViewBinderHelperFactory implements Factory<SwipeableViewBinderHelper<String>> {
  public final SecurityListModule module;

  public SecurityListModule_ProvideSwipeableViewBinderHelperFactory(SecurityListModule module) {
    this.module = module;
  }

  @Override
  public SwipeableViewBinderHelper<String> get() {
    // Each get calls the module again; the component's DoubleCheck wrapper keeps the first result.
    return provideSwipeableViewBinderHelper(module);
  }

  public static SecurityListModule_ProvideSwipeableViewBinderHelperFactory create(
      SecurityListModule module) {
    return new SecurityListModule_ProvideSwipeableViewBinderHelperFactory(module);
  }

  // Usable without a factory instance when only the module is at hand.
  public static SwipeableViewBinderHelper<String> provideSwipeableViewBinderHelper(
      SecurityListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSwipeableViewBinderHelper());
  }
}
