/*
 * Provides the module's provideMaxShownProductsNumber as an Integer. get() resolves the Context
 * from its provider and relies on the static helper to query the module.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationListModule_ProvideMaxShownProductsFactory implements Factory<Integer> {
  public final NotificationListModule module;

  public final Provider<Context> contextProvider;

  public NotificationListModule_ProvideMaxShownProductsFactory(NotificationListModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    // Every call re-reads the Context and asks the module again, then autoboxes the int that comes
    // back.
    return provideMaxShownProducts(module, contextProvider.get());
  }

  public static NotificationListModule_ProvideMaxShownProductsFactory create(
      NotificationListModule module, Provider<Context> contextProvider) {
    return new NotificationListModule_ProvideMaxShownProductsFactory(module, contextProvider);
  }

  /**
   * Delegates to provideMaxShownProductsNumber on the given module. As a primitive, the value
   * needs no null check.
   */
  public static int provideMaxShownProducts(NotificationListModule instance, Context context) {
    return instance.provideMaxShownProductsNumber(context);
  }
}
