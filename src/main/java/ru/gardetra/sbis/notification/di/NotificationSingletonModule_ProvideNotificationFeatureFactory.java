/*
 * Returns a NotificationFeature from the module's no-argument provideNotificationFeature; get and
 * the static method both reduce to that one call.
 */
package ru.gardetra.sbis.notification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.notification.contract.feature.NotificationFeature;

@DaggerGenerated
public final class NotificationSingletonModule_ProvideNotificationFeatureFactory implements Factory<NotificationFeature> {
  public final NotificationSingletonModule module;

  public NotificationSingletonModule_ProvideNotificationFeatureFactory(
      NotificationSingletonModule module) {
    this.module = module;
  }

  @Override
  public NotificationFeature get() {
    return provideNotificationFeature(module);
  }

  public static NotificationSingletonModule_ProvideNotificationFeatureFactory create(
      NotificationSingletonModule module) {
    return new NotificationSingletonModule_ProvideNotificationFeatureFactory(module);
  }

  public static NotificationFeature provideNotificationFeature(
      NotificationSingletonModule instance) {
    // A null from the module is turned into a NullPointerException, and nothing is cached between
    // calls.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationFeature());
  }
}
