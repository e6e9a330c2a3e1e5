/*
 * Supplies the base notification repository by passing a notifications-controller provider to
 * TenderNotificationModule.createRepository, which returns a new NotificationRepositoryImpl. Each
 * get() resolves the controller provider and builds a separate repository. The read command
 * factory then consumes this repository under the NOTIFICATION_BASE_REPOSITORY name.
 */
package ru.gardetra.sbis.notification.di.tendercard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TenderNotificationModule_ProvideRepositoryFactory implements Factory<BaseCRUDRepository<Notification, NotificationUUID>> {
  public final TenderNotificationModule module;

  public final Provider<DependencyProvider<NotificationsController>> providerProvider;

  public TenderNotificationModule_ProvideRepositoryFactory(TenderNotificationModule module,
      Provider<DependencyProvider<NotificationsController>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public BaseCRUDRepository<Notification, NotificationUUID> get() {
    // Resolving on demand keeps construction of this factory free of any controller lookup.
    return provideRepository(module, providerProvider.get());
  }

  // Static counterpart of the constructor; it stores the module and Provider only.
  public static TenderNotificationModule_ProvideRepositoryFactory create(
      TenderNotificationModule module,
      Provider<DependencyProvider<NotificationsController>> providerProvider) {
    return new TenderNotificationModule_ProvideRepositoryFactory(module, providerProvider);
  }

  public static BaseCRUDRepository<Notification, NotificationUUID> provideRepository(
      TenderNotificationModule instance,
      DependencyProvider<NotificationsController> controllerProvider) {
    // checkNotNullFromProvides throws NullPointerException on a null repository, matching the
    // @NonNull on createRepository.
    return Preconditions.checkNotNullFromProvides(instance.createRepository(controllerProvider));
  }
}
