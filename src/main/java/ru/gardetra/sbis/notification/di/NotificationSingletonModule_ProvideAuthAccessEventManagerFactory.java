/*
 * Supplies a PriorityNotificationEventManager by calling the module's no-argument
 * provideAuthAccessEventManager. Both get and the static method end in that single call.
 */
package ru.gardetra.sbis.notification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.notification.ui.notificationcard.prioritynotification.PriorityNotificationEventManager;

@DaggerGenerated
public final class NotificationSingletonModule_ProvideAuthAccessEventManagerFactory implements Factory<PriorityNotificationEventManager> {
  public final NotificationSingletonModule module;

  public NotificationSingletonModule_ProvideAuthAccessEventManagerFactory(
      NotificationSingletonModule module) {
    this.module = module;
  }

  @Override
  public PriorityNotificationEventManager get() {
    return provideAuthAccessEventManager(module);
  }

  public static NotificationSingletonModule_ProvideAuthAccessEventManagerFactory create(
      NotificationSingletonModule module) {
    return new NotificationSingletonModule_ProvideAuthAccessEventManagerFactory(module);
  }

  public static PriorityNotificationEventManager provideAuthAccessEventManager(
      NotificationSingletonModule instance) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    // Since no result is stored, every get asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthAccessEventManager());
  }
}
