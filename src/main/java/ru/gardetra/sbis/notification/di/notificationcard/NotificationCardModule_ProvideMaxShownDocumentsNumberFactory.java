/*
 * Dagger factory that supplies the maximum shown documents number as an Integer, computed by the
 * module from a Context read from its provider on every get().
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationCardModule_ProvideMaxShownDocumentsNumberFactory implements Factory<Integer> {
  public final NotificationCardModule module;

  public final Provider<Context> contextProvider;

  public NotificationCardModule_ProvideMaxShownDocumentsNumberFactory(
      NotificationCardModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    // The primitive result is boxed to Integer here, since Factory is generic.
    return provideMaxShownDocumentsNumber(module, contextProvider.get());
  }

  public static NotificationCardModule_ProvideMaxShownDocumentsNumberFactory create(
      NotificationCardModule module, Provider<Context> contextProvider) {
    return new NotificationCardModule_ProvideMaxShownDocumentsNumberFactory(module, contextProvider);
  }

  public static int provideMaxShownDocumentsNumber(NotificationCardModule instance, Context context) {
    // A primitive int cannot be null, so unlike the object factories no Preconditions check wraps
    // this call.
    return instance.provideMaxShownDocumentsNumber(context);
  }
}
