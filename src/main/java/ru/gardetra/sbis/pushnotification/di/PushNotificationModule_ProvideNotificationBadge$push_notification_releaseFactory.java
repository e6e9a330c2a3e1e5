/*
 * Produces a NotificationBadge from a Context through PushNotificationModule. get() reads the
 * context provider and passes the value to the static helper, which calls the module and throws
 * NullPointerException if it returns null.
 */
package ru.gardetra.sbis.pushnotification.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.pushnotification.util.counters.NotificationBadge;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushNotificationModule_ProvideNotificationBadge$push_notification_releaseFactory implements Factory<NotificationBadge> {
  public final PushNotificationModule module;

  public final Provider<Context> contextProvider;

  public PushNotificationModule_ProvideNotificationBadge$push_notification_releaseFactory(
      PushNotificationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationBadge get() {
    // Fetches the context on each call. In the component that provider re-queries the common
    // component, while the badge itself is cached by DoubleCheck.
    return provideNotificationBadge$push_notification_release(module, contextProvider.get());
  }

  public static PushNotificationModule_ProvideNotificationBadge$push_notification_releaseFactory create(
      PushNotificationModule module, Provider<Context> contextProvider) {
    return new PushNotificationModule_ProvideNotificationBadge$push_notification_releaseFactory(module, contextProvider);
  }

  public static NotificationBadge provideNotificationBadge$push_notification_release(
      PushNotificationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationBadge$push_notification_release(context));
  }
}
