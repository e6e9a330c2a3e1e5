/*
 * Yields a NotificationCounterProvider built by the module's createCounterProvider from a
 * NotificationCounterRepository obtained through an injected Provider. The repository is looked up
 * on each get call rather than at construction. The static helper applies a non-null check to the
 * module's result, so a null is reported where it is produced.
 */
package ru.gardetra.sbis.notification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.data.counter.NotificationCounterProvider;
import ru.gardetra.sbis.notification.data.counter.NotificationCounterRepository;

@DaggerGenerated
public final class NotificationSingletonModule_ProvideNotificationUnreadAndTotalCountProviderFactory implements Factory<NotificationCounterProvider> {
  public final NotificationSingletonModule module;

  /**
   * Resolved lazily: only get reads it, so building this factory does not force the repository to
   * exist.
   */
  public final Provider<NotificationCounterRepository> repositoryProvider;

  public NotificationSingletonModule_ProvideNotificationUnreadAndTotalCountProviderFactory(
      NotificationSingletonModule module,
      Provider<NotificationCounterRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationCounterProvider get() {
    return provideNotificationUnreadAndTotalCountProvider(module, repositoryProvider.get());
  }

  public static NotificationSingletonModule_ProvideNotificationUnreadAndTotalCountProviderFactory create(
      NotificationSingletonModule module,
      Provider<NotificationCounterRepository> repositoryProvider) {
    return new NotificationSingletonModule_ProvideNotificationUnreadAndTotalCountProviderFactory(module, repositoryProvider);
  }

  public static NotificationCounterProvider provideNotificationUnreadAndTotalCountProvider(
      NotificationSingletonModule instance, NotificationCounterRepository repository) {
    // A null from createCounterProvider raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createCounterProvider(repository));
  }
}
