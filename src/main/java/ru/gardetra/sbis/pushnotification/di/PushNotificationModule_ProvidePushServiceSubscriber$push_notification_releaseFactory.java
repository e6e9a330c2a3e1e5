/*
 * Supplies a PushServiceSubscriber by calling the module's no-argument
 * providePushServiceSubscriber$push_notification_release method, with no other inputs involved.
 */
package ru.gardetra.sbis.pushnotification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.push_cloud_messaging.service.PushServiceSubscriber;

@DaggerGenerated
public final class PushNotificationModule_ProvidePushServiceSubscriber$push_notification_releaseFactory implements Factory<PushServiceSubscriber> {
  public final PushNotificationModule module;

  public PushNotificationModule_ProvidePushServiceSubscriber$push_notification_releaseFactory(
      PushNotificationModule module) {
    this.module = module;
  }

  @Override
  public PushServiceSubscriber get() {
    // Nothing is cached, so whether callers share one subscriber is decided entirely by the module
    // method.
    return providePushServiceSubscriber$push_notification_release(module);
  }

  public static PushNotificationModule_ProvidePushServiceSubscriber$push_notification_releaseFactory create(
      PushNotificationModule module) {
    return new PushNotificationModule_ProvidePushServiceSubscriber$push_notification_releaseFactory(module);
  }

  public static PushServiceSubscriber providePushServiceSubscriber$push_notification_release(
      PushNotificationModule instance) {
    // A null subscriber from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providePushServiceSubscriber$push_notification_release());
  }
}
