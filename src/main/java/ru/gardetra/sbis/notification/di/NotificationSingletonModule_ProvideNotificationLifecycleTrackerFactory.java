/*
 * Creates a NotificationLifecycleTracker from a Context, an AppLifecycleTracker, a PushCenter and
 * an AuthAccessNotificationController through the module's provideNotificationLifecycleTracker.
 * The four providers are stored at construction and resolved on each get before the static method
 * forwards to the module and null-checks the result. The controller type is produced by the auth
 * access controller factory, and the tracker built here is an input type of the event handler
 * factory.
 */
package ru.gardetra.sbis.notification.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.notification.data.NotificationLifecycleTracker;
import ru.gardetra.sbis.notification.push.authaccess.AuthAccessNotificationController;
import ru.gardetra.sbis.pushnotification.center.PushCenter;

@DaggerGenerated
public final class NotificationSingletonModule_ProvideNotificationLifecycleTrackerFactory implements Factory<NotificationLifecycleTracker> {
  public final NotificationSingletonModule module;

  public final Provider<Context> contextProvider;

  /**
   * Provides the application-wide AppLifecycleTracker, which is a separate type from the
   * NotificationLifecycleTracker this factory returns.
   */
  public final Provider<AppLifecycleTracker> appLifecycleTrackerProvider;

  public final Provider<PushCenter> pushCenterProvider;

  /**
   * Supplies the AuthAccessNotificationController that the module receives as its last argument.
   */
  public final Provider<AuthAccessNotificationController> authAccessControllerProvider;

  /**
   * Argument order matches the fields and the static method. All four providers differ in type, so
   * a swap is a compile error.
   */
  public NotificationSingletonModule_ProvideNotificationLifecycleTrackerFactory(
      NotificationSingletonModule module, Provider<Context> contextProvider,
      Provider<AppLifecycleTracker> appLifecycleTrackerProvider,
      Provider<PushCenter> pushCenterProvider,
      Provider<AuthAccessNotificationController> authAccessControllerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appLifecycleTrackerProvider = appLifecycleTrackerProvider;
    this.pushCenterProvider = pushCenterProvider;
    this.authAccessControllerProvider = authAccessControllerProvider;
  }

  @Override
  public NotificationLifecycleTracker get() {
    // Providers are queried left to right: context, app tracker, push center, controller. If any
    // throws, the later ones and the module call are skipped. The tracker is not cached here, so
    // each get asks the module again.
    return provideNotificationLifecycleTracker(module, contextProvider.get(), appLifecycleTrackerProvider.get(), pushCenterProvider.get(), authAccessControllerProvider.get());
  }

  public static NotificationSingletonModule_ProvideNotificationLifecycleTrackerFactory create(
      NotificationSingletonModule module, Provider<Context> contextProvider,
      Provider<AppLifecycleTracker> appLifecycleTrackerProvider,
      Provider<PushCenter> pushCenterProvider,
      Provider<AuthAccessNotificationController> authAccessControllerProvider) {
    return new NotificationSingletonModule_ProvideNotificationLifecycleTrackerFactory(module, contextProvider, appLifecycleTrackerProvider, pushCenterProvider, authAccessControllerProvider);
  }

  public static NotificationLifecycleTracker provideNotificationLifecycleTracker(
      NotificationSingletonModule instance, Context context,
      AppLifecycleTracker appLifecycleTracker, PushCenter pushCenter,
      AuthAccessNotificationController authAccessController) {
    // checkNotNullFromProvides converts a null tracker from the module into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationLifecycleTracker(context, appLifecycleTracker, pushCenter, authAccessController));
  }
}
