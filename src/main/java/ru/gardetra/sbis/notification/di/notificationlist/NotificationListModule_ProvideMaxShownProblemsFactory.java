/*
 * Exposes the module's provideMaxShownProblemNumber as an Integer binding. The Context is resolved
 * on each get(), and the static helper passes it to the module.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationListModule_ProvideMaxShownProblemsFactory implements Factory<Integer> {
  public final NotificationListModule module;

  public final Provider<Context> contextProvider;

  public NotificationListModule_ProvideMaxShownProblemsFactory(NotificationListModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    // Nothing is cached here: each call boxes a newly computed int derived from the Context
    // current at that moment.
    return provideMaxShownProblems(module, contextProvider.get());
  }

  public static NotificationListModule_ProvideMaxShownProblemsFactory create(
      NotificationListModule module, Provider<Context> contextProvider) {
    return new NotificationListModule_ProvideMaxShownProblemsFactory(module, contextProvider);
  }

  /**
   * Calls the module's provideMaxShownProblemNumber, which is not the same name as this helper.
   * The result is an int, so no null check is applied.
   */
  public static int provideMaxShownProblems(NotificationListModule instance, Context context) {
    return instance.provideMaxShownProblemNumber(context);
  }
}
