/*
 * Supplies a DependencyProvider<PushService> by calling the module's no-argument
 * providePushNotificationService$push_notification_release method. With no providers to resolve,
 * its output depends only on the module instance given at creation.
 */
package ru.gardetra.sbis.pushnotification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.push.generated.PushService;

@DaggerGenerated
public final class PushNotificationModule_ProvidePushNotificationService$push_notification_releaseFactory implements Factory<DependencyProvider<PushService>> {
  public final PushNotificationModule module;

  public PushNotificationModule_ProvidePushNotificationService$push_notification_releaseFactory(
      PushNotificationModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<PushService> get() {
    // Every call reaches the module again; this class keeps no copy of an earlier result.
    return providePushNotificationService$push_notification_release(module);
  }

  public static PushNotificationModule_ProvidePushNotificationService$push_notification_releaseFactory create(
      PushNotificationModule module) {
    return new PushNotificationModule_ProvidePushNotificationService$push_notification_releaseFactory(module);
  }

  public static DependencyProvider<PushService> providePushNotificationService$push_notification_release(
      PushNotificationModule instance) {
    // checkNotNullFromProvides makes a null return from the module fail with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationService$push_notification_release());
  }
}
