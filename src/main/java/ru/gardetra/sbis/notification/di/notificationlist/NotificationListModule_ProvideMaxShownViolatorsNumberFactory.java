/*
 * Exposes the module's provideMaxShownViolatorsNumber as an Integer binding. get() fetches the
 * Context, and the same-named static helper forwards it together with the module.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationListModule_ProvideMaxShownViolatorsNumberFactory implements Factory<Integer> {
  public final NotificationListModule module;

  public final Provider<Context> contextProvider;

  public NotificationListModule_ProvideMaxShownViolatorsNumberFactory(
      NotificationListModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    // The module is queried afresh on each call, and its int is autoboxed for the Factory<Integer>
    // contract.
    return provideMaxShownViolatorsNumber(module, contextProvider.get());
  }

  public static NotificationListModule_ProvideMaxShownViolatorsNumberFactory create(
      NotificationListModule module, Provider<Context> contextProvider) {
    return new NotificationListModule_ProvideMaxShownViolatorsNumberFactory(module, contextProvider);
  }

  /**
   * Static counterpart that can be used without a factory instance. The int result cannot be null,
   * so no null check is applied.
   */
  public static int provideMaxShownViolatorsNumber(NotificationListModule instance,
      Context context) {
    return instance.provideMaxShownViolatorsNumber(context);
  }
}
