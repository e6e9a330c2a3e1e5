/*
 * Creates a PriorityNotificationDialogHelper by feeding a PriorityNotificationEventManager from an
 * injected Provider into the module's createDialogHelper method. Whether several helpers share one
 * event manager depends on how that upstream provider is scoped, since this factory asks it afresh
 * on every get. The static helper makes the module call and the non-null check, while get only
 * resolves the argument.
 */
package ru.gardetra.sbis.notification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.ui.notificationcard.prioritynotification.PriorityNotificationDialogHelper;
import ru.gardetra.sbis.notification.ui.notificationcard.prioritynotification.PriorityNotificationEventManager;

@DaggerGenerated
public final class NotificationSingletonModule_ProvidePriorityNotificationDialogHelperFactory implements Factory<PriorityNotificationDialogHelper> {
  public final NotificationSingletonModule module;

  /**
   * Read only inside get; the constructor merely stores it.
   */
  public final Provider<PriorityNotificationEventManager> eventManagerProvider;

  public NotificationSingletonModule_ProvidePriorityNotificationDialogHelperFactory(
      NotificationSingletonModule module,
      Provider<PriorityNotificationEventManager> eventManagerProvider) {
    this.module = module;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public PriorityNotificationDialogHelper get() {
    return providePriorityNotificationDialogHelper(module, eventManagerProvider.get());
  }

  public static NotificationSingletonModule_ProvidePriorityNotificationDialogHelperFactory create(
      NotificationSingletonModule module,
      Provider<PriorityNotificationEventManager> eventManagerProvider) {
    return new NotificationSingletonModule_ProvidePriorityNotificationDialogHelperFactory(module, eventManagerProvider);
  }

  public static PriorityNotificationDialogHelper providePriorityNotificationDialogHelper(
      NotificationSingletonModule instance, PriorityNotificationEventManager eventManager) {
    // Throws NullPointerException when createDialogHelper returns null.
    return Preconditions.checkNotNullFromProvides(instance.createDialogHelper(eventManager));
  }
}
