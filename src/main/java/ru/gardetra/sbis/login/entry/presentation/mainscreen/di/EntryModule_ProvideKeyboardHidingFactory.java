/*
 * Dagger factory with no provider dependencies: each get() asks EntryModule.provideKeyboardHiding
 * for an OnFocusKeyboardHiding, and the static helper throws NullPointerException if the module
 * returns null.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.login.common.utils.delegates.OnFocusKeyboardHiding;

@DaggerGenerated
public final class EntryModule_ProvideKeyboardHidingFactory implements Factory<OnFocusKeyboardHiding> {
  public final EntryModule module;

  public EntryModule_ProvideKeyboardHidingFactory(EntryModule module) {
    this.module = module;
  }

  @Override
  public OnFocusKeyboardHiding get() {
    // No caching happens here, so whether repeated calls share one instance depends entirely on
    // the module method.
    return provideKeyboardHiding(module);
  }

  public static EntryModule_ProvideKeyboardHidingFactory create(EntryModule module) {
    return new EntryModule_ProvideKeyboardHidingFactory(module);
  }

  public static OnFocusKeyboardHiding provideKeyboardHiding(EntryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideKeyboardHiding());
  }
}
