/*
 * Dagger factory that supplies the maximum shown violators number, computed by the module from a
 * Context that is fetched from its provider on every get().
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationCardModule_ProvideMaxShownViolatorsNumberFactory implements Factory<Integer> {
  public final NotificationCardModule module;

  public final Provider<Context> contextProvider;

  public NotificationCardModule_ProvideMaxShownViolatorsNumberFactory(
      NotificationCardModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    // The module's int is autoboxed to Integer to match Factory<Integer>.
    return provideMaxShownViolatorsNumber(module, contextProvider.get());
  }

  public static NotificationCardModule_ProvideMaxShownViolatorsNumberFactory create(
      NotificationCardModule module, Provider<Context> contextProvider) {
    return new NotificationCardModule_ProvideMaxShownViolatorsNumberFactory(module, contextProvider);
  }

  public static int provideMaxShownViolatorsNumber(NotificationCardModule instance, Context context) {
    // Returned as is; a primitive int leaves no null result to check.
    return instance.provideMaxShownViolatorsNumber(context);
  }
}
