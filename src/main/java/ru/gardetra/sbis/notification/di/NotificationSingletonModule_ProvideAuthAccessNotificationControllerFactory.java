/*
 * Produces an AuthAccessNotificationController from an Android Context and a
 * PriorityNotificationEventDispatcher. Both come from providers stored at construction and are
 * fetched on every get. They are then passed, with the module, to the static method, which
 * forwards to the module and null-checks the result.
 */
package ru.gardetra.sbis.notification.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventDispatcher;
import ru.gardetra.sbis.notification.push.authaccess.AuthAccessNotificationController;

@DaggerGenerated
public final class NotificationSingletonModule_ProvideAuthAccessNotificationControllerFactory implements Factory<AuthAccessNotificationController> {
  public final NotificationSingletonModule module;

  /**
   * Resolved on each get, so the module receives whatever Context this provider returns at that
   * moment.
   */
  public final Provider<Context> contextProvider;

  public final Provider<PriorityNotificationEventDispatcher> dispatcherProvider;

  public NotificationSingletonModule_ProvideAuthAccessNotificationControllerFactory(
      NotificationSingletonModule module, Provider<Context> contextProvider,
      Provider<PriorityNotificationEventDispatcher> dispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AuthAccessNotificationController get() {
    // The Context is fetched before the dispatcher because arguments are evaluated left to right.
    // If either provider throws, the module is never reached.
    return provideAuthAccessNotificationController(module, contextProvider.get(), dispatcherProvider.get());
  }

  public static NotificationSingletonModule_ProvideAuthAccessNotificationControllerFactory create(
      NotificationSingletonModule module, Provider<Context> contextProvider,
      Provider<PriorityNotificationEventDispatcher> dispatcherProvider) {
    return new NotificationSingletonModule_ProvideAuthAccessNotificationControllerFactory(module, contextProvider, dispatcherProvider);
  }

  public static AuthAccessNotificationController provideAuthAccessNotificationController(
      NotificationSingletonModule instance, Context context,
      PriorityNotificationEventDispatcher dispatcher) {
    // Throws NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthAccessNotificationController(context, dispatcher));
  }
}
