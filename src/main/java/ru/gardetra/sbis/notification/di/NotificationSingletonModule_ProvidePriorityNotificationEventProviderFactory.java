/*
 * Creates a PriorityNotificationEventProvider by passing a PriorityNotificationEventManager, taken
 * from an injected Provider, to the module's createEventProvider. The dialog helper and dispatcher
 * factories take the same kind of event manager as input. All three objects are therefore wired to
 * one manager whenever that upstream provider returns a single instance.
 */
package ru.gardetra.sbis.notification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventProvider;
import ru.gardetra.sbis.notification.ui.notificationcard.prioritynotification.PriorityNotificationEventManager;

@DaggerGenerated
public final class NotificationSingletonModule_ProvidePriorityNotificationEventProviderFactory implements Factory<PriorityNotificationEventProvider> {
  public final NotificationSingletonModule module;

  public final Provider<PriorityNotificationEventManager> eventManagerProvider;

  public NotificationSingletonModule_ProvidePriorityNotificationEventProviderFactory(
      NotificationSingletonModule module,
      Provider<PriorityNotificationEventManager> eventManagerProvider) {
    this.module = module;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public PriorityNotificationEventProvider get() {
    return providePriorityNotificationEventProvider(module, eventManagerProvider.get());
  }

  /**
   * Static entry point for component code; it only stores its arguments and resolves nothing.
   */
  public static NotificationSingletonModule_ProvidePriorityNotificationEventProviderFactory create(
      NotificationSingletonModule module,
      Provider<PriorityNotificationEventManager> eventManagerProvider) {
    return new NotificationSingletonModule_ProvidePriorityNotificationEventProviderFactory(module, eventManagerProvider);
  }

  public static PriorityNotificationEventProvider providePriorityNotificationEventProvider(
      NotificationSingletonModule instance, PriorityNotificationEventManager eventManager) {
    // Rejects a null result from createEventProvider with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createEventProvider(eventManager));
  }
}
