/*
 * Exposes the module's provideMaxProblemEmployeeNotificationsOnScreenNumber as an Integer binding.
 * The Context comes from the stored provider on each get(), and the static helper forwards it to
 * the module.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationListModule_ProvideMaxProblemEmployeeNotificationsOnScreenFactory implements Factory<Integer> {
  public final NotificationListModule module;

  public final Provider<Context> contextProvider;

  public NotificationListModule_ProvideMaxProblemEmployeeNotificationsOnScreenFactory(
      NotificationListModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    // The int from the helper is autoboxed to satisfy Factory<Integer>. Each call recomputes the
    // value from the Context supplied at that moment.
    return provideMaxProblemEmployeeNotificationsOnScreen(module, contextProvider.get());
  }

  public static NotificationListModule_ProvideMaxProblemEmployeeNotificationsOnScreenFactory create(
      NotificationListModule module, Provider<Context> contextProvider) {
    return new NotificationListModule_ProvideMaxProblemEmployeeNotificationsOnScreenFactory(module, contextProvider);
  }

  /**
   * Callable without a factory instance when a Context is already at hand. Being a primitive, the
   * result cannot be null, so no null check is applied.
   */
  public static int provideMaxProblemEmployeeNotificationsOnScreen(NotificationListModule instance,
      Context context) {
    return instance.provideMaxProblemEmployeeNotificationsOnScreenNumber(context);
  }
}
