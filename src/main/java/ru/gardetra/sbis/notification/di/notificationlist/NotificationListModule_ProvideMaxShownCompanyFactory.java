/*
 * Makes the module's provideMaxShownCompanyNumber available as an Integer. The Context is resolved
 * on each get() and handed with the module to the static helper.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationListModule_ProvideMaxShownCompanyFactory implements Factory<Integer> {
  public final NotificationListModule module;

  public final Provider<Context> contextProvider;

  public NotificationListModule_ProvideMaxShownCompanyFactory(NotificationListModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    // Autoboxes the helper's int for Factory<Integer>. Each call recomputes the value from the
    // Context provided at that time.
    return provideMaxShownCompany(module, contextProvider.get());
  }

  public static NotificationListModule_ProvideMaxShownCompanyFactory create(
      NotificationListModule module, Provider<Context> contextProvider) {
    return new NotificationListModule_ProvideMaxShownCompanyFactory(module, contextProvider);
  }

  /**
   * Delegates to the module method provideMaxShownCompanyNumber. It needs no null guard because an
   * int cannot be null.
   */
  public static int provideMaxShownCompany(NotificationListModule instance, Context context) {
    return instance.provideMaxShownCompanyNumber(context);
  }
}
