/*
 * Binds the module's provideMaxShownDocumentsNumber result as an Integer. get() fetches the
 * Context from its provider, and the static helper of the same name forwards it to the module.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationListModule_ProvideMaxShownDocumentsNumberFactory implements Factory<Integer> {
  public final NotificationListModule module;

  public final Provider<Context> contextProvider;

  public NotificationListModule_ProvideMaxShownDocumentsNumberFactory(
      NotificationListModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    // A fresh Context is obtained and the module is queried on every call, and the resulting int
    // is boxed.
    return provideMaxShownDocumentsNumber(module, contextProvider.get());
  }

  public static NotificationListModule_ProvideMaxShownDocumentsNumberFactory create(
      NotificationListModule module, Provider<Context> contextProvider) {
    return new NotificationListModule_ProvideMaxShownDocumentsNumberFactory(module, contextProvider);
  }

  /**
   * Shares its name with the module method it calls, but it is static and takes the module as its
   * first argument. The primitive result needs no null check.
   */
  public static int provideMaxShownDocumentsNumber(NotificationListModule instance, Context context) {
    return instance.provideMaxShownDocumentsNumber(context);
  }
}
