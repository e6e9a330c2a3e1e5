/*
 * Produces a DependencyProvider of NotificationsCounterController by taking the DependencyProvider
 * of NotificationsService from its upstream Provider and passing it to the module's
 * createCounterControllerProvider. The counter controller therefore needs the service provider to
 * be resolvable first. get resolves that dependency and then defers to the static helper, which
 * rejects a null module result.
 */
package ru.gardetra.sbis.notification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.notices.generated.NotificationsCounterController;
import ru.gardetra.sbis.notices.generated.NotificationsService;

@DaggerGenerated
public final class NotificationSingletonModule_ProvideNotificationsCounterControllerFactory implements Factory<DependencyProvider<NotificationsCounterController>> {
  public final NotificationSingletonModule module;

  /**
   * Upstream source of the service provider; its get is called once for each call to this
   * factory's get, never in the constructor.
   */
  public final Provider<DependencyProvider<NotificationsService>> serviceProvider;

  public NotificationSingletonModule_ProvideNotificationsCounterControllerFactory(
      NotificationSingletonModule module,
      Provider<DependencyProvider<NotificationsService>> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DependencyProvider<NotificationsCounterController> get() {
    return provideNotificationsCounterController(module, serviceProvider.get());
  }

  public static NotificationSingletonModule_ProvideNotificationsCounterControllerFactory create(
      NotificationSingletonModule module,
      Provider<DependencyProvider<NotificationsService>> serviceProvider) {
    return new NotificationSingletonModule_ProvideNotificationsCounterControllerFactory(module, serviceProvider);
  }

  public static DependencyProvider<NotificationsCounterController> provideNotificationsCounterController(
      NotificationSingletonModule instance,
      DependencyProvider<NotificationsService> serviceProvider) {
    // Rejects a null return from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createCounterControllerProvider(serviceProvider));
  }
}
