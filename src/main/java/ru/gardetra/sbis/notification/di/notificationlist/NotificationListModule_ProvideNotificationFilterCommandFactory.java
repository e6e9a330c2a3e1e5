/*
 * Supplies a NotificationFilterCommand by asking the module's provideFilterCommand. The module
 * receives a DependencyProvider that wraps the NotificationsFilterController. get() resolves that
 * wrapper from its Provider and passes it to the static helper, which calls the module and refuses
 * a null command. Each get() call asks the module for a command again.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.notices.generated.NotificationsFilterController;
import ru.gardetra.sbis.notification.data.command.NotificationFilterCommand;

@DaggerGenerated
public final class NotificationListModule_ProvideNotificationFilterCommandFactory implements Factory<NotificationFilterCommand> {
  public final NotificationListModule module;

  /**
   * A Provider of a DependencyProvider, so there are two layers of indirection. get() resolves
   * only the outer layer and passes the DependencyProvider on unchanged, and this class never
   * reaches the controller itself.
   */
  public final Provider<DependencyProvider<NotificationsFilterController>> dependencyProvider;

  public NotificationListModule_ProvideNotificationFilterCommandFactory(
      NotificationListModule module,
      Provider<DependencyProvider<NotificationsFilterController>> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public NotificationFilterCommand get() {
    // Resolves the wrapper on each call, so the module always receives whatever DependencyProvider
    // the graph supplies at that moment.
    return provideNotificationFilterCommand(module, dependencyProvider.get());
  }

  public static NotificationListModule_ProvideNotificationFilterCommandFactory create(
      NotificationListModule module,
      Provider<DependencyProvider<NotificationsFilterController>> dependencyProvider) {
    return new NotificationListModule_ProvideNotificationFilterCommandFactory(module, dependencyProvider);
  }

  public static NotificationFilterCommand provideNotificationFilterCommand(
      NotificationListModule instance,
      DependencyProvider<NotificationsFilterController> dependencyProvider) {
    // checkNotNullFromProvides throws a NullPointerException if provideFilterCommand returns null,
    // so callers of get() never receive a null command.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterCommand(dependencyProvider));
  }
}
