/*
 * Builds the read command that loads a Notification and maps it to a card view model, from four
 * upstream providers. get pulls the repository, mapper, controller provider and notification id in
 * that order and passes them with the module to the static provideReadCommand. The notification id
 * may come out null, since the component binds it as a nullable instance, and it reaches the
 * module as null. The controller provider is passed both here and into the repository, so one
 * command build can ask the parent component for the controller more than once.
 */
package ru.gardetra.sbis.notification.di.contractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification.adapter.contractor.item.ContractorItem;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;

@DaggerGenerated
public final class ContractorModule_ProvideReadCommandFactory implements Factory<BaseReadObservableCommand<NotificationCardVM<ContractorItem>, NotificationUUID>> {
  public final ContractorModule module;

  /**
   * Pulling from this provider may build the repository, which itself asks the controller provider
   * for its value.
   */
  public final Provider<BaseCRUDRepository<Notification, NotificationUUID>> repositoryProvider;

  public final Provider<BaseModelMapper<Notification, NotificationCardVM<ContractorItem>>> mapperProvider;

  /**
   * A provider of a DependencyProvider: get returns the wrapper the parent component exposes, not
   * the controller itself.
   */
  public final Provider<DependencyProvider<NotificationsController>> controllerProvider;

  /**
   * The only nullable input of this factory; a null value here means no notification id was given
   * to the builder.
   */
  public final Provider<NotificationUUID> notificationUuidProvider;

  public ContractorModule_ProvideReadCommandFactory(ContractorModule module,
      Provider<BaseCRUDRepository<Notification, NotificationUUID>> repositoryProvider,
      Provider<BaseModelMapper<Notification, NotificationCardVM<ContractorItem>>> mapperProvider,
      Provider<DependencyProvider<NotificationsController>> controllerProvider,
      Provider<NotificationUUID> notificationUuidProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.controllerProvider = controllerProvider;
    this.notificationUuidProvider = notificationUuidProvider;
  }

  @Override
  public BaseReadObservableCommand<NotificationCardVM<ContractorItem>, NotificationUUID> get() {
    // With repository and controller both uncached, one call would ask the controller provider
    // twice: once inside the repository pull and once for its own argument.
    return provideReadCommand(module, repositoryProvider.get(), mapperProvider.get(), controllerProvider.get(), notificationUuidProvider.get());
  }

  public static ContractorModule_ProvideReadCommandFactory create(ContractorModule module,
      Provider<BaseCRUDRepository<Notification, NotificationUUID>> repositoryProvider,
      Provider<BaseModelMapper<Notification, NotificationCardVM<ContractorItem>>> mapperProvider,
      Provider<DependencyProvider<NotificationsController>> controllerProvider,
      Provider<NotificationUUID> notificationUuidProvider) {
    return new ContractorModule_ProvideReadCommandFactory(module, repositoryProvider, mapperProvider, controllerProvider, notificationUuidProvider);
  }

  /**
   * Callable directly with ready values; the notification id parameter carries no null check.
   */
  public static BaseReadObservableCommand<NotificationCardVM<ContractorItem>, NotificationUUID> provideReadCommand(
      ContractorModule instance, BaseCRUDRepository<Notification, NotificationUUID> repository,
      BaseModelMapper<Notification, NotificationCardVM<ContractorItem>> mapper,
      DependencyProvider<NotificationsController> controllerProvider,
      NotificationUUID notificationUuid) {
    // checkNotNullFromProvides checks only the command returned by the module; null arguments such
    // as a missing notification id pass through.
    return Preconditions.checkNotNullFromProvides(instance.readCommand(repository, mapper, controllerProvider, notificationUuid));
  }
}
