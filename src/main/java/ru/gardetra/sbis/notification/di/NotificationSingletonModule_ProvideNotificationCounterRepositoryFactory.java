/*
 * Builds a NotificationCounterRepository from a DependencyProvider of
 * NotificationsCounterController through the module's provideNotificationCounterRepository. get
 * fetches the controller wrapper and hands it to the static method, which forwards to the module
 * and refuses a null result. The repository type produced here is the input taken by the counter
 * provider factory factory.
 */
package ru.gardetra.sbis.notification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.notices.generated.NotificationsCounterController;
import ru.gardetra.sbis.notification.data.counter.NotificationCounterRepository;

@DaggerGenerated
public final class NotificationSingletonModule_ProvideNotificationCounterRepositoryFactory implements Factory<NotificationCounterRepository> {
  public final NotificationSingletonModule module;

  /**
   * Delivers the DependencyProvider wrapper, so the module gets the wrapper rather than a
   * controller.
   */
  public final Provider<DependencyProvider<NotificationsCounterController>> controllerProvider;

  public NotificationSingletonModule_ProvideNotificationCounterRepositoryFactory(
      NotificationSingletonModule module,
      Provider<DependencyProvider<NotificationsCounterController>> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public NotificationCounterRepository get() {
    // Re-resolves the provider on each call and keeps no result.
    return provideNotificationCounterRepository(module, controllerProvider.get());
  }

  public static NotificationSingletonModule_ProvideNotificationCounterRepositoryFactory create(
      NotificationSingletonModule module,
      Provider<DependencyProvider<NotificationsCounterController>> controllerProvider) {
    return new NotificationSingletonModule_ProvideNotificationCounterRepositoryFactory(module, controllerProvider);
  }

  public static NotificationCounterRepository provideNotificationCounterRepository(
      NotificationSingletonModule instance,
      DependencyProvider<NotificationsCounterController> controller) {
    // Throws NullPointerException when the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationCounterRepository(controller));
  }
}
