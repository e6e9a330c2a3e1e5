/*
 * Makes the async update helper on request. get reads the repository and service from their
 * providers and passes them to the module's createAsyncUpdateHelper, with a null check on the
 * result. Caching is left to the DoubleCheck wrapper the component puts around this factory.
 */
package ru.gardetra.sbis.notification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.notices.generated.NotificationsService;
import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification.data.repository.NotificationRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NotificationSingletonModule_ProvideAsyncUpdateHelperFactory implements Factory<NotificationAsyncUpdateHelper> {
  public final NotificationSingletonModule module;

  public final Provider<NotificationRepository> repositoryProvider;

  public final Provider<DependencyProvider<NotificationsService>> notificationsServiceProvider;

  public NotificationSingletonModule_ProvideAsyncUpdateHelperFactory(
      NotificationSingletonModule module, Provider<NotificationRepository> repositoryProvider,
      Provider<DependencyProvider<NotificationsService>> notificationsServiceProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
  }

  @Override
  public NotificationAsyncUpdateHelper get() {
    return provideAsyncUpdateHelper(module, repositoryProvider.get(), notificationsServiceProvider.get());
  }

  // Keeps the provider objects as given, so they must already be set when create is called.
  public static NotificationSingletonModule_ProvideAsyncUpdateHelperFactory create(
      NotificationSingletonModule module, Provider<NotificationRepository> repositoryProvider,
      Provider<DependencyProvider<NotificationsService>> notificationsServiceProvider) {
    return new NotificationSingletonModule_ProvideAsyncUpdateHelperFactory(module, repositoryProvider, notificationsServiceProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
  public static NotificationAsyncUpdateHelper provideAsyncUpdateHelper(
      NotificationSingletonModule instance, NotificationRepository repository,
      DependencyProvider<NotificationsService> notificationsServiceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.createAsyncUpdateHelper(repository, notificationsServiceProvider));
  }
}
