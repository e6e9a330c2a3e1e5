/*
 * Produces a NotificationEventReadDispatcher from a NotificationEventReadManager using the
 * module's provideNotificationEventReadDispatcher. get resolves the read manager and routes it
 * through the static method, which forwards to the module and null-checks the outcome.
 */
package ru.gardetra.sbis.notification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.info_decl.notification.NotificationEventReadDispatcher;
import ru.gardetra.sbis.notification.data.NotificationEventReadManager;

@DaggerGenerated
public final class NotificationSingletonModule_ProvideNotificationEventReadDispatcherFactory implements Factory<NotificationEventReadDispatcher> {
  public final NotificationSingletonModule module;

  /**
   * Supplies the NotificationEventReadManager type that the read manager factory in this package
   * builds.
   */
  public final Provider<NotificationEventReadManager> readManagerProvider;

  public NotificationSingletonModule_ProvideNotificationEventReadDispatcherFactory(
      NotificationSingletonModule module,
      Provider<NotificationEventReadManager> readManagerProvider) {
    this.module = module;
    this.readManagerProvider = readManagerProvider;
  }

  @Override
  public NotificationEventReadDispatcher get() {
    // The read manager is fetched on every call, and no dispatcher is kept.
    return provideNotificationEventReadDispatcher(module, readManagerProvider.get());
  }

  public static NotificationSingletonModule_ProvideNotificationEventReadDispatcherFactory create(
      NotificationSingletonModule module,
      Provider<NotificationEventReadManager> readManagerProvider) {
    return new NotificationSingletonModule_ProvideNotificationEventReadDispatcherFactory(module, readManagerProvider);
  }

  public static NotificationEventReadDispatcher provideNotificationEventReadDispatcher(
      NotificationSingletonModule instance, NotificationEventReadManager readManager) {
    // A null dispatcher from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationEventReadDispatcher(readManager));
  }
}
