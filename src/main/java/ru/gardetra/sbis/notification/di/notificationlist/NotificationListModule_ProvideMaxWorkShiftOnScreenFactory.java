/*
 * Exposes the module's provideMaxWorkShiftsOnScreenNumber as an Integer binding. get() resolves
 * the Context and passes it, via the static helper, to the module.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationListModule_ProvideMaxWorkShiftOnScreenFactory implements Factory<Integer> {
  public final NotificationListModule module;

  public final Provider<Context> contextProvider;

  public NotificationListModule_ProvideMaxWorkShiftOnScreenFactory(NotificationListModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    // The Context is resolved and the module consulted on every call, and the int result is
    // autoboxed.
    return provideMaxWorkShiftOnScreen(module, contextProvider.get());
  }

  public static NotificationListModule_ProvideMaxWorkShiftOnScreenFactory create(
      NotificationListModule module, Provider<Context> contextProvider) {
    return new NotificationListModule_ProvideMaxWorkShiftOnScreenFactory(module, contextProvider);
  }

  /**
   * Calls provideMaxWorkShiftsOnScreenNumber, whose name differs from this helper's. The primitive
   * result needs no null check.
   */
  public static int provideMaxWorkShiftOnScreen(NotificationListModule instance, Context context) {
    return instance.provideMaxWorkShiftsOnScreenNumber(context);
  }
}
