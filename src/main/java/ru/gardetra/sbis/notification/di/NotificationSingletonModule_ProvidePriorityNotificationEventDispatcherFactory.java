/*
 * Creates a PriorityNotificationEventDispatcher from a PriorityNotificationEventManager through
 * the module's createEventDispatcher. The constructor stores the module and the upstream provider,
 * get resolves the event manager, and the static method calls the module and checks that the
 * result is non-null. No caching happens in this class, so each get makes a new module call.
 */
package ru.gardetra.sbis.notification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventDispatcher;
import ru.gardetra.sbis.notification.ui.notificationcard.prioritynotification.PriorityNotificationEventManager;

@DaggerGenerated
public final class NotificationSingletonModule_ProvidePriorityNotificationEventDispatcherFactory implements Factory<PriorityNotificationEventDispatcher> {
  public final NotificationSingletonModule module;

  public final Provider<PriorityNotificationEventManager> eventManagerProvider;

  public NotificationSingletonModule_ProvidePriorityNotificationEventDispatcherFactory(
      NotificationSingletonModule module,
      Provider<PriorityNotificationEventManager> eventManagerProvider) {
    this.module = module;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public PriorityNotificationEventDispatcher get() {
    // Resolves the event manager first; if that provider fails, the module is never called.
    return providePriorityNotificationEventDispatcher(module, eventManagerProvider.get());
  }

  public static NotificationSingletonModule_ProvidePriorityNotificationEventDispatcherFactory create(
      NotificationSingletonModule module,
      Provider<PriorityNotificationEventManager> eventManagerProvider) {
    return new NotificationSingletonModule_ProvidePriorityNotificationEventDispatcherFactory(module, eventManagerProvider);
  }

  public static PriorityNotificationEventDispatcher providePriorityNotificationEventDispatcher(
      NotificationSingletonModule instance, PriorityNotificationEventManager eventManager) {
    // A null dispatcher from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createEventDispatcher(eventManager));
  }
}
