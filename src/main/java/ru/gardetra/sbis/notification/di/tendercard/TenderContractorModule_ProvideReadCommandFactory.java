/*
 * Wraps TenderContractorModule.readCommand as a Factory. It holds Providers for the qualified
 * repository, the inherited mapper and the NotificationsController dependency provider. get
 * resolves all three and the static helper builds a NotificationReadCommand through the module,
 * failing on null. A mapper or repository provider that cannot be satisfied surfaces when the
 * graph is built, not here.
 */
package ru.gardetra.sbis.notification.di.tendercard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;

@DaggerGenerated
public final class TenderContractorModule_ProvideReadCommandFactory implements Factory<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> {
  public final TenderContractorModule module;

  /**
   * Provides the repository qualified as NOTIFICATION_CONTRACT_REPOSITORY; each get yields a new
   * ContractorRepositoryImpl.
   */
  public final Provider<BaseCRUDRepository<Notification, NotificationUUID>> repositoryProvider;

  /**
   * Provides the TenderDataMapper from TenderBaseModule, newly built on each request.
   */
  public final Provider<Function<Notification, NotificationCardVM<UniversalBindingItem>>> mapperProvider;

  /**
   * Despite its name this field is a Provider of a DependencyProvider; get removes only the outer
   * Provider and passes the DependencyProvider itself to the module.
   */
  public final Provider<DependencyProvider<NotificationsController>> controllerProvider;

  public TenderContractorModule_ProvideReadCommandFactory(TenderContractorModule module,
      Provider<BaseCRUDRepository<Notification, NotificationUUID>> repositoryProvider,
      Provider<Function<Notification, NotificationCardVM<UniversalBindingItem>>> mapperProvider,
      Provider<DependencyProvider<NotificationsController>> controllerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Resolves repository, mapper, then controller provider, so the repository is built before the
   * mapper.
   */
  @Override
  public BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> get(
      ) {
    return provideReadCommand(module, repositoryProvider.get(), mapperProvider.get(), controllerProvider.get());
  }

  public static TenderContractorModule_ProvideReadCommandFactory create(
      TenderContractorModule module,
      Provider<BaseCRUDRepository<Notification, NotificationUUID>> repositoryProvider,
      Provider<Function<Notification, NotificationCardVM<UniversalBindingItem>>> mapperProvider,
      Provider<DependencyProvider<NotificationsController>> controllerProvider) {
    return new TenderContractorModule_ProvideReadCommandFactory(module, repositoryProvider, mapperProvider, controllerProvider);
  }

  /**
   * The argument order matches the module method. A null return throws NullPointerException
   * instead of reaching the presenter.
   */
  public static BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> provideReadCommand(
      TenderContractorModule instance,
      BaseCRUDRepository<Notification, NotificationUUID> repository,
      Function<Notification, NotificationCardVM<UniversalBindingItem>> mapper,
      DependencyProvider<NotificationsController> controllerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.readCommand(repository, mapper, controllerProvider));
  }
}
