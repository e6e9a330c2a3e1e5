/*
 * Turns the module's provideMaxDocumentNotificationsOnScreenNumber into an Integer binding. get()
 * resolves the Context, passes it with the module to the static helper, and autoboxes the int that
 * comes back.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationListModule_ProvideMaxDocumentNotificationsOnScreenFactory implements Factory<Integer> {
  public final NotificationListModule module;

  public final Provider<Context> contextProvider;

  public NotificationListModule_ProvideMaxDocumentNotificationsOnScreenFactory(
      NotificationListModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    // The Context is fetched again on every call, and the module is asked each time rather than
    // the first answer being kept.
    return provideMaxDocumentNotificationsOnScreen(module, contextProvider.get());
  }

  public static NotificationListModule_ProvideMaxDocumentNotificationsOnScreenFactory create(
      NotificationListModule module, Provider<Context> contextProvider) {
    return new NotificationListModule_ProvideMaxDocumentNotificationsOnScreenFactory(module, contextProvider);
  }

  /**
   * Returns a primitive int, so unlike the object-returning factories no null check is needed.
   */
  public static int provideMaxDocumentNotificationsOnScreen(NotificationListModule instance,
      Context context) {
    return instance.provideMaxDocumentNotificationsOnScreenNumber(context);
  }
}
