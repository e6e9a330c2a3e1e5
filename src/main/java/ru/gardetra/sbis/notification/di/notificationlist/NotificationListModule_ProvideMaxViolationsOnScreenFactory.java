/*
 * Binds the module's provideMaxViolationsOnScreenNumber as an Integer. Each get() resolves the
 * Context from the stored provider and hands it to the static helper.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationListModule_ProvideMaxViolationsOnScreenFactory implements Factory<Integer> {
  public final NotificationListModule module;

  public final Provider<Context> contextProvider;

  public NotificationListModule_ProvideMaxViolationsOnScreenFactory(
      NotificationListModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    // Recomputes on every call, with no memoization in this class, and boxes the helper's int into
    // an Integer.
    return provideMaxViolationsOnScreen(module, contextProvider.get());
  }

  public static NotificationListModule_ProvideMaxViolationsOnScreenFactory create(
      NotificationListModule module, Provider<Context> contextProvider) {
    return new NotificationListModule_ProvideMaxViolationsOnScreenFactory(module, contextProvider);
  }

  /**
   * Forwards to the module's provideMaxViolationsOnScreenNumber. Because it returns a primitive,
   * no null check is applied.
   */
  public static int provideMaxViolationsOnScreen(NotificationListModule instance, Context context) {
    return instance.provideMaxViolationsOnScreenNumber(context);
  }
}
