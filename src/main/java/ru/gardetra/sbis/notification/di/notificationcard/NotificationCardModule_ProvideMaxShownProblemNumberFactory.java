/*
 * Dagger factory that supplies the maximum shown problem number, asking the module with a freshly
 * provided Context on each get() and returning it as an Integer.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationCardModule_ProvideMaxShownProblemNumberFactory implements Factory<Integer> {
  public final NotificationCardModule module;

  public final Provider<Context> contextProvider;

  public NotificationCardModule_ProvideMaxShownProblemNumberFactory(NotificationCardModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    // Boxing from int to Integer happens on return, so callers of get() receive an object.
    return provideMaxShownProblemNumber(module, contextProvider.get());
  }

  public static NotificationCardModule_ProvideMaxShownProblemNumberFactory create(
      NotificationCardModule module, Provider<Context> contextProvider) {
    return new NotificationCardModule_ProvideMaxShownProblemNumberFactory(module, contextProvider);
  }

  public static int provideMaxShownProblemNumber(NotificationCardModule instance, Context context) {
    // Returned directly; a primitive int has no null case to guard against.
    return instance.provideMaxShownProblemNumber(context);
  }
}
