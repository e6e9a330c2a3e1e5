/*
 * Lets the component obtain the notifications repository through a Provider, built only when first
 * asked for. get takes the controller wrapper from its provider and hands it with the module to
 * the static provideRepository, which can also be called directly with ready values.
 */
package ru.gardetra.sbis.notification.di.contractor;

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
public final class ContractorModule_ProvideRepositoryFactory implements Factory<BaseCRUDRepository<Notification, NotificationUUID>> {
  public final ContractorModule module;

  /**
   * Supplies the DependencyProvider wrapper around NotificationsController from the parent
   * component.
   */
  public final Provider<DependencyProvider<NotificationsController>> notificationControllerProvider;

  public ContractorModule_ProvideRepositoryFactory(ContractorModule module,
      Provider<DependencyProvider<NotificationsController>> notificationControllerProvider) {
    this.module = module;
    this.notificationControllerProvider = notificationControllerProvider;
  }

  @Override
  public BaseCRUDRepository<Notification, NotificationUUID> get() {
    // The controller wrapper is fetched on every call, so uncached use yields a new repository
    // each time.
    return provideRepository(module, notificationControllerProvider.get());
  }

  public static ContractorModule_ProvideRepositoryFactory create(ContractorModule module,
      Provider<DependencyProvider<NotificationsController>> notificationControllerProvider) {
    return new ContractorModule_ProvideRepositoryFactory(module, notificationControllerProvider);
  }

  public static BaseCRUDRepository<Notification, NotificationUUID> provideRepository(
      ContractorModule instance,
      DependencyProvider<NotificationsController> notificationControllerProvider) {
    // A null repository from the module makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.repository(notificationControllerProvider));
  }
}
