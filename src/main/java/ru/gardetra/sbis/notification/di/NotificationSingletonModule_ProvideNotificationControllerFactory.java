/*
 * Derives a DependencyProvider of NotificationsController from a DependencyProvider of
 * NotificationsService through the module's provideNotificationController. The service wrapper
 * comes from the stored provider on every get and goes to the static method, which forwards to the
 * module and rejects null.
 */
package ru.gardetra.sbis.notification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notices.generated.NotificationsService;

@DaggerGenerated
public final class NotificationSingletonModule_ProvideNotificationControllerFactory implements Factory<DependencyProvider<NotificationsController>> {
  public final NotificationSingletonModule module;

  /**
   * Provides the wrapper, not the service, so get passes a DependencyProvider straight to the
   * module.
   */
  public final Provider<DependencyProvider<NotificationsService>> servicesProvider;

  public NotificationSingletonModule_ProvideNotificationControllerFactory(
      NotificationSingletonModule module,
      Provider<DependencyProvider<NotificationsService>> servicesProvider) {
    this.module = module;
    this.servicesProvider = servicesProvider;
  }

  @Override
  public DependencyProvider<NotificationsController> get() {
    // Nothing is cached; each call repeats the provider lookup and the module call.
    return provideNotificationController(module, servicesProvider.get());
  }

  public static NotificationSingletonModule_ProvideNotificationControllerFactory create(
      NotificationSingletonModule module,
      Provider<DependencyProvider<NotificationsService>> servicesProvider) {
    return new NotificationSingletonModule_ProvideNotificationControllerFactory(module, servicesProvider);
  }

  public static DependencyProvider<NotificationsController> provideNotificationController(
      NotificationSingletonModule instance, DependencyProvider<NotificationsService> services) {
    // Throws NullPointerException rather than returning null when the module gives null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationController(services));
  }
}
