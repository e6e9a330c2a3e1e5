/*
 * Supplies the PushNotificationMessageConverter from PushNotificationModule with no dependencies.
 * get() calls the static helper, which runs the module method and throws NullPointerException on a
 * null result.
 */
package ru.gardetra.sbis.pushnotification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.pushnotification.repository.PushNotificationMessageConverter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushNotificationModule_ProvideDataConverter$push_notification_releaseFactory implements Factory<PushNotificationMessageConverter> {
  public final PushNotificationModule module;

  public PushNotificationModule_ProvideDataConverter$push_notification_releaseFactory(
      PushNotificationModule module) {
    this.module = module;
  }

  @Override
  public PushNotificationMessageConverter get() {
    // The module method runs again on every call; any reuse comes from a wrapper such as
    // DoubleCheck.
    return provideDataConverter$push_notification_release(module);
  }

  public static PushNotificationModule_ProvideDataConverter$push_notification_releaseFactory create(
      PushNotificationModule module) {
    return new PushNotificationModule_ProvideDataConverter$push_notification_releaseFactory(module);
  }

  public static PushNotificationMessageConverter provideDataConverter$push_notification_release(
      PushNotificationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataConverter$push_notification_release());
  }
}
