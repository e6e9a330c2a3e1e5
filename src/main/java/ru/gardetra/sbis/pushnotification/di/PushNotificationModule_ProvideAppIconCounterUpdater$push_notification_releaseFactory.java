/*
 * Builds an AppIconCounterUpdater through PushNotificationModule from a NotificationBadge and an
 * AppLifecycleTracker. create() stores the module and both providers. get() resolves the two
 * providers first, badge then tracker, and passes the values to the static helper, which calls the
 * module and throws NullPointerException on a null result.
 */
package ru.gardetra.sbis.pushnotification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.pushnotification.util.counters.AppIconCounterUpdater;
import ru.gardetra.sbis.pushnotification.util.counters.NotificationBadge;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushNotificationModule_ProvideAppIconCounterUpdater$push_notification_releaseFactory implements Factory<AppIconCounterUpdater> {
  public final PushNotificationModule module;

  // In the component this is the cached badge provider, so repeated get() calls here see the same
  // badge.
  public final Provider<NotificationBadge> notificationBadgeProvider;

  public final Provider<AppLifecycleTracker> appLifecycleTrackerProvider;

  public PushNotificationModule_ProvideAppIconCounterUpdater$push_notification_releaseFactory(
      PushNotificationModule module, Provider<NotificationBadge> notificationBadgeProvider,
      Provider<AppLifecycleTracker> appLifecycleTrackerProvider) {
    this.module = module;
    this.notificationBadgeProvider = notificationBadgeProvider;
    this.appLifecycleTrackerProvider = appLifecycleTrackerProvider;
  }

  @Override
  public AppIconCounterUpdater get() {
    // Both dependencies are fetched on every call and the factory keeps no result, so any caching
    // comes from the wrapper the caller puts around it.
    return provideAppIconCounterUpdater$push_notification_release(module, notificationBadgeProvider.get(), appLifecycleTrackerProvider.get());
  }

  public static PushNotificationModule_ProvideAppIconCounterUpdater$push_notification_releaseFactory create(
      PushNotificationModule module, Provider<NotificationBadge> notificationBadgeProvider,
      Provider<AppLifecycleTracker> appLifecycleTrackerProvider) {
    return new PushNotificationModule_ProvideAppIconCounterUpdater$push_notification_releaseFactory(module, notificationBadgeProvider, appLifecycleTrackerProvider);
  }

  // Static entry that takes the dependencies directly and skips the stored providers.
  public static AppIconCounterUpdater provideAppIconCounterUpdater$push_notification_release(
      PushNotificationModule instance, NotificationBadge notificationBadge,
      AppLifecycleTracker appLifecycleTracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppIconCounterUpdater$push_notification_release(notificationBadge, appLifecycleTracker));
  }
}
