/*
 * Dagger factory that supplies the maximum shown products number, asking the module with a Context
 * from its provider on each get() and returning it as an Integer.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationCardModule_ProvideMaxShownProductsNumberFactory implements Factory<Integer> {
  public final NotificationCardModule module;

  public final Provider<Context> contextProvider;

  public NotificationCardModule_ProvideMaxShownProductsNumberFactory(
      NotificationCardModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    // The int from the static method is boxed to Integer on the way out.
    return provideMaxShownProductsNumber(module, contextProvider.get());
  }

  public static NotificationCardModule_ProvideMaxShownProductsNumberFactory create(
      NotificationCardModule module, Provider<Context> contextProvider) {
    return new NotificationCardModule_ProvideMaxShownProductsNumberFactory(module, contextProvider);
  }

  public static int provideMaxShownProductsNumber(NotificationCardModule instance, Context context) {
    // No Preconditions wrapper is used because a primitive return cannot be null.
    return instance.provideMaxShownProductsNumber(context);
  }
}
