/*
 * Supplies the read command by passing the repository, the Notification-to-card mapper and the
 * controller holder, each from its provider, to the module's readCommand method. The constructor
 * and create() only keep references, so the repository and mapper are requested on the first
 * get(). The static provideReadCommand performs the module call and throws a NullPointerException
 * if it returns null. Because the repository itself is built from the controller holder, that
 * holder is reached twice while building one read command.
 */
package ru.gardetra.sbis.notification.di.groupcontractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadCommand;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification.adapter.groupcontractor.item.GroupContractorItem;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;

@DaggerGenerated
@SuppressWarnings("ALL")
public final class GroupContractorModule_ProvideReadCommandFactory implements Factory<BaseReadCommand<NotificationCardVM<GroupContractorItem>, Notification, NotificationUUID>> {
  public final GroupContractorModule module;

  public final Provider<BaseCRUDRepository<Notification, NotificationUUID>> repositoryProvider;

  public final Provider<BaseModelMapper<Notification, NotificationCardVM<GroupContractorItem>>> mapperProvider;

  public final Provider<DependencyProvider<NotificationsController>> notificationsControllerProvider;

  public GroupContractorModule_ProvideReadCommandFactory(GroupContractorModule module,
      Provider<BaseCRUDRepository<Notification, NotificationUUID>> repositoryProvider,
      Provider<BaseModelMapper<Notification, NotificationCardVM<GroupContractorItem>>> mapperProvider,
      Provider<DependencyProvider<NotificationsController>> notificationsControllerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.notificationsControllerProvider = notificationsControllerProvider;
  }

  @Override
  public BaseReadCommand<NotificationCardVM<GroupContractorItem>, Notification, NotificationUUID> get() {
    // Worked example on a fresh component: repositoryProvider.get() builds the repository, which
    // calls the controller provider once. The last argument here calls it a second time, so the
    // singleton's getNotificationController() runs twice.
    return provideReadCommand(module, repositoryProvider.get(), mapperProvider.get(), notificationsControllerProvider.get());
  }

  public static GroupContractorModule_ProvideReadCommandFactory create(
      GroupContractorModule module,
      Provider<BaseCRUDRepository<Notification, NotificationUUID>> repositoryProvider,
      Provider<BaseModelMapper<Notification, NotificationCardVM<GroupContractorItem>>> mapperProvider,
      Provider<DependencyProvider<NotificationsController>> notificationsControllerProvider) {
    return new GroupContractorModule_ProvideReadCommandFactory(module, repositoryProvider, mapperProvider, notificationsControllerProvider);
  }

  public static BaseReadCommand<NotificationCardVM<GroupContractorItem>, Notification, NotificationUUID> provideReadCommand(
      GroupContractorModule instance,
      BaseCRUDRepository<Notification, NotificationUUID> repository,
      BaseModelMapper<Notification, NotificationCardVM<GroupContractorItem>> mapper,
      DependencyProvider<NotificationsController> notificationsController) {
    return Preconditions.checkNotNullFromProvides(instance.readCommand(repository, mapper, notificationsController));
  }
}
