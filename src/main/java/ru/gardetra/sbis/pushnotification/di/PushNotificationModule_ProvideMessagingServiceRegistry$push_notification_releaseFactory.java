/*
 * Supplies the PushMessagingServiceRegistry from PushNotificationModule with no inputs. get()
 * delegates to the static helper, which calls the module and rejects a null return with
 * NullPointerException.
 */
package ru.gardetra.sbis.pushnotification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.push_cloud_messaging.dispatcher.PushMessagingServiceRegistry;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushNotificationModule_ProvideMessagingServiceRegistry$push_notification_releaseFactory implements Factory<PushMessagingServiceRegistry> {
  public final PushNotificationModule module;

  public PushNotificationModule_ProvideMessagingServiceRegistry$push_notification_releaseFactory(
      PushNotificationModule module) {
    this.module = module;
  }

  @Override
  public PushMessagingServiceRegistry get() {
    // Nothing is cached here, so the module method runs on every call unless the caller wraps the
    // factory.
    return provideMessagingServiceRegistry$push_notification_release(module);
  }

  public static PushNotificationModule_ProvideMessagingServiceRegistry$push_notification_releaseFactory create(
      PushNotificationModule module) {
    return new PushNotificationModule_ProvideMessagingServiceRegistry$push_notification_releaseFactory(module);
  }

  public static PushMessagingServiceRegistry provideMessagingServiceRegistry$push_notification_release(
      PushNotificationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessagingServiceRegistry$push_notification_release());
  }
}
