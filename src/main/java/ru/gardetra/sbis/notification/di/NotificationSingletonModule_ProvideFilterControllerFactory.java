/*
 * Turns a DependencyProvider of NotificationsService into a DependencyProvider of
 * NotificationsFilterController by way of the module's provideFilterController. get fetches the
 * service wrapper and passes it through the static method, which null-checks what the module
 * returns.
 */
package ru.gardetra.sbis.notification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.notices.generated.NotificationsFilterController;
import ru.gardetra.sbis.notices.generated.NotificationsService;

@DaggerGenerated
public final class NotificationSingletonModule_ProvideFilterControllerFactory implements Factory<DependencyProvider<NotificationsFilterController>> {
  public final NotificationSingletonModule module;

  /**
   * Yields the DependencyProvider wrapper itself rather than a service, so the module receives the
   * wrapper.
   */
  public final Provider<DependencyProvider<NotificationsService>> servicesProvider;

  public NotificationSingletonModule_ProvideFilterControllerFactory(
      NotificationSingletonModule module,
      Provider<DependencyProvider<NotificationsService>> servicesProvider) {
    this.module = module;
    this.servicesProvider = servicesProvider;
  }

  @Override
  public DependencyProvider<NotificationsFilterController> get() {
    // The provider is queried on every call, and the result is not kept.
    return provideFilterController(module, servicesProvider.get());
  }

  public static NotificationSingletonModule_ProvideFilterControllerFactory create(
      NotificationSingletonModule module,
      Provider<DependencyProvider<NotificationsService>> servicesProvider) {
    return new NotificationSingletonModule_ProvideFilterControllerFactory(module, servicesProvider);
  }

  public static DependencyProvider<NotificationsFilterController> provideFilterController(
      NotificationSingletonModule instance, DependencyProvider<NotificationsService> services) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterController(services));
  }
}
