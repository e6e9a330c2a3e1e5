/*
 * Dagger factory that supplies the maximum shown company number as an Integer, taking a Context
 * from its provider and asking the module on each get().
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationCardModule_ProvideMaxShownCompanyNumberFactory implements Factory<Integer> {
  public final NotificationCardModule module;

  public final Provider<Context> contextProvider;

  public NotificationCardModule_ProvideMaxShownCompanyNumberFactory(NotificationCardModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    // The int from the static method is autoboxed to Integer to satisfy Factory<Integer>.
    return provideMaxShownCompanyNumber(module, contextProvider.get());
  }

  public static NotificationCardModule_ProvideMaxShownCompanyNumberFactory create(
      NotificationCardModule module, Provider<Context> contextProvider) {
    return new NotificationCardModule_ProvideMaxShownCompanyNumberFactory(module, contextProvider);
  }

  public static int provideMaxShownCompanyNumber(NotificationCardModule instance, Context context) {
    // No null check is needed because the module returns a primitive int.
    return instance.provideMaxShownCompanyNumber(context);
  }
}
