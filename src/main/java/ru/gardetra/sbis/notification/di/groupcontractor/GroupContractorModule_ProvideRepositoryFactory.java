/*
 * Supplies the notification repository from the controller holder supplied by the singleton
 * component. get() takes the holder from its provider and passes it to the module's repository
 * method through provideRepository. That helper rejects a null result with a NullPointerException.
 * Nothing is requested until get().
 */
package ru.gardetra.sbis.notification.di.groupcontractor;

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
@SuppressWarnings("ALL")
public final class GroupContractorModule_ProvideRepositoryFactory implements Factory<BaseCRUDRepository<Notification, NotificationUUID>> {
  public final GroupContractorModule module;

  public final Provider<DependencyProvider<NotificationsController>> notificationsControllerProvider;

  public GroupContractorModule_ProvideRepositoryFactory(GroupContractorModule module,
      Provider<DependencyProvider<NotificationsController>> notificationsControllerProvider) {
    this.module = module;
    this.notificationsControllerProvider = notificationsControllerProvider;
  }

  @Override
  public BaseCRUDRepository<Notification, NotificationUUID> get() {
    // Each call asks the provider for the holder again and builds a new repository; caching, where
    // present, happens outside this factory.
    return provideRepository(module, notificationsControllerProvider.get());
  }

  public static GroupContractorModule_ProvideRepositoryFactory create(
      GroupContractorModule module,
      Provider<DependencyProvider<NotificationsController>> notificationsControllerProvider) {
    return new GroupContractorModule_ProvideRepositoryFactory(module, notificationsControllerProvider);
  }

  public static BaseCRUDRepository<Notification, NotificationUUID> provideRepository(
      GroupContractorModule instance,
      DependencyProvider<NotificationsController> notificationsController) {
    return Preconditions.checkNotNullFromProvides(instance.repository(notificationsController));
  }
}
