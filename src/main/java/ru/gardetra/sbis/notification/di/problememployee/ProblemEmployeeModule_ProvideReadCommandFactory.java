/*
 * Builds the read command for the problem-employee card, which loads a Notification by
 * NotificationUUID and maps it to a card view model. get() takes a repository, a mapper and a
 * notifications-controller dependency provider from their providers at call time and hands them to
 * the module's provideReadCommand. The static method of the same name performs that call and
 * rejects a null result. The factory holds no state beyond the providers it was created with and
 * does no caching of its own.
 */
package ru.gardetra.sbis.notification.di.problememployee;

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
public final class ProblemEmployeeModule_ProvideReadCommandFactory implements Factory<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> {
  public final ProblemEmployeeModule module;

  /**
   * Source of the CRUD repository keyed by NotificationUUID; queried on every get().
   */
  public final Provider<BaseCRUDRepository<Notification, NotificationUUID>> repositoryProvider;

  /**
   * Mapper from Notification to the card view model; the command receives whatever this provider
   * returns at call time.
   */
  public final Provider<BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>> mapperProvider;

  /**
   * Controller access given to the command directly, alongside the repository; the repository
   * factory in this package takes the same type.
   */
  public final Provider<DependencyProvider<NotificationsController>> dependencyProvider;

  public ProblemEmployeeModule_ProvideReadCommandFactory(ProblemEmployeeModule module,
      Provider<BaseCRUDRepository<Notification, NotificationUUID>> repositoryProvider,
      Provider<BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>> mapperProvider,
      Provider<DependencyProvider<NotificationsController>> dependencyProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> get() {
    // Each call fetches fresh values from the three providers. With non-caching providers, every
    // command gets its own repository and mapper.
    return provideReadCommand(module, repositoryProvider.get(), mapperProvider.get(), dependencyProvider.get());
  }

  public static ProblemEmployeeModule_ProvideReadCommandFactory create(ProblemEmployeeModule module,
      Provider<BaseCRUDRepository<Notification, NotificationUUID>> repositoryProvider,
      Provider<BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>> mapperProvider,
      Provider<DependencyProvider<NotificationsController>> dependencyProvider) {
    return new ProblemEmployeeModule_ProvideReadCommandFactory(module, repositoryProvider, mapperProvider, dependencyProvider);
  }

  public static BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> provideReadCommand(
      ProblemEmployeeModule instance,
      BaseCRUDRepository<Notification, NotificationUUID> repository,
      BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>> mapper, DependencyProvider<NotificationsController> dependencyProvider) {
    // A null command from the module becomes a NullPointerException here instead of a null
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideReadCommand(repository, mapper, dependencyProvider));
  }
}
