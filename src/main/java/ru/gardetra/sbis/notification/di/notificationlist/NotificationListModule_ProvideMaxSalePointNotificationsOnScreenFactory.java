/*
 * Exposes the module's provideMaxSalePointNotificationsOnScreenNumber as an Integer binding. get()
 * pulls the Context from its provider, and the static helper asks the module for the limit.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationListModule_ProvideMaxSalePointNotificationsOnScreenFactory implements Factory<Integer> {
  public final NotificationListModule module;

  public final Provider<Context> contextProvider;

  public NotificationListModule_ProvideMaxSalePointNotificationsOnScreenFactory(
      NotificationListModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    // Nothing is memoized here: every call resolves the Context and queries the module again, then
    // boxes the int into an Integer.
    return provideMaxSalePointNotificationsOnScreen(module, contextProvider.get());
  }

  public static NotificationListModule_ProvideMaxSalePointNotificationsOnScreenFactory create(
      NotificationListModule module, Provider<Context> contextProvider) {
    return new NotificationListModule_ProvideMaxSalePointNotificationsOnScreenFactory(module, contextProvider);
  }

  /**
   * A primitive int is returned, which is why there is no null check as there is in the factories
   * that return objects.
   */
  public static int provideMaxSalePointNotificationsOnScreen(NotificationListModule instance,
      Context context) {
    return instance.provideMaxSalePointNotificationsOnScreenNumber(context);
  }
}
