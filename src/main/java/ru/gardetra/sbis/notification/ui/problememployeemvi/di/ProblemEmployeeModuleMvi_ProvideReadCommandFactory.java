/*
 * Supplies a BaseReadObservableCommand typed on NotificationCardVM results and NotificationUUID
 * keys by giving the module a repository, a mapper and the notifications controller wrapper. get
 * resolves all three providers on each call, and the static provideReadCommand null-checks the
 * module's return. In DaggerProblemEmployeeComponentMvi, the repository and mapper providers are
 * DoubleCheck-cached and the controller provider reads the singleton component afresh. This
 * factory is itself cached, so the command is built once per component and handed to the store
 * factory.
 */
package ru.gardetra.sbis.notification.ui.problememployeemvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProblemEmployeeModuleMvi_ProvideReadCommandFactory implements Factory<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> {
  public final ProblemEmployeeModuleMvi module;

  // In the component this is the cached repository, which was itself built from the same
  // controller provider that is passed here as controllerProvider.
  public final Provider<BaseCRUDRepository<Notification, NotificationUUID>> repositoryProvider;

  public final Provider<BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>> mapperProvider;

  // Holds a provider of the DependencyProvider wrapper, so the module receives the wrapper rather
  // than a NotificationsController.
  public final Provider<DependencyProvider<NotificationsController>> controllerProvider;

  public ProblemEmployeeModuleMvi_ProvideReadCommandFactory(ProblemEmployeeModuleMvi module,
      Provider<BaseCRUDRepository<Notification, NotificationUUID>> repositoryProvider,
      Provider<BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>> mapperProvider,
      Provider<DependencyProvider<NotificationsController>> controllerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> get(
      ) {
    // Arguments are resolved left to right: repository, then mapper, then controller. A failure in
    // an earlier provider stops the later ones from being asked. In the component, the first get
    // here can trigger the repository and mapper to be built and cached.
    return provideReadCommand(module, repositoryProvider.get(), mapperProvider.get(), controllerProvider.get());
  }

  public static ProblemEmployeeModuleMvi_ProvideReadCommandFactory create(
      ProblemEmployeeModuleMvi module,
      Provider<BaseCRUDRepository<Notification, NotificationUUID>> repositoryProvider,
      Provider<BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>> mapperProvider,
      Provider<DependencyProvider<NotificationsController>> controllerProvider) {
    return new ProblemEmployeeModuleMvi_ProvideReadCommandFactory(module, repositoryProvider, mapperProvider, controllerProvider);
  }

  public static BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> provideReadCommand(
      ProblemEmployeeModuleMvi instance, BaseCRUDRepository<Notification, NotificationUUID> repository,
      BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>> mapper,
      DependencyProvider<NotificationsController> controller) {
    // Throws NullPointerException if the module returns null, so the store factory never receives
    // a null command.
    return Preconditions.checkNotNullFromProvides(instance.provideReadCommand(repository, mapper, controller));
  }
}
