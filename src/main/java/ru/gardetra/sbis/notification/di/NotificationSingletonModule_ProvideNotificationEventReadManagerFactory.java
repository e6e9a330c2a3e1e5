/*
 * Supplies a NotificationEventReadManager from the module's no-argument
 * provideNotificationEventReadManager. The event handler and read dispatcher factories both take
 * this type as an input.
 */
package ru.gardetra.sbis.notification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.notification.data.NotificationEventReadManager;

@DaggerGenerated
public final class NotificationSingletonModule_ProvideNotificationEventReadManagerFactory implements Factory<NotificationEventReadManager> {
  public final NotificationSingletonModule module;

  public NotificationSingletonModule_ProvideNotificationEventReadManagerFactory(
      NotificationSingletonModule module) {
    this.module = module;
  }

  @Override
  public NotificationEventReadManager get() {
    return provideNotificationEventReadManager(module);
  }

  public static NotificationSingletonModule_ProvideNotificationEventReadManagerFactory create(
      NotificationSingletonModule module) {
    return new NotificationSingletonModule_ProvideNotificationEventReadManagerFactory(module);
  }

  public static NotificationEventReadManager provideNotificationEventReadManager(
      NotificationSingletonModule instance) {
    // Rejects a null result with NullPointerException. No value is stored, so each get calls the
    // module again.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationEventReadManager());
  }
}
