/*
 * Supplies a DependencyProvider of NotificationsService by reading a
 * NotificationServiceConfiguration from its Provider and handing it to the module's
 * createNotificationsServiceProvider method. Both get and the static provideNotificationService go
 * through the same call, so a null from the module fails the same way on either path.
 */
package ru.gardetra.sbis.notification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.notices.generated.NotificationsService;

@DaggerGenerated
public final class NotificationSingletonModule_ProvideNotificationServiceFactory implements Factory<DependencyProvider<NotificationsService>> {
  public final NotificationSingletonModule module;

  public final Provider<NotificationServiceConfiguration> configurationProvider;

  public NotificationSingletonModule_ProvideNotificationServiceFactory(
      NotificationSingletonModule module,
      Provider<NotificationServiceConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public DependencyProvider<NotificationsService> get() {
    // The configuration is fetched anew on every call, so the result reflects whatever the
    // configuration provider returns at that moment.
    return provideNotificationService(module, configurationProvider.get());
  }

  public static NotificationSingletonModule_ProvideNotificationServiceFactory create(
      NotificationSingletonModule module,
      Provider<NotificationServiceConfiguration> configurationProvider) {
    return new NotificationSingletonModule_ProvideNotificationServiceFactory(module, configurationProvider);
  }

  public static DependencyProvider<NotificationsService> provideNotificationService(
      NotificationSingletonModule instance, NotificationServiceConfiguration configuration) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, rather than
    // passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.createNotificationsServiceProvider(configuration));
  }
}
