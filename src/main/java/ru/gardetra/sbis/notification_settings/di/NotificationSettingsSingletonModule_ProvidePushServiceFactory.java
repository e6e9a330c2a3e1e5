/*
 * Supplies the push-service DependencyProvider from the module alone. It needs no other inputs, so
 * get() only forwards to the static method.
 */
package ru.gardetra.sbis.notification_settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.push.generated.PushService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationSettingsSingletonModule_ProvidePushServiceFactory implements Factory<DependencyProvider<PushService>> {
  public final NotificationSettingsSingletonModule module;

  public NotificationSettingsSingletonModule_ProvidePushServiceFactory(
      NotificationSettingsSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<PushService> get() {
    // Calls the module each time; the component's DoubleCheck wrapper is what keeps a single
    // instance across requests.
    return providePushService(module);
  }

  public static NotificationSettingsSingletonModule_ProvidePushServiceFactory create(
      NotificationSettingsSingletonModule module) {
    return new NotificationSettingsSingletonModule_ProvidePushServiceFactory(module);
  }

  public static DependencyProvider<PushService> providePushService(
      NotificationSettingsSingletonModule instance) {
    // A null from the module throws NullPointerException, so getPushService in the component never
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePushService());
  }
}
