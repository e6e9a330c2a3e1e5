/*
 * Builds a NotificationRepository for the dependency graph: it pulls a DependencyProvider of
 * NotificationsController from an injected Provider and passes it to the module's createRepository
 * method. The instance get method and the static helper share one path, so both apply the same
 * non-null check to the module's result.
 */
package ru.gardetra.sbis.notification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification.data.repository.NotificationRepository;

@DaggerGenerated
public final class NotificationSingletonModule_ProvideNotificationRepositoryFactory implements Factory<NotificationRepository> {
  public final NotificationSingletonModule module;

  public final Provider<DependencyProvider<NotificationsController>> dependencyProvider;

  /**
   * Stores the module and the upstream provider without calling either, so nothing is resolved
   * until get runs.
   */
  public NotificationSingletonModule_ProvideNotificationRepositoryFactory(
      NotificationSingletonModule module,
      Provider<DependencyProvider<NotificationsController>> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public NotificationRepository get() {
    // Each call resolves the upstream provider again and asks the module for a new repository,
    // because no value is cached in this class.
    return provideNotificationRepository(module, dependencyProvider.get());
  }

  public static NotificationSingletonModule_ProvideNotificationRepositoryFactory create(
      NotificationSingletonModule module,
      Provider<DependencyProvider<NotificationsController>> dependencyProvider) {
    return new NotificationSingletonModule_ProvideNotificationRepositoryFactory(module, dependencyProvider);
  }

  public static NotificationRepository provideNotificationRepository(
      NotificationSingletonModule instance,
      DependencyProvider<NotificationsController> dependencyProvider) {
    return Preconditions.checkNotNullFromProvides(instance.createRepository(dependencyProvider));
  }
}
