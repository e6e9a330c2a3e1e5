/*
 * Supplies the ApiAvailabilityService from PushNotificationModule as a Dagger Factory. get() calls
 * the static helper, which calls the module's provide method and throws NullPointerException if
 * that method returns null. Instances come from create(), and the module method runs again on
 * every get().
 */
package ru.gardetra.sbis.pushnotification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.mobile_services_decl.ApiAvailabilityService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushNotificationModule_ProvideApiAvailabilityService$push_notification_releaseFactory implements Factory<ApiAvailabilityService> {
  public final PushNotificationModule module;

  public PushNotificationModule_ProvideApiAvailabilityService$push_notification_releaseFactory(PushNotificationModule module) {
    this.module = module;
  }

  @Override
  public ApiAvailabilityService get() {
    // No caching happens here; a caller that needs one instance wraps this factory, as the
    // component does with DoubleCheck.
    return provideApiAvailabilityService$push_notification_release(module);
  }

  public static PushNotificationModule_ProvideApiAvailabilityService$push_notification_releaseFactory create(
      PushNotificationModule module) {
    return new PushNotificationModule_ProvideApiAvailabilityService$push_notification_releaseFactory(module);
  }

  public static ApiAvailabilityService provideApiAvailabilityService$push_notification_release(
      PushNotificationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiAvailabilityService$push_notification_release());
  }
}
