/*
 * Dagger-generated factory that supplies NotificationListActionInteractor: each get() takes a
 * repository from its provider and passes it to NotificationListModule.provideActionInteractor.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.data.interactor.notification.action.NotificationListActionInteractor;
import ru.gardetra.sbis.notification.data.repository.NotificationRepository;

@DaggerGenerated
public final class NotificationListModule_ProvideActionInteractorFactory implements Factory<NotificationListActionInteractor> {
  public final NotificationListModule module;

  public final Provider<NotificationRepository> repositoryProvider;

  public NotificationListModule_ProvideActionInteractorFactory(NotificationListModule module,
      Provider<NotificationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationListActionInteractor get() {
    // A repository is fetched on every call, so each get() builds a new interactor.
    return provideActionInteractor(module, repositoryProvider.get());
  }

  public static NotificationListModule_ProvideActionInteractorFactory create(
      NotificationListModule module, Provider<NotificationRepository> repositoryProvider) {
    return new NotificationListModule_ProvideActionInteractorFactory(module, repositoryProvider);
  }

  public static NotificationListActionInteractor provideActionInteractor(
      NotificationListModule module, NotificationRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideActionInteractor(repository));
  }
}
