/*
 * Creates a NotificationCounterProviderFactory from a NotificationCounterRepository via the
 * module's provideNotificationCounterProviderFactory. get pulls the repository from the stored
 * provider and routes it through the static method, which calls the module and null-checks the
 * result.
 */
package ru.gardetra.sbis.notification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.info_decl.notification.NotificationCounterProviderFactory;
import ru.gardetra.sbis.notification.data.counter.NotificationCounterRepository;

@DaggerGenerated
public final class NotificationSingletonModule_ProvideNotificationCounterProviderFactoryFactory implements Factory<NotificationCounterProviderFactory> {
  public final NotificationSingletonModule module;

  /**
   * Supplies the NotificationCounterRepository type built by the counter repository factory in
   * this package. This factory depends only on the type, not on that class.
   */
  public final Provider<NotificationCounterRepository> repositoryProvider;

  public NotificationSingletonModule_ProvideNotificationCounterProviderFactoryFactory(
      NotificationSingletonModule module,
      Provider<NotificationCounterRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationCounterProviderFactory get() {
    // The repository is requested anew on each call, and the built object is not remembered here.
    return provideNotificationCounterProviderFactory(module, repositoryProvider.get());
  }

  public static NotificationSingletonModule_ProvideNotificationCounterProviderFactoryFactory create(
      NotificationSingletonModule module,
      Provider<NotificationCounterRepository> repositoryProvider) {
    return new NotificationSingletonModule_ProvideNotificationCounterProviderFactoryFactory(module, repositoryProvider);
  }

  public static NotificationCounterProviderFactory provideNotificationCounterProviderFactory(
      NotificationSingletonModule instance, NotificationCounterRepository repository) {
    // A null from the module surfaces as a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationCounterProviderFactory(repository));
  }
}
